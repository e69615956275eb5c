/*
 * Holds an order id and its type as two private fields, with no accessors.
 */
package com.renvolix.delivery.http.entity.collection;

import java.io.Serializable;

public class OrderListBean implements Serializable {
    private int orderId;
    private int orderType;//订单的类型 1 外卖 2 超市
}
