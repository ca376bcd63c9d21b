package com.weibo.game.eversdk.interfaces;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/** Stand-in for the game SDK framework (not the real one): the plug-in that gets the application and activity lifecycle. */
public interface IEverActivityPlugin {
    void onApplicationInit(Application app);

    void onCreate(Activity act);

    void onStart(Activity act);

    void onResume(Activity act);

    void onPause(Activity act);

    void onStop(Activity act);

    void onRestart(Activity act);

    void onNewIntent(Intent intent);

    void onActivityResult(Activity act, int requestCode, int resultCode, Intent data);

    void onDestroy(Activity act);
}
