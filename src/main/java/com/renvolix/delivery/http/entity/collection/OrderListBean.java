package com.renvolix.delivery.http.entity.collection;

/**
 * No getters or setters, so it has no accessors for code to read orderId or orderType.
 */
public class OrderListBean {
    private int orderId;
    private int orderType;//订单的类型 1 外卖 2 超市
}
