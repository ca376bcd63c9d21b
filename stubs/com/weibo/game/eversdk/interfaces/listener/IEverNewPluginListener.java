package com.weibo.game.eversdk.interfaces.listener;

/** Stand-in for the game SDK framework (not the real one): real-name verification results. */
public interface IEverNewPluginListener {
    void onVerifySuc();

    void onVerifyFailed(String verifyResultMsg);

    void onVerifyCancel(String verifyResultMsg);
}
