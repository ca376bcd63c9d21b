package com.weibo.game.eversdk.http;

import android.os.Handler;
import android.os.Looper;

import com.weibo.game.eversdk.core.EverOrder;
import com.weibo.game.eversdk.core.EverUser;
import com.weibo.game.eversdk.impl.SinaGameUIHttpListener;
import com.weibo.game.network.other.ErrorObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the game SDK framework (not the real one): the game's server making an order, answered in-process. */
public class PayOrderRequest {
    /** order id to the token of the user it was made for */
    static final Map<String, String> ORDERS = new ConcurrentHashMap<>();

    public void getOrder(final EverUser user, long amount, String cpOrderId, String pt,
            final SinaGameUIHttpListener<EverOrder> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (user == null) {
                listener.onFailure(new ErrorObject("order failed: no user logged in"));
                return;
            }
            String orderId = UUID.randomUUID().toString();
            ORDERS.put(orderId, user.getToken());
            listener.onSuccess(new EverOrder(orderId));
        });
    }
}
