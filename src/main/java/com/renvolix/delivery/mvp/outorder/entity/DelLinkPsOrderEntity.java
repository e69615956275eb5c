/*
 * Response entity for one item linked to a delivery order, holding its type code, identifiers,
 * prices before and after discount and creation time as plain fields with getters and setters.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

public class DelLinkPsOrderEntity extends BaseEntity<DelLinkPsOrderEntity> {



    /**
     * 商品类型 0：赠送 1：自带 2：添加
     */
    private Integer skType;
    /**
     * 赠送订单id
     */
    private Integer skId;
    /**
     *自带或者添加订单号
     */
    private String orderSn;

    /**
     * 折扣前价格
     */
    private double ssAllPrice;
    /**
     * 折扣后
     */
    private double discountPrice;


    /**
     * Like ssAllPrice and discountPrice this is a primitive double, so an absent value reads as
     * 0.0, never null.
     */
    private double skPrice;

    /**
     * 下单时间
     */
    private String createTime;

    public double getSkPrice() {
        return skPrice;
    }

    public void setSkPrice(double skPrice) {
        this.skPrice = skPrice;
    }

    /**
     * skId and skType are boxed Integer, so these getters can return null and any caller that
     * unboxes them must check first; for skType only 0, 1 and 2 are described.
     */
    public Integer getSkId() {
        return skId;
    }

    public void setSkId(Integer skId) {
        this.skId = skId;
    }

    public Integer getSkType() {
        return skType;
    }

    public void setSkType(Integer skType) {
        this.skType = skType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


}
