/*
 * Carries a per-type breakdown of counts and prices. Beyond ReceivableSubEntity's fields it adds
 * two extra back counts, a packagingUnit string and a tbPrice. It is declared Serializable, and
 * YSHZDateEntity.PsOrdersBean keeps a list of these in typeList. Accessors only store and return
 * values, and no field is computed from another, so ysAllPrice is never checked against tbPrice
 * times any count.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class ReceivableTypeEntity extends BaseEntity<ReceivableTypeEntity> implements Serializable {

    private String tbTypeName;

    /**
     * Every count here is a boxed Integer and reads null when absent, so summing several rows
     * needs a null default for each field.
     */
    private Integer actualCountNum;

    private Integer actualCountNumT;

    private double ysAllPrice;

    private Integer backCountNum;

    private Integer backTCountNum;

    private Integer backZCountNum;

    private Integer backZTCountNum;

    private String packagingUnit;

    /**
     * tbPrice and ysAllPrice are primitive doubles that default to 0.0. Binary floating point can
     * drift, for example 0.1 + 0.2 gives 0.30000000000000004, so totals built by adding them can
     * carry such drift.
     */
    private double tbPrice;

    public double getTbPrice() {
        return tbPrice;
    }

    public void setTbPrice(double tbPrice) {
        this.tbPrice = tbPrice;
    }

    public String getPackagingUnit() {
        return packagingUnit;
    }

    public void setPackagingUnit(String packagingUnit) {
        this.packagingUnit = packagingUnit;
    }

    public Integer getBackZCountNum() {
        return backZCountNum;
    }

    public void setBackZCountNum(Integer backZCountNum) {
        this.backZCountNum = backZCountNum;
    }

    public Integer getBackZTCountNum() {
        return backZTCountNum;
    }

    public void setBackZTCountNum(Integer backZTCountNum) {
        this.backZTCountNum = backZTCountNum;
    }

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
