/*
 * Read-only view of one order: id, orderSn, outOrderId, receivingTime, actualCountNum and two
 * double prices, each with a getter alone. With no setters here, values stay 0 or null unless the
 * fields are filled directly.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class DelOrderEntity extends BaseEntity<DelOrderEntity> implements Serializable {

    private int id;
    private String orderSn;
    private int outOrderId;
    private String receivingTime;
    private int actualCountNum;
    /**
     * allPrice and wsPrice are doubles, so sums can carry binary rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double allPrice;
    private double wsPrice;

    public int getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOutOrderId() {
        return outOrderId;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public int getActualCountNum() {
        return actualCountNum;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public double getWsPrice() {
        return wsPrice;
    }
}
