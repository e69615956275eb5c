/*
 * Holds one row of counts and a total price for a named type. Every member is a plain getter or
 * setter with no checks or derived values, so whatever is written is returned unchanged.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

public class ReceivableSubEntity extends BaseEntity<ReceivableSubEntity> {

    /**
     * Counts are boxed Integers that stay null until set, so unboxing an unset count into an int
     * throws NullPointerException. Callers should null-check or default a count before doing
     * arithmetic with it.
     */
    private Integer actualCountNum;

    private String tbTypeName;

    private Integer actualCountNumT;

    /**
     * This is a primitive double, so an unset total reads as 0.0 rather than null, unlike the
     * Integer counts.
     */
    private double ysAllPrice;

    private Integer backCountNum;

    private Integer backTCountNum;

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
    }

    public String getTbTypeName() {
        return tbTypeName;
    }

    public void setTbTypeName(String tbTypeName) {
        this.tbTypeName = tbTypeName;
    }

    public Integer getActualCountNumT() {
        return actualCountNumT;
    }

    public void setActualCountNumT(Integer actualCountNumT) {
        this.actualCountNumT = actualCountNumT;
    }

    public Integer getBackCountNum() {
        return backCountNum;
    }

    public void setBackCountNum(Integer backCountNum) {
        this.backCountNum = backCountNum;
    }

    public Integer getBackTCountNum() {
        return backTCountNum;
    }

    public void setBackTCountNum(Integer backTCountNum) {
        this.backTCountNum = backTCountNum;
    }

    public double getYsAllPrice() {
        return ysAllPrice;
    }

    public void setYsAllPrice(double ysAllPrice) {
        this.ysAllPrice = ysAllPrice;
    }
}
