package com.renvolix.delivery.mvp.my.receipt.entity;

import java.io.Serializable;

/**
 * An order a receipt (收款单) was collected for: a delivery order or a settlement order.
 */
public class ReceiptLinkOrderEntity implements Serializable {
    /**
     * An int, so a missing id reads as 0.
     */
    private int id;
    private String orderSn;
    private String createTime;
    /**
     * Both amounts are boxed Doubles: null when absent, so unboxing them for arithmetic can throw.
     */
    private Double ssAllPrice;//实收金额
    private Double discountPrice;//优惠金额

    public int getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Double getSsAllPrice() {
        return ssAllPrice;
    }

    public Double getDiscountPrice() {
        return discountPrice;
    }
}
