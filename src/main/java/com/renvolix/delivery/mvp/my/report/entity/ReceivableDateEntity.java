/*
 * Serializable receivable figures grouped under one createDate: several double amounts, boxed
 * counts, a resId and a nested list of ReceivableTypeEntity, plus an isExpand flag kept beside the
 * data for an expandable list. The accessors store and return values as they are, with no checks
 * and no derived fields.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ReceivableDateEntity extends BaseEntity<ReceivableDateEntity> implements Serializable {
    /**
     * This field is public, so it can be read or written directly as well as through getCreateDate
     * and setCreateDate, which touch the same field.
     */
    public String createDate;
    /**
     * Starts false and changes only through setExpand.
     */
    private boolean isExpand;
    private Integer resId;
    /**
     * The amounts are primitive doubles and read 0.0 when never set.
     */
    private double ysAllPrice;
    private double discountPrice;
    /**
     * allPrice has a getter but no setter in this class, so nothing here assigns it. It stays 0.0
     * unless something writes the field directly.
     */
    private double allPrice;
    private double ssAllPrice;
    private double wsAllPrice;
    /**
     * The counts are boxed Integers and read null when absent, so check them before unboxing.
     */
    private Integer actualCountNum;
    private Integer actualCountNumT;
    private Integer backCountNum;
    private Integer backTCountNum;
    private Integer backZCountNum;
    private Integer backZTCountNum;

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
     * Not created lazily, so getTypeList can return null. Serializing this entity also needs every
     * ReceivableTypeEntity in the list to be Serializable, or writing it fails with a
     * NotSerializableException.
     */
    private List<ReceivableTypeEntity> typeList;

    public List<ReceivableTypeEntity> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<ReceivableTypeEntity> typeList) {
        this.typeList = typeList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public double getAllPrice() {
        return allPrice;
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
}
