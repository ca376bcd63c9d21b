package com.weibo.game.eversdk.interfaces.listener;

/** Stand-in for the game SDK framework (not the real one): init and exit results. */
public interface IEverSystemListener {
    void onInitSuccess();

    void onInitFailed(String message);

    void onExitSuccess();

    void onExitFailed(String message);
}
