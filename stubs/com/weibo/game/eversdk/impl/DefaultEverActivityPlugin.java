package com.weibo.game.eversdk.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.weibo.game.eversdk.interfaces.IEverActivityPlugin;

/** Stand-in for the game SDK framework (not the real one): an activity plug-in that does nothing on each call. */
public class DefaultEverActivityPlugin implements IEverActivityPlugin {
    @Override
    public void onApplicationInit(Application app) {}

    @Override
    public void onCreate(Activity act) {}

    @Override
    public void onStart(Activity act) {}

    @Override
    public void onResume(Activity act) {}

    @Override
    public void onPause(Activity act) {}

    @Override
    public void onStop(Activity act) {}

    @Override
    public void onRestart(Activity act) {}

    @Override
    public void onNewIntent(Intent intent) {}

    @Override
    public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {}

    @Override
    public void onDestroy(Activity act) {}
}
