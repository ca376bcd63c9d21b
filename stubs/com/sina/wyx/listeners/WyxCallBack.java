package com.sina.wyx.listeners;

/** Stand-in for the login SDK (not the real one): a result callback. */
public interface WyxCallBack {
    void onResult(int code, Object data);
}
