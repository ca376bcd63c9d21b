/*
 * Writes tagged Logcat messages only while GlobalData's logDebug switch is on. Each category has a
 * numeric threshold, and a message is written only when GlobalData's logLevel is at least that
 * threshold. Both values are read again on every call, so changing them at runtime takes effect
 * immediately.
 */
package com.sina.sdk.base.utils;

import android.util.Log;

import com.sina.sdk.base.config.GlobalData;

public class WyxLog {
    private static final String TAG = "Wyx-Sdk-Log";

    public static boolean isDebug() {
        return GlobalData.getInstance().logDebug;
    }

    /**
     * Thresholds compared with logLevel. For example, logLevel 8 shows default, debug, network and
     * high messages but not test (9) or max (10). A logLevel of 0 or below hides everything, even
     * when debug is on.
     */
    public static final int LOG_LEVEL_DEFAULT = 1;
    public static final int LOG_LEVEL_DEBUG = 2;
    public static final int LOG_LEVEL_NETWORK = 7;
    public static final int LOG_LEVEL_HIGH = 8;
    public static final int LOG_LEVEL_MAX = 10;
    /**
     * TEST (9) sits below MAX (10), so max messages need the highest level.
     */
    public static final int LOG_LEVEL_TEST = 9;

    public static void log(String content) {
        if (!isDebug()) {
            return;
        }
        if (showLog()) {
            // Priorities differ by category: default and network use verbose, debug and max use
            // debug, high uses info, and test uses error.
            Log.v(TAG, "[Wyx-Sdk-Log] " + content);
        }
    }

    public static void debug(String content) {
        if (!isDebug()) {
            return;
        }
        if (showDebugLog()) {
            Log.d(TAG, "[Wyx-Sdk-Log] [DEBUG] " + content);
        }
    }

    public static void net(String content) {
        if (!isDebug()) {
            return;
        }
        if (showNetWorkLog()) {
            Log.v(TAG, "[Wyx-Sdk-Log] [NETWORK] " + content);
        }
    }

    public static void high(String content) {
        if (!isDebug()) {
            return;
        }
        if (showHighLog()) {
            Log.i(TAG, "[Wyx-Sdk-Log] [HIGH] " + content);
        }
    }

    public static void max(String content) {
        if (!isDebug()) {
            return;
        }
        if (showMaxLog()) {
            Log.d(TAG, "[Wyx-Sdk-Log] [MAX] " + content);
        }
    }

    public static void test(String content) {
        if (!isDebug()) {
            return;
        }
        if (showTestLog()) {
            Log.e(TAG, "[Wyx-Sdk-Log] [TEST] " + content);
        }
    }

    public static boolean showLog() {
        // Called by log(); any positive logLevel passes.
        return GlobalData.getInstance().logLevel >= LOG_LEVEL_DEFAULT;
    }

    public static boolean showDebugLog() {
        return GlobalData.getInstance().logLevel >= LOG_LEVEL_DEBUG;
    }

    public static boolean showNetWorkLog() {
        return GlobalData.getInstance().logLevel >= LOG_LEVEL_NETWORK;
    }

    public static boolean showHighLog() {
        return GlobalData.getInstance().logLevel >= LOG_LEVEL_HIGH;
    }

    public static boolean showTestLog() {
        return GlobalData.getInstance().logLevel >= LOG_LEVEL_TEST;
    }

    public static boolean showMaxLog() {
        return GlobalData.getInstance().logLevel >= LOG_LEVEL_MAX;
    }
}
