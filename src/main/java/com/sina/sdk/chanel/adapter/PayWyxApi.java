/*
 * Implements EverSDK payment for this channel. pay checks the GameProduct, asks the server for an
 * order through PayOrderRequest, stores the returned id in mWyxOrderId, and then starts the
 * channel's payment through Api with a PayInfo. The channel's result arrives later in
 * SystemWyxApi's HubAction onPay. That callback reads the static instance, mWyxOrderId and
 * listener from here, and on success confirms the order with the QueryOrderRequest from
 * getQueryOrderRequest. Only one server order id is kept, so a new successful order request
 * replaces the previous one.
 */
package com.sina.sdk.chanel.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.yofun.external.Api;
import com.netease.yofun.external.data.PayInfo;
import com.sina.sdk.base.ContextProvider;
import com.sina.sdk.base.utils.WyxLog;
import com.weibo.game.eversdk.GameInfo;
import com.weibo.game.eversdk.config.ChannelConfig;
import com.weibo.game.eversdk.core.EverOrder;
import com.weibo.game.eversdk.core.EverSDK;
import com.weibo.game.eversdk.core.GameProduct;
import com.weibo.game.eversdk.core.GameUser;
import com.weibo.game.eversdk.http.PayOrderRequest;
import com.weibo.game.eversdk.http.QueryOrderRequest;
import com.weibo.game.eversdk.impl.DefaultEverPaymentListener;
import com.weibo.game.eversdk.impl.SinaGameUIHttpListener;
import com.weibo.game.eversdk.interfaces.IEverPay;
import com.weibo.game.eversdk.interfaces.listener.IEverPaymentListener;
import com.weibo.game.network.other.ErrorObject;

/** 微游戏渠道支付 */
public class PayWyxApi implements IEverPay {

    /**
     * Set by the constructor, so the most recently built object wins. SystemWyxApi dereferences it
     * without a null check.
     */
    public static PayWyxApi instance;

    /**
     * A default listener is used until setPayListener replaces it.
     */
    public IEverPaymentListener listener = new DefaultEverPaymentListener();
    /**
     * Both requests are created lazily on first use and then reused for every payment.
     */
    private PayOrderRequest request = null;
    private QueryOrderRequest qr = null;

    /**
     * This is the server-side order id, not the game's cpOrderId. Cancel and failure callbacks in
     * SystemWyxApi report this id.
     */
    public String mWyxOrderId; // distsvc/1/pay/order 返回的订单号

    public PayWyxApi() {
        instance = this;
    }

    public QueryOrderRequest getQueryOrderRequest() {
        if (qr == null) {
            qr = new QueryOrderRequest();
        }
        return qr;
    }

    private PayOrderRequest getPayOrderRequest() {
        if (request == null) {
            request = new PayOrderRequest();
        }
        return request;
    }

    @Override
    public void pay(final Activity activity, GameUser user, final GameProduct product) {
        WyxLog.log("[Ever] 开始支付");
        // A null product is tolerated long enough to reach validation, using 0 and null as
        // placeholders.
        final long amount = product != null ? product.getAmount() : 0L;
        final String cpOrderId = product != null ? product.getOrderId() : null;
        String pt = product != null ? product.getPt() : null;

        // GameProduct 的数据检查
        if (!validateSinaPayData(product)) {
            // Validation failure is posted to the global handler rather than reported inside pay's
            // own call.
            ContextProvider.getGlobalHandler()
                    .post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // String.valueOf turns a null product into the text "null"
                                    // instead of throwing.
                                    listener.onPayFailed(
                                            cpOrderId, "GameProduct参数异常：" + String.valueOf(product));
                                }
                            });
            return;
        }
        WyxLog.debug("[Ever] [Request] [distsvc/1/pay/order] cpOrderId：" + cpOrderId);
        // The order is requested for the current Ever user from GameInfo; the user argument is not
        // used.
        getPayOrderRequest()
                .getOrder(
                        GameInfo.getCurrentEverUser(),
                        amount,
                        cpOrderId,
                        pt,
                        new SinaGameUIHttpListener<EverOrder>(activity) {

                            @Override
                            public void onFailure(ErrorObject errorObj) {
                                super.onFailure(errorObj);
                                WyxLog.debug(
                                        "[Ever] [distsvc/1/pay/order] onFailure：" + errorObj.toString());
                                // Unlike the validation failure, this failure is reported directly
                                // in the HTTP callback, with the cp order id.
                                listener.onPayFailed(cpOrderId, errorObj.getError());
                            }

                            @Override
                            public void onSuccess(EverOrder t) {
                                super.onSuccess(t);
                                WyxLog.debug(
                                        "[Ever] [distsvc/1/pay/order] onSuccess，orderID："
                                                + t.getOrderID());
                                // Stored before Api.pay so that SystemWyxApi.onPay can report or
                                // query this order.
                                mWyxOrderId = t.getOrderID();
                                EverSDK.getInstance().reportEvent("start_pay");
                                PayInfo payInfo = new PayInfo();
                                payInfo.setGameOrderId(mWyxOrderId);
                                // product is non-null here because validation rejected null before
                                // the request.
                                payInfo.setGoodsId(product.getProductId());
                                payInfo.setGoodsName(product.getProductName());
                                // One unit is always sent, so goods, order and actual price are
                                // all the same amount, narrowed from long to int. For example,
                                // amount 600 gives 600 for all three.
                                payInfo.setGoodsCount(1);
                                payInfo.setGoodsPrice((int) amount);
                                payInfo.setOrderPrice((int) amount);
                                payInfo.setActualPrice((int) amount);
                                payInfo.setCurrency("CNY");
                                // The server notify URL comes from the channel configuration.
                                payInfo.setNotifyUrl(ChannelConfig.getInstance().getCallbackUrl());
                                // pt travels to the channel unchanged in the reserved field.
                                payInfo.setReserved(pt);
                                WyxLog.debug(
                                        "[Ever] 请求渠道支付，orderId："
                                                + t.getOrderID()
                                                + "，amount："
                                                + amount
                                                + "，pt："
                                                + pt);
                                Api.getInstance().pay(activity, payInfo);
                            }
                        });
    }

    /** GameProduct 数据的基本检查 */
    private boolean validateSinaPayData(GameProduct product) {
        // Passes only when amount is above 0 and orderId, productName and productDesc are all
        // non-empty. productId and pt are not checked, so amount 0 or an empty description fails.
        if (product != null && product.getAmount() > 0) {
            if (!TextUtils.isEmpty(product.getOrderId())
                    && !TextUtils.isEmpty(product.getProductName())
                    && !TextUtils.isEmpty(product.getProductDesc())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPayListener(IEverPaymentListener listener) {
        this.listener = listener;
    }

    @Override
    public void queryBD(Activity act) {}
}
