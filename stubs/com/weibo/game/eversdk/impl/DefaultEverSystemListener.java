package com.weibo.game.eversdk.impl;

import com.weibo.game.eversdk.interfaces.listener.IEverSystemListener;

/** Stand-in for the game SDK framework (not the real one): a system listener that ignores every result. */
public class DefaultEverSystemListener implements IEverSystemListener {
    @Override
    public void onInitSuccess() {}

    @Override
    public void onInitFailed(String message) {}

    @Override
    public void onExitSuccess() {}

    @Override
    public void onExitFailed(String message) {}
}
