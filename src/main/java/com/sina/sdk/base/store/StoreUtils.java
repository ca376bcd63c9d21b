/*
 * Reads boolean flags from one private SharedPreferences file named by STORE_NAME. It needs
 * ContextProvider.init first, since getContext is used without a null check.
 */
package com.sina.sdk.base.store;

import android.content.Context;

import com.sina.sdk.base.ContextProvider;

/** 应用的SharedPreferences存储 */
public class StoreUtils {
    private static final String STORE_NAME = "wyx_sdk_store";

    public static boolean getStore(String key, boolean defValue) {
        return ContextProvider.getContext()
                .getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
                .getBoolean(key, defValue);
    }
}
