/*
 * Carries one value, the count of undelivered takeout orders, kept as a String rather than a
 * number, so callers parse it before any arithmetic and get null when it was never set.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class EndOrderEntity extends BaseEntity<EndOrderEntity> implements Serializable {
    // 未送达的外卖数量
    private String unDeliveryNum;

    public String getUnDeliveryNum() {
        return unDeliveryNum;
    }

    public void setUnDeliveryNum(String unDeliveryNum) {
        this.unDeliveryNum = unDeliveryNum;
    }
}
