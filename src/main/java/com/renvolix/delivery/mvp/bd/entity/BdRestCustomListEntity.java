/*
 * Wraps a single list of RestaurantEntity items; the getter returns the stored reference
 * unchanged, which is null until setList has been called.
 */
package com.renvolix.delivery.mvp.bd.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;

import java.io.Serializable;
import java.util.List;

public class BdRestCustomListEntity extends BaseEntity<BdRestCustomListEntity> implements Serializable {
    public List<RestaurantEntity> getList() {
        return list;
    }

    public void setList(List<RestaurantEntity> list) {
        this.list = list;
    }

    private List<RestaurantEntity> list;
}
