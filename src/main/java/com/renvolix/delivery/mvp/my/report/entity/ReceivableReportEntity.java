/*
 * Serializable receivable report row for one resName and resId: double amounts, boxed counts, two
 * lists of Integer ids and a nested list of ReceivableTypeEntity. The accessors only store and
 * return values, with no checks and no derived fields.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ReceivableReportEntity extends BaseEntity<ReceivableReportEntity> implements Serializable {
    private String resName;
    private Integer resId;
    private double ysAllPrice;
    private double discountPrice;
    /**
     * allPrice has a getter but no setter here, so within this class it stays 0.0 unless something
     * writes the field directly.
     */
    private double allPrice;
    private double ssAllPrice;
    private double wsAllPrice;

    /**
     * Reads actualTCountNum, which is declared just below. That field has no setter either, so it
     * is null unless filled by direct field access.
     */
    public Integer getActualTCountNum() {
        return actualTCountNum;
    }


    /**
     * All counts are boxed and null when absent, so unboxing one without a check throws a
     * NullPointerException.
     */
    private Integer actualCountNum;
    private Integer actualTCountNum;
    private Integer actualCountNumT;
    private Integer backCountNum;
    private Integer backTCountNum;
    private Integer backZCountNum;
    private Integer backZTCountNum;

    /**
     * The field is named list, while its accessors are getSubList and setSubList, so anything that
     * maps data by field name sees the key list, not subList. It is not created lazily, so
     * getSubList may return null.
     */
    private List<ReceivableTypeEntity> list;

    /**
     * Both id lists start null and are returned as the stored references, so changes made through
     * a returned list show up in this entity.
     */
    private List<Integer> jsOrderIds;
    private List<Integer> psOrderIds;

    public List<Integer> getJsOrderIds() {
        return jsOrderIds;
    }

    public void setJsOrderIds(List<Integer> jsOrderIds) {
        this.jsOrderIds = jsOrderIds;
    }

    public List<Integer> getPsOrderIds() {
        return psOrderIds;
    }

    public void setPsOrderIds(List<Integer> psOrderIds) {
        this.psOrderIds = psOrderIds;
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

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public List<ReceivableTypeEntity> getSubList() {
        return list;
    }

    public void setSubList(List<ReceivableTypeEntity> subList) {
        list = subList;
    }

    public String getResName() {
        return resName;
    }


    public void setResName(String resName) {
        this.resName = resName;
    }


    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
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

    public double getAllPrice() {
        return allPrice;
    }

    public double getYsAllPrice() {
        return ysAllPrice;
    }

    public void setYsAllPrice(double ysAllPrice) {
        this.ysAllPrice = ysAllPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public double getWsAllPrice() {
        return wsAllPrice;
    }

    public void setWsAllPrice(double wsAllPrice) {
        this.wsAllPrice = wsAllPrice;
    }
}
