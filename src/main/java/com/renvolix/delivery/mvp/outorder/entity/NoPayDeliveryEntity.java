/*
 * Describes one delivery order: its id and order number, a receiving time kept as text, the actual
 * count, and four amounts, which are the payable, paid, discount and wsPrice amounts. The amounts
 * are doubles that default to 0.0, and nothing here computes one from another, so each holds
 * exactly what its setter was given.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class NoPayDeliveryEntity extends BaseEntity<NoPayDeliveryEntity> implements Serializable {
    /**
     * Boxed like actualCountNum, so both read null rather than 0 when unset.
     */
    private Integer id;
    // 应付
    private double allPrice;
    // 实付
    private double ssAllPrice;
    // 优惠
    private double discountPrice;

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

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

    public String getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        this.receivingTime = receivingTime;
    }

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
    }

    private String orderSn;

    public double getWsPrice() {
        return wsPrice;
    }

    public void setWsPrice(double wsPrice) {
        this.wsPrice = wsPrice;
    }

    private double wsPrice;
    /**
     * Held as a String, so no date parsing or time zone is applied here; the text is stored and
     * returned unchanged.
     */
    private String receivingTime;
    private Integer actualCountNum;
}
