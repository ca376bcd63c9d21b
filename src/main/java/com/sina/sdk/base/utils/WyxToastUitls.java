/*
 * Shows a short Toast from any thread by posting it to ContextProvider's main-looper Handler. The
 * toast appears only when that looper runs, which in the tests means after an idle.
 */
package com.sina.sdk.base.utils;

import android.widget.Toast;

import com.sina.sdk.base.ContextProvider;

/** 在主线程弹出Toast */
public class WyxToastUitls {

    public static void show(final String message) {
        ContextProvider.getGlobalHandler()
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // The message is captured as final so the Runnable can read it
                                // later on the main thread.
                                Toast.makeText(ContextProvider.getContext(), message, Toast.LENGTH_SHORT)
                                        .show();
                            }
                        });
    }
}
