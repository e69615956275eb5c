package com.renvolix.delivery.mvp.backMoney.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * The payment order created by handing in the collected money: its id (used to open its detail),
 * number, time and the due, paid and discount amounts.
 */
public class BackMoneyResultEntity extends BaseEntity<BackMoneyResultEntity> implements Serializable {

    /**
     * Boxed, so id can be null. Unboxing a null id into an int throws.
     */
    private Integer id;
    private String orderSn;
    private String createTime;
    /**
     * The amounts are primitive doubles: they read as 0 when never set and can never be null.
     */
    private double ysAllPrice;
    private double ssAllPrice;
    private double discountPrice;

    public Integer getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getYsAllPrice() {
        return ysAllPrice;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }
}
