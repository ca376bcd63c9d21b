package com.weibo.game.eversdk.core;

/** Stand-in for the game SDK framework (not the real one): an order the game's server made. */
public class EverOrder {
    private final String orderID;

    public EverOrder(String orderID) {
        this.orderID = orderID;
    }

    public String getOrderID() {
        return orderID;
    }
}
