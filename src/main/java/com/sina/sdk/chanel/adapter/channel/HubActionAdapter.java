/*
 * Gives every HubAction callback an empty body, so a subclass overrides only the events it needs
 * and silently ignores the rest.
 */
package com.sina.sdk.chanel.adapter.channel;

import com.netease.yofun.external.HubAction;
import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;

/**
 * Declared abstract, so it is used only through a subclass.
 */
public abstract class HubActionAdapter implements HubAction {
    @Override
    public void onSplash() {

    }

    @Override
    public void onInit(int code, String msg) {

    }

    @Override
    public void onLogin(int code, String msg, UserInfo userInfo) {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onPay(int code, String msg, PayInfo payInfo) {

    }

    @Override
    public void onQuit(boolean realQuit) {

    }
}
