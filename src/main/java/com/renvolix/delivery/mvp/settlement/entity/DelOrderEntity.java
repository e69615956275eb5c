/*
 * Serializable record of one sub-order: ids, order number, receiving time, route names, a count
 * and four double amounts. Every field has a plain getter and setter with no validation, so the
 * object holds exactly what was put in.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * <PRE>
 *
 * 根据子订单id获取子订单详情
 *
 * <PRE/>
 */

public class DelOrderEntity extends BaseEntity<DelOrderEntity> implements Serializable {

    /**
     * These doubles are kept unrounded, so 1.1 * 3 yields 3.3000000000000003; format or round
     * before display or equality checks.
     */
    private double ssAllPrice;//平台实收
    private double discountPrice;//折扣后金额
    private double wsPrice;

    public Integer getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(Integer outOrderId) {
        this.outOrderId = outOrderId;
    }

    /**
     * id and outOrderId are separate Integer fields that may each be null, and the getters return
     * them unchecked, so unboxing an unset one throws NullPointerException.
     */
    private Integer id;
    private Integer outOrderId;
    private String orderSn;
    private String receivingTime;
    /**
     * A single String rather than a list, and no splitting happens here.
     */
    private String routeNames;
    /**
     * Boxed, so it is null rather than 0 when never set.
     */
    private Integer actualCountNum;
    private double allPrice;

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

    public String getRouteNames() {
        return routeNames;
    }

    public void setRouteNames(String routeNames) {
        this.routeNames = routeNames;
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

    public double getWsPrice() {
        return wsPrice;
    }

    public void setWsPrice(double wsPrice) {
        this.wsPrice = wsPrice;
    }
}
