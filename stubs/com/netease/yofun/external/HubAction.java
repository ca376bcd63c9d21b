/*
 * Api calls these on the main looper.
 */
package com.netease.yofun.external;

import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;

/** Stand-in for the channel's SDK (not the real one): the callbacks of the channel. */
public interface HubAction {
    void onSplash();

    void onInit(int code, String msg);

    void onLogin(int code, String msg, UserInfo userInfo);

    void onLogout();

    void onPay(int code, String msg, PayInfo payInfo);

    void onQuit(boolean realQuit);

    void onIsShowingSdkUi(boolean isShowing);
}
