package com.sina.sdk.chanel.adapter;

import android.content.Context;

import com.sina.sdk.base.utils.WyxLog;
import com.weibo.game.eversdk.core.EverUser;
import com.weibo.game.eversdk.impl.SinaGameUIHttpListener;
import com.weibo.game.network.other.ErrorObject;

class UserWyxApi$2 extends SinaGameUIHttpListener<EverUser> {
    final UserWyxApi owner;
    final Object callbackData;

    UserWyxApi$2(final UserWyxApi owner, Context ctx, final Object callbackData) {
        super(ctx);
        this.owner = owner;
        this.callbackData = callbackData;
    }

    @Override
    public void onFailure(ErrorObject error) {
        WyxLog.debug("[Ever] [distsvc/1/user/verify] onFailure：" + error.toString());
        super.onFailure(error);
        //登录失败
        owner.listener.onLoginFailed(error.getError(), callbackData);
    }

    @Override
    public void onSuccess(EverUser user) {
        WyxLog.debug("[Ever] [distsvc/1/user/verify] onSuccess：" + user.toString());
        super.onSuccess(user);
        owner.isLogin = true;
        //上报登录成功
        owner.listener.onLoginSuccess(user, callbackData);
    }
}
