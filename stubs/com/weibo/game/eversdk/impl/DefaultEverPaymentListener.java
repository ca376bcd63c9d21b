package com.weibo.game.eversdk.impl;

import com.weibo.game.eversdk.interfaces.listener.IEverPaymentListener;

/** Stand-in for the game SDK framework (not the real one): a pay listener that ignores every result. */
public class DefaultEverPaymentListener implements IEverPaymentListener {
    @Override
    public void onPaySuccess(String orderID) {}

    @Override
    public void onPayFailed(String orderID, String message) {}

    @Override
    public void onPayCancel(String orderID) {}
}
