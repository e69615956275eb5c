/*
 * Wraps a single list of OutRestEntity. The getter returns the same reference that was set, so the
 * list may be null and any change to it is shared with the caller.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

/**
 * @Title: SortRestListEntity
 */
public class SortRestListEntity extends BaseEntity<SortRestListEntity> {
    private List<OutRestEntity> orderList;

    public List<OutRestEntity> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OutRestEntity> orderList) {
        this.orderList = orderList;
    }
}
