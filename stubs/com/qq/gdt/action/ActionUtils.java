/*
 * Every report goes through log, which pairs alternating names and values in order into a
 * JSONObject for GDTAction.logAction. A null value leaves its name out, and a JSONException, such
 * as from a NaN rating, is rethrown as IllegalArgumentException.
 */
package com.qq.gdt.action;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ad-tracking SDK (not the real one): the standard behaviour reports. */
public class ActionUtils {

    public static void onRegister(String method, boolean success) {
        log("REGISTER", "method", method, "success", success);
    }

    public static void onLogin(String method, boolean success) {
        log("LOGIN", "method", method, "success", success);
    }

    public static void onBindAccount(String method, boolean success) {
        log("BIND_ACCOUNT", "method", method, "success", success);
    }

    public static void onCreateRole(String role) {
        log("CREATE_ROLE", "role", role);
    }

    public static void onUpdateLevel(int level) {
        log("UPDATE_LEVEL", "level", level);
    }

    public static void onCheckout(String type, String name, String id, int number, boolean isVirtualCurrency,
            String virtualCurrencyType, String currency, boolean success) {
        log("CHECKOUT", "type", type, "name", name, "id", id, "number", number, "isVirtualCurrency", isVirtualCurrency,
                "virtualCurrencyType", virtualCurrencyType, "currency", currency, "success", success);
    }

    public static void onPurchase(String type, String name, String id, int number, String channel, String currency,
            int value, boolean success) {
        log("PURCHASE", "type", type, "name", name, "id", id, "number", number, "channel", channel,
                "currency", currency, "value", value, "success", success);
    }

    public static void onAddPaymentChannel(String channel, boolean success) {
        log("ADD_PAYMENT_CHANNEL", "channel", channel, "success", success);
    }

    public static void onQuestFinish(String id, String type, String name, int number, String desc, boolean success) {
        log("QUEST_FINISH", "id", id, "type", type, "name", name, "number", number, "desc", desc, "success", success);
    }

    public static void onShare(String channel, boolean success) {
        log("SHARE", "channel", channel, "success", success);
    }

    public static void onRateApp(float value) {
        log("RATE_APP", "value", value);
    }

    public static void onViewContent(String type, String name, String id) {
        log("VIEW_CONTENT", "type", type, "name", name, "id", id);
    }

    public static void onAddToCart(String type, String name, String id, int number, boolean success) {
        log("ADD_TO_CART", "type", type, "name", name, "id", id, "number", number, "success", success);
    }

    private static void log(String actionType, Object... namesAndValues) {
        JSONObject params = new JSONObject();
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                params.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        GDTAction.logAction(actionType, params);
    }
}
