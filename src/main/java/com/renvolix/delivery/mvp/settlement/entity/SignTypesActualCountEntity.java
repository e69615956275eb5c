/*
 * Holds one per-type summary line for a printout: a type name, a summed count and two price
 * figures. Here the prices are Strings, unlike the double prices in SettlementPriceEntity and
 * SettlementTypesEntity.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * 厂家结算单打印  月汇总周转筐信息
 */
public class SignTypesActualCountEntity extends BaseEntity<SignTypesActualCountEntity> implements Serializable {

    /**
     * actualCountNumSum is a boxed Integer and is null when unset.
     */
    private Integer actualCountNumSum;
    private String tbTypeName;
    /**
     * tbPrice and allPrice are Strings, so any arithmetic on them needs parsing first, and the
     * class does not check that they hold numbers.
     */
    private String tbPrice;
    private String allPrice;

    public String getTbPrice() {
        return tbPrice;
    }

    public void setTbPrice(String tbPrice) {
        this.tbPrice = tbPrice;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    public Integer getActualCountNumSum() {
        return actualCountNumSum;
    }

    public void setActualCountNumSum(Integer actualCountNumSum) {
        this.actualCountNumSum = actualCountNumSum;
    }

    public String getTbTypeName() {
        return tbTypeName;
    }

    public void setTbTypeName(String tbTypeName) {
        this.tbTypeName = tbTypeName;
    }
}
