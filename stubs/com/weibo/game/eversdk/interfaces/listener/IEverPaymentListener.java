package com.weibo.game.eversdk.interfaces.listener;

/** Stand-in for the game SDK framework (not the real one): pay results. */
public interface IEverPaymentListener {
    void onPaySuccess(String orderID);

    void onPayFailed(String orderID, String message);

    void onPayCancel(String orderID);
}
