/*
 * Carries one priced line for a settlement printout: a type name, a unit price tbPrice and a total
 * allPrice. Both amounts default to 0.0, and nothing here ties allPrice to tbPrice, so whoever
 * fills the bean must keep them consistent.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * 厂家结算单打印
 */
public class SettlementPriceEntity extends BaseEntity<SettlementPriceEntity> implements Serializable {

    private String tbTypeName;
    private double tbPrice;
    private double allPrice;

    public String getTbTypeName() {
        return tbTypeName;
    }

    public void setTbTypeName(String tbTypeName) {
        this.tbTypeName = tbTypeName;
    }

    public double getTbPrice() {
        return tbPrice;
    }

    public void setTbPrice(double tbPrice) {
        this.tbPrice = tbPrice;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

}
