package com.weibo.game.eversdk.impl;

import android.app.Activity;

import com.weibo.game.eversdk.interfaces.listener.IEverSystemListener;

/** Stand-in for the game SDK framework (not the real one): the base of the system plug-in. */
public abstract class DefaultEverSystem {
    public abstract void initSDK(Activity activity);

    public abstract void exit(Activity activity);

    public abstract void setSystemListener(IEverSystemListener listener);
}
