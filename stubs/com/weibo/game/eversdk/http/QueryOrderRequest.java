package com.weibo.game.eversdk.http;

import android.os.Handler;
import android.os.Looper;

import com.weibo.game.eversdk.core.EverOrderStatus;
import com.weibo.game.eversdk.impl.SinaGameUIHttpListener;
import com.weibo.game.network.other.ErrorObject;

/** Stand-in for the game SDK framework (not the real one): the game's server answering an order query, in-process. */
public class QueryOrderRequest {

    public void queryOrder(String token, final String orderId, final SinaGameUIHttpListener<EverOrderStatus> listener) {
        final boolean known = orderId != null && token != null && token.equals(PayOrderRequest.ORDERS.get(orderId));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (known) {
                listener.onSuccess(new EverOrderStatus(orderId));
            } else {
                listener.onFailure(new ErrorObject("query failed: unknown order " + orderId));
            }
        });
    }
}
