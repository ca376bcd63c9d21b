package com.weibo.game.eversdk.core;

/** Stand-in for the game SDK framework (not the real one): the server's answer to an order query. */
public class EverOrderStatus {
    private final String orderID;

    public EverOrderStatus(String orderID) {
        this.orderID = orderID;
    }

    @Override
    public String toString() {
        return "EverOrderStatus{orderID=" + orderID + "}";
    }
}
