package com.weibo.game.eversdk.impl;

import android.content.Context;

import com.weibo.game.network.other.ErrorObject;

/** Stand-in for the game SDK framework (not the real one): the answer of a server request. */
public abstract class SinaGameUIHttpListener<T> {

    public SinaGameUIHttpListener(Context context) {}

    public void onFailure(ErrorObject errorObj) {}

    public void onSuccess(T t) {}
}
