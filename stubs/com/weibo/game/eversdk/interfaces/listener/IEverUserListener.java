package com.weibo.game.eversdk.interfaces.listener;

import com.weibo.game.eversdk.core.EverUser;

/** Stand-in for the game SDK framework (not the real one): login and logout results. */
public interface IEverUserListener {
    void onLoginSuccess(EverUser user, Object pt);

    void onLoginFailed(String error, Object pt);

    void onLoginCancel(Object pt);

    void onLogout(Object data);
}
