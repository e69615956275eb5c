/*
 * Wraps a list of SupplementEntity rows with an orderZeroNum value, both readable only through
 * getters.
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

public class DeliveryOrderListEntity extends BaseEntity<DeliveryOrderListEntity> {

    /**
     * This is a boxed Integer, so it reads null when absent, and unboxing it to int then throws
     * NullPointerException.
     */
    private Integer orderZeroNum;
    private List<SupplementEntity> list;

    public Integer getOrderZeroNum() {
        return orderZeroNum;
    }

    public List<SupplementEntity> getList() {
        return list;
    }

}
