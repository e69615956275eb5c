/*
 * Mutable row for one order in a merchant's bill detail, held in BillDetailEntity.outs. It holds
 * the order number, the actual dispatched count, the tw counts and price, and the creation and
 * last receipt times as strings. Nothing is computed; accessors simply read or write their fields.
 */
package com.renvolix.delivery.mvp.my.statement.entity;

import com.renvolix.delivery.base.BaseEntity;

/**
 * @describe：商户账单详情
 */
public class RestBillDetailEntity extends BaseEntity<RestBillDetailEntity> {
    /**
     * 订单编号
     */
    private String orderSn;
    /**
     * 订单实际派送数量
     */
    private Integer actualCountNum;
    /**
     * 订单回收瓦片数量
     */
    private Integer twRecoveryNum;
    /**
     * 瓦片数量
     */
    private Integer twNum;
    /**
     * Times are kept as strings, and nothing here parses, validates or orders them.
     */
    private String createTime;
    /**
     * 瓦片价格
     */
    private double twPrice;
    /**
     * 最后确认收货时间
     */
    private String receivingTime;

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
     * Despite the accessor name, this reads the twPrice field. There is no getTwPrice, so twPrice
     * is reached only through this getter and setTbPrice.
     */
    public double getTbPrice() {
        return twPrice;
    }

    /**
     * Stores the argument into twPrice.
     */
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

    /**
     * The boxed counts stay null when unset, and unboxing them for arithmetic throws a
     * NullPointerException.
     */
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
