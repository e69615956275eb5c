/*
 * A response holding a resId and the OrderEntity list read from the JSON key jsOrders. getOrders
 * returns that list as-is, which is null if the key is absent.
 */
package com.renvolix.delivery.http.entity.reckoning;

import com.renvolix.common.http.entity.Entity;

import java.util.List;

/**
 * 订单列表
 */
public class ReckoningOrderEntity implements Entity {

    private List<OrderEntity> jsOrders;
    private long resId;


    public long getResId() {
        return resId;
    }

    public List<OrderEntity> getOrders() {
        return jsOrders;
    }
}
