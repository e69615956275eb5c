package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * A settlement order linked to the delivery order (see settlementOrdersDTOList).
 */
public class DelLinkSelOrderEntity extends BaseEntity<DelLinkSelOrderEntity> implements Serializable {

    /**
     * The settlement order's own id, not the delivery order's.
     */
    private int id;//结算单id
    private String orderSn;//结算单号
    private String createTime;//下单时间
    /**
     * The prices are doubles, so sums of them can carry binary rounding.
     */
    private double ssAllPrice;//折扣前价格
    private double discountPrice;//折扣后

    public int getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }
}
