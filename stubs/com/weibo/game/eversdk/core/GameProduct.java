package com.weibo.game.eversdk.core;

/** Stand-in for the game SDK framework (not the real one): the product the game sells. */
public class GameProduct {
    private String orderId;
    private long amount;
    private String productId;
    private String productName;
    private String productDesc;
    private String pt;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    @Override
    public String toString() {
        return "GameProduct{orderId=" + orderId + ", amount=" + amount + ", productId=" + productId
                + ", productName=" + productName + ", productDesc=" + productDesc + ", pt=" + pt + "}";
    }
}
