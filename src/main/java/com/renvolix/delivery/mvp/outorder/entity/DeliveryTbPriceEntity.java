/*
 * Holds counts and prices for one kind of item on a delivery: the type id and name, the actual,
 * recovered, present, held and initial counts, six separate back counts, a unit price and a total
 * price. Nothing is derived here; allPrice is stored as given and is not computed from tbPrice and
 * a count, so whoever fills the entity decides both values. The back counts are primitive ints
 * that default to 0, while the other counts are boxed Integers that stay null until set.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class DeliveryTbPriceEntity extends BaseEntity<DeliveryTbPriceEntity> implements Serializable {
    private Integer tbTypeId;
    private String tbTypeName;
    private Integer actualCountNum;
    private Integer twRecoveryNum;
    private int backCountNum;
    private int backZCountNum;
    private int backZTCountNum;
    private int backXCountNum;
    private int backZXCountNum;
    private int backTCountNum;

    private Integer presentNum;
    private Integer haveTbNum;
    private Integer initial;

    /**
     * An Integer overload below writes the same field. A call with an int argument picks this one,
     * and a call with an Integer picks the other.
     */
    public void setBackCountNum(int backCountNum) {
        this.backCountNum = backCountNum;
    }

    public void setBackTCountNum(int backTCountNum) {
        this.backTCountNum = backTCountNum;
    }

    public int getBackZCountNum() {
        return backZCountNum;
    }

    public void setBackZCountNum(int backZCountNum) {
        this.backZCountNum = backZCountNum;
    }

    public int getBackZTCountNum() {
        return backZTCountNum;
    }

    public void setBackZTCountNum(int backZTCountNum) {
        this.backZTCountNum = backZTCountNum;
    }

    public int getBackXCountNum() {
        return backXCountNum;
    }

    public void setBackXCountNum(int backXCountNum) {
        this.backXCountNum = backXCountNum;
    }

    public int getBackZXCountNum() {
        return backZXCountNum;
    }

    public void setBackZXCountNum(int backZXCountNum) {
        this.backZXCountNum = backZXCountNum;
    }

    public Integer getTbTypeId() {
        return tbTypeId;
    }

    public void setTbTypeId(Integer tbTypeId) {
        this.tbTypeId = tbTypeId;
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

    /**
     * Boxes the primitive field, so it never returns null; an unset count reads 0.
     */
    public Integer getBackCountNum() {
        return backCountNum;
    }

    /**
     * Unboxes into the int field, so a null argument throws NullPointerException.
     */
    public void setBackCountNum(Integer backCountNum) {
        this.backCountNum = backCountNum;
    }

    /**
     * Like getBackCountNum, this boxes a primitive, so the value is 0 rather than null when unset.
     */
    public Integer getBackTCountNum() {
        return backTCountNum;
    }

    public void setBackTCountNum(Integer backTCountNum) {
        this.backTCountNum = backTCountNum;
    }

    public Integer getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(Integer presentNum) {
        this.presentNum = presentNum;
    }

    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(Integer haveTbNum) {
        this.haveTbNum = haveTbNum;
    }

    public Integer getInitial() {
        return initial;
    }

    public void setInitial(Integer initial) {
        this.initial = initial;
    }

    /**
     * Both prices default to 0.0 until set.
     */
    private double tbPrice;
    private double allPrice;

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
