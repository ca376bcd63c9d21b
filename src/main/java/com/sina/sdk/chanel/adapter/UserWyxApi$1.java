package com.sina.sdk.chanel.adapter;

import android.app.Activity;

import com.sina.sdk.base.utils.WyxLog;
import com.sina.wyx.WyxGameSDK;
import com.sina.wyx.bean.AccountInfo;
import com.sina.wyx.listeners.WyxCallBack;

/**
 * 登录回调
 */
class UserWyxApi$1 implements WyxCallBack {
    final UserWyxApi owner;
    final Activity activity;
    final Object callbackData;

    UserWyxApi$1(final UserWyxApi owner, final Activity activity, final Object callbackData) {
        this.owner = owner;
        this.activity = activity;
        this.callbackData = callbackData;
    }

    @Override
    public void onResult(int code, Object data) {
        WyxLog.debug("[Ever] 渠道登录 [onResult] arg0：" + code + "，arg1：" + data);
        switch (code) {
            case 1: {
                AccountInfo account = (AccountInfo) data;
                if (account == null) {
                    WyxLog.debug("[Ever] 渠道登录 account NULL");
                    owner.listener.onLoginFailed("登录失败,无用户信息", "");
                    return;
                }
                WyxGameSDK.registLogoutCallBack(new WyxCallBack() {

                    @Override
                    public void onResult(int resultCode, Object resultData) {
                        owner.isLogin = false;
                        owner.listener.onLogout("sdk_logout");
                    }
                });

                WyxGameSDK.registerCloseAccountCallBack(new WyxCallBack() {
                    @Override
                    public void onResult(int resultCode, Object resultData) {
                       owner.listener.onLogout("sdk_logout");
                       owner.loginHit = true;
                       owner.login(activity, callbackData);
                    }
                });
                WyxLog.debug("[Ever] 渠道登录 检测实名认证，isRealName："
                        + account.getIsRealname());
                //  1：实名认证  0:未认证实名
                if (account.getIsRealname() == 0) {
                    //开始验证
                    owner.loginHit = false;
                    WyxLog.debug("[Ever] 渠道登录 开始实名认证");
                    WyxGameSDK.verify(activity, new WyxCallBack() {
                        @Override
                        public void onResult(int resultCode, Object resultData) {
                            // continue the login only once verification succeeds
                            if (resultCode == 1) {
                                owner.reportChannelUserDetail(activity, callbackData, account);
                            } else {
                                owner.listener.onLoginFailed("实名认证失败", callbackData);
                            }
                        }
                    });
                } else {
                    owner.reportChannelUserDetail(activity, callbackData, account);
                }
                break;
            }
            case 2:
                WyxLog.debug("[Ever] 渠道登录失败");
                owner.listener.onLoginFailed("" + data, callbackData);
                break;
            case 3: {
                WyxLog.debug("[Ever] 渠道登录取消");
                owner.listener.onLoginCancel("" + data);
                break;
            }
        }
    }
}
