package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * An out order or in order (recovery) linked to an order detail: number, time and, for in orders,
 * the number actually taken back.
 */
public class DeliveryDetailOrderInfoEntity extends BaseEntity<DeliveryDetailOrderInfoEntity> implements Serializable {

    /**
     * The id of the linked out order or in order.
     */
    private int id;
    private String orderSn;
    private String createTime;
    /**
     * A string, not a number; it must be parsed before any arithmetic.
     */
    private String realInrepoNum;//实际回库数量

    public int getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRealInrepoNum() {
        return realInrepoNum;
    }
}
