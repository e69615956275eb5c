package com.renvolix.delivery.mvp.settlement.entity;

import java.io.Serializable;

/**
 * One offline payment recorded against a settlement order: the amount and when it was paid.
 */
public class UnLinePayEntity implements Serializable {

    /**
     * Stays 0.0 when unset, so a missing amount reads the same as a zero payment.
     */
    private double payMoney;
    private String payTime;

    public double getPayMoney() {
        return payMoney;
    }

    public String getPayTime() {
        return payTime;
    }
}
