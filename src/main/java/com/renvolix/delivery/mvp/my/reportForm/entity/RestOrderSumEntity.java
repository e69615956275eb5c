/*
 * Holds a summary of item counts and money totals and exposes getters only, so nothing in this
 * class changes them. All fields are primitives, so an unfilled summary reads as 0 and 0.0 rather
 * than null.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class RestOrderSumEntity extends BaseEntity<RestOrderSumEntity> implements Serializable {

    private int num;
    private int actualCountNum;
    private int wsNum;
    /**
     * Amounts are double here, while the per-order rows in RestOrderListEntity keep them as
     * String.
     */
    private double totalMoney;
    private double discountMoney;
    private double yskMoney;
    private double payMoney;

    public int getNum() {
        return num;
    }

    public int getActualCountNum() {
        return actualCountNum;
    }

    public int getWsNum() {
        return wsNum;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public double getYskMoney() {
        return yskMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }
}
