/*
 * Plain bean pairing an Integer id with an Integer orderDelState; both stay null until set, and
 * MallOrderListEntity carries a list of these beside its list of orders.
 */
package com.renvolix.delivery.mvp.my.mall.entity;

import com.renvolix.delivery.base.BaseEntity;

public class MallOrderCountEntity extends BaseEntity<MallOrderCountEntity> {

    private Integer orderDelState;
    private Integer id;

    public Integer getOrderDelState() {
        return orderDelState;
    }

    public void setOrderDelState(Integer orderDelState) {
        this.orderDelState = orderDelState;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
