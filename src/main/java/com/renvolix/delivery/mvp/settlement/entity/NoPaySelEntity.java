/*
 * Serializable record of one order's figures: id, order number, count, creation time, allPrice,
 * wsPrice, the this-prefixed discount and platform amounts, and syje. Each field is set and read
 * through plain accessors with no checks or derived values.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * <PRE>
 *
 *
 * 多订单流水计算
 *
 * <PRE/>
 */

public class NoPaySelEntity extends BaseEntity<NoPaySelEntity> implements Serializable {

    /**
     * A plain double with no rounding or range check, defaulting to 0.0 like the other amounts.
     */
    private double  syje;

    public double getSyje() {
        return syje;
    }

    public void setSyje(double syje) {
        this.syje = syje;
    }

    /**
     * id and actualCountNum are boxed and start as null, while every double starts at 0.0, so an
     * unset amount looks like a real zero.
     */
    private Integer id;
    private String orderSn;
    private Integer actualCountNum;

    public double getThisDiscountPrice() {
        return thisDiscountPrice;
    }

    public void setThisDiscountPrice(double thisDiscountPrice) {
        this.thisDiscountPrice = thisDiscountPrice;
    }

    public double getThisSsAllPrice() {
        return thisSsAllPrice;
    }

    public void setThisSsAllPrice(double thisSsAllPrice) {
        this.thisSsAllPrice = thisSsAllPrice;
    }

    /**
     * No link is enforced between these and allPrice or wsPrice; setting one never updates
     * another.
     */
    private double thisDiscountPrice;//折扣后金额
    private double thisSsAllPrice;//平台实收
    private double allPrice;
    private double wsPrice;
    private String createTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public double getWsPrice() {
        return wsPrice;
    }

    public void setWsPrice(double wsPrice) {
        this.wsPrice = wsPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
