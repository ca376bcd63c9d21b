package com.weibo.game.eversdk.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.weibo.game.eversdk.GameInfo;
import com.weibo.game.eversdk.core.EverUser;
import com.weibo.game.eversdk.impl.SinaGameUIHttpListener;
import com.weibo.game.network.other.ErrorObject;

/** Stand-in for the game SDK framework (not the real one): the game's server verifying a channel account, answered in-process. */
public class UserVerifyRequest {

    public void verify(final String uid, final String token, final SinaGameUIHttpListener<EverUser> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
                listener.onFailure(new ErrorObject("verify failed: uid or token is empty"));
                return;
            }
            EverUser user = new EverUser(uid, token);
            GameInfo.setCurrentEverUser(user);
            listener.onSuccess(user);
        });
    }
}
