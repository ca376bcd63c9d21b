package com.weibo.game.eversdk.interfaces;

import android.app.Activity;

import com.weibo.game.eversdk.core.GameUser;
import com.weibo.game.eversdk.interfaces.listener.IEverUserListener;

/** Stand-in for the game SDK framework (not the real one): the user plug-in. */
public interface IEverUser {
    void login(Activity activity, Object callbackData);

    void realLogin(Activity activity, Object callbackData);

    void logout(Activity activity, Object callbackData);

    boolean isLogin(Activity activity);

    void setUserListener(IEverUserListener listener);

    void reportCreateRole(Activity activity, GameUser gameUser);

    void reportLevelUp(Activity activity, GameUser gameUser);

    void reportEnterGame(Activity activity, GameUser gameUser);

    void closeAccount(Activity activity, GameUser gameUser);
}
