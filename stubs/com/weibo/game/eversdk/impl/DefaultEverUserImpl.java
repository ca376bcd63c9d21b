package com.weibo.game.eversdk.impl;

import android.app.Activity;

import com.weibo.game.eversdk.GameInfo;
import com.weibo.game.eversdk.http.UserVerifyRequest;
import com.weibo.game.eversdk.interfaces.IEverUser;
import com.weibo.game.eversdk.interfaces.listener.IEverUserListener;

/** Stand-in for the game SDK framework (not the real one): the base of the user plug-in. */
public abstract class DefaultEverUserImpl implements IEverUser {
    public IEverUserListener listener;
    public boolean isLogin;
    public boolean loginHit;
    private UserVerifyRequest request;

    public UserVerifyRequest getRequest() {
        if (request == null) {
            request = new UserVerifyRequest();
        }
        return request;
    }

    @Override
    public void login(Activity activity, Object callbackData) {
        realLogin(activity, callbackData);
    }

    @Override
    public void logout(Activity activity, Object callbackData) {
        isLogin = false;
        GameInfo.setCurrentEverUser(null);
    }

    @Override
    public boolean isLogin(Activity activity) {
        return GameInfo.getCurrentEverUser() != null;
    }

    @Override
    public void setUserListener(IEverUserListener listener) {
        this.listener = listener;
    }
}
