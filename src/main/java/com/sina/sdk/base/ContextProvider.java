/*
 * Keeps the application Context and a Handler bound to the main looper in static fields. init must
 * run before either getter, because both return null until then.
 */
package com.sina.sdk.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** 提供应用的Context与主线程Handler，应用启动时传入Context */
public class ContextProvider {
    private static Context sContext;
    private static Handler sGlobalHandler;

    public static void init(Context context) {
        // The application context is kept instead of the one passed in, so an Activity handed to
        // init is not held for the life of the process.
        sContext = context.getApplicationContext();
        sGlobalHandler = new Handler(Looper.getMainLooper());
    }

    public static Context getContext() {
        return sContext;
    }

    public static Handler getGlobalHandler() {
        return sGlobalHandler;
    }
}
