package com.sina.wyx;

import android.app.Activity;

import com.sina.wyx.listeners.WyxCallBack;

/**
 * Stand-in for the login SDK (not the real one): keeps the logout and close-account callbacks and
 * answers real-name verification at once. Nothing in the app starts this SDK's login.
 */
public class WyxGameSDK {
    private static WyxCallBack logoutCallBack;
    private static WyxCallBack closeAccountCallBack;

    public static void registLogoutCallBack(WyxCallBack callBack) {
        logoutCallBack = callBack;
    }

    public static void registerCloseAccountCallBack(WyxCallBack callBack) {
        closeAccountCallBack = callBack;
    }

    public static void verify(Activity activity, WyxCallBack callBack) {
        callBack.onResult(1, null);
    }
}
