/*
 * All state is static and shared. phoneState is false and imei null unless a controller is set,
 * and appSecretKey is kept but never printed.
 */
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the ad-tracking SDK (not the real one): keeps what init and the setters hand it
 * and logs one line per action instead of sending it.
 */
public class GDTAction {
    static final String TAG = "GDTAction";
    private static Context context;
    private static String userActionSetId;
    private static String appSecretKey;
    private static String channelId;
    private static PrivateController controller;
    private static String userUniqueId;

    public static void init(Context context, String userActionSetId, String appSecretKey, String channelId) {
        GDTAction.context = context;
        GDTAction.userActionSetId = userActionSetId;
        GDTAction.appSecretKey = appSecretKey;
        GDTAction.channelId = channelId;
    }

    public static Context getContext() {
        return context;
    }

    public static void setPrivateController(PrivateController privateController) {
        controller = privateController;
    }

    public static void setUserUniqueId(String uid) {
        userUniqueId = uid;
    }

    public static void logAction(String actionType) {
        logAction(actionType, null);
    }

    public static void logAction(String actionType, JSONObject actionParam) {
        boolean phoneState = controller != null && controller.isCanUsePhoneState();
        String imei = controller != null ? controller.getDevImei() : null;
        Log.i(TAG, "set=" + userActionSetId + " channel=" + channelId + " type=" + actionType
                + " params=" + actionParam + " uid=" + userUniqueId + " phoneState=" + phoneState + " imei=" + imei);
    }
}
