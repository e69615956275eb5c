/*
 * One customer's unpaid orders with its settlement type and a print flag, read by Gson. simpleName
 * maps to restName, and the order list comes from the key psOrders; ReckoningOrderEntity uses
 * jsOrders for the same getOrders accessor.
 */
package com.renvolix.delivery.http.entity.reckoning;

import com.renvolix.common.http.entity.Entity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnpaidDelOrderEntity implements Entity {

    private long resId;
    @SerializedName("simpleName")
    private String restName;
    private int settType;           // 1 日结单位 2 非日结
    private int jsOrder;
    private List<OrderEntity> psOrders;

    public long getResId() {
        return resId;
    }

    public String getRestName() {
        return restName;
    }

    public int getSettType() {
        return settType;
    }

    public List<OrderEntity> getOrders() {
        return psOrders;
    }

    /**
     * True only when jsOrder equals 1. Like OrderEntity.hasJsOrder, it treats 2 and every other
     * value as false.
     */
    public boolean hasJsOrder() {
        return jsOrder == 1;
    }

}
