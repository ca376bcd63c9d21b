package com.weibo.game.eversdk.interfaces;

/** Stand-in for the game SDK framework (not the real one): told when a newer version of the app is out. */
public interface EverUpdateListener {
    void onNeedUpdate(int update, String url);
}
