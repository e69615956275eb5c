/*
 * Carries one row of per-type counts and prices and has no logic beyond field access. It holds a
 * type name, several counts, a unit price and a total price as primitive doubles, and packaging
 * and measurement unit strings. Most counts are kept both as an Integer and as a separate String
 * field whose name ends in T. Nothing in the class links the fields: allPrice is not computed from
 * tbPrice and any count, and setting a count does not update its String twin. Whoever fills the
 * object must keep them consistent.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * Extends BaseEntity parameterized with itself and implements Serializable. The boxed Integer
 * counts stay null when never set, so check them for null before unboxing or doing arithmetic.
 */
public class PrintTypesDetailEntity extends BaseEntity<PrintTypesDetailEntity> implements Serializable {
    //托板类型名称
    private String tbTypeName;
    //实点数量
    private Integer actualCountNum;
    /**
     * Stored apart from actualCountNum and never derived from it. The same holds for every other
     * field ending in T here, so a numeric count and its text can disagree.
     */
    private String actualCountNumT;
    //退托总数量1
    private Integer backCountNum;
    private String backCountNumT;
    //追加退托数量2
    private Integer backZCountNum;
    private String backZCountNumT;
    //退托总数量
    private Integer backTCountNum;
    //赠送托盘数量
    private Integer presentNum;
    private String presentNumT;
    //每种托盘单价
    private double tbPrice;
    //总价
    private double allPrice;
    //托流转配置
    private Integer haveTbNum;
    private Integer twRecoveryNum;
    private String twRecoveryNumT;
    /**
     * Unlike most of the counts, backZTCountNum, backTCountNum and haveTbNum have no String twin.
     */
    private Integer backZTCountNum;

    /**
     * Both unit labels are free text; nothing here checks them against a fixed set of values.
     */
    private String packagingUnit;
    private String measurementUnit;

    public String getPackagingUnit() {
        return packagingUnit;
    }

    public void setPackagingUnit(String packagingUnit) {
        this.packagingUnit = packagingUnit;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public String getActualCountNumT() {
        return actualCountNumT;
    }

    public void setActualCountNumT(String actualCountNumT) {
        this.actualCountNumT = actualCountNumT;
    }

    public String getPresentNumT() {
        return presentNumT;
    }

    public void setPresentNumT(String presentNumT) {
        this.presentNumT = presentNumT;
    }

    public String getTwRecoveryNumT() {
        return twRecoveryNumT;
    }

    public void setTwRecoveryNumT(String twRecoveryNumT) {
        this.twRecoveryNumT = twRecoveryNumT;
    }

    public String getBackZCountNumT() {
        return backZCountNumT;
    }

    public void setBackZCountNumT(String backZCountNumT) {
        this.backZCountNumT = backZCountNumT;
    }

    public String getBackCountNumT() {
        return backCountNumT;
    }

    public void setBackCountNumT(String backCountNumT) {
        this.backCountNumT = backCountNumT;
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

    /**
     * The prices are primitive doubles, so a price that was never set reads as 0.0. An absent
     * price and an explicit zero look the same to callers.
     */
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

    public Integer getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(Integer presentNum) {
        this.presentNum = presentNum;
    }

    public Integer getBackTCountNum() {
        return backTCountNum;
    }

    public void setBackTCountNum(Integer backTCountNum) {
        this.backTCountNum = backTCountNum;
    }

    public String getTbTypeName() {
        return tbTypeName;
    }

    public void setTbTypeName(String tbTypeName) {
        this.tbTypeName = tbTypeName;
    }

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
    }

    public Integer getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public void setTwRecoveryNum(Integer twRecoveryNum) {
        this.twRecoveryNum = twRecoveryNum;
    }

    public Integer getBackCountNum() {
        return backCountNum;
    }

    public void setBackCountNum(Integer backCountNum) {
        this.backCountNum = backCountNum;
    }

    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(Integer haveTbNum) {
        this.haveTbNum = haveTbNum;
    }
}
