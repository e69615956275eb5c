/*
 * Describes one row in the outs list of BillDetailEntity: an order number, the actual count,
 * creation and receiving times, the tw price, and the tw and recovery counts. Each accessor only
 * reads or writes its own field.
 */
package com.renvolix.delivery.mvp.my.bill.entity;

import com.renvolix.delivery.base.BaseEntity;

public class RestBillDetailEntity extends BaseEntity<RestBillDetailEntity> {

    private String orderSn;
    /**
     * This count and the two below are Integer, so they are null when unset, and unboxing them in
     * that state throws NullPointerException.
     */
    private Integer actualCountNum;
    private String createTime;
    /**
     * The price is exposed only through getTbPrice and setTbPrice, not a getTwPrice pair, so code
     * reading or writing it must use those names.
     */
    private double twPrice;

    private String receivingTime;
    private Integer twNum;
    private Integer twRecoveryNum;

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns twPrice.
     */
    public double getTbPrice() {
        return twPrice;
    }

    public void setTbPrice(double tbPrice) {
        this.twPrice = tbPrice;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        this.receivingTime = receivingTime;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public Integer getTwNum() {
        return twNum;
    }

    public void setTwNum(Integer twNum) {
        this.twNum = twNum;
    }

    public Integer getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public void setTwRecoveryNum(Integer twRecoveryNum) {
        this.twRecoveryNum = twRecoveryNum;
    }
}
