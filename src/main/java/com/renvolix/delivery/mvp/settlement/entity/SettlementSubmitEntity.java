/*
 * Groups the values of one settlement submission: the order number, confirmType, resId, the rmb,
 * xwb, discountPrice and ysk amounts, an ids string, a title and qs. The class only stores these
 * values and validates none of them, so amounts and ids must be checked before the setters are
 * called.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * 确认收款提交
 */
public class SettlementSubmitEntity extends BaseEntity<SettlementSubmitEntity> implements Serializable {

    private String orderSn;
    private Integer confirmType;
    private Integer resId;
    private double rmb;
    private double xwb;
    /**
     * All ids travel as one String, and the class neither splits nor validates it.
     */
    private String ids;
    private double discountPrice;
    /**
     * ysk has a setter but no getter, so it can be filled in but other classes cannot read it
     * back.
     */
    private double ysk;
    private String title;
    /**
     * qs is a boxed Integer, so it stays null unless set.
     */
    private Integer qs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public Integer getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(Integer confirmType) {
        this.confirmType = confirmType;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public double getRmb() {
        return rmb;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public double getXwb() {
        return xwb;
    }

    public void setXwb(double xwb) {
        this.xwb = xwb;
    }


    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setYsk(double ysk) {
        this.ysk = ysk;
    }

    public Integer getQs() {
        return qs;
    }

    public void setQs(Integer qs) {
        this.qs = qs;
    }
}
