/*
 * Holds aggregate settlement figures: a count and three amounts, all exposed through getters only.
 * With no setters, other classes cannot change them, and any value left unset reads as 0.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * 厂家结算单统计
 */
public class SettlementSumEntity extends BaseEntity<SettlementSumEntity> implements Serializable {

    private double waitPayPrice;
    private double djMoney;
    private double payMoney;
    private int count;

    public int getCount() {
        return count;
    }

    public double getWaitPayPrice() {
        return waitPayPrice;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public double getDjMoney() {
        return djMoney;
    }


}
