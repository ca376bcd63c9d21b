package com.weibo.game.eversdk;

import android.app.Application;

import com.sina.sdk.base.ContextProvider;
import com.weibo.game.eversdk.core.EverSDK;

/** Stand-in for the game SDK framework (not the real one): the application class that starts the SDK. */
public class EverApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextProvider.init(this);
        EverSDK.getInstance().onApplicationInit(this);
    }
}
