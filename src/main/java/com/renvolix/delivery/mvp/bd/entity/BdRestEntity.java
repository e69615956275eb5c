/*
 * Wraps a list of RestaurantListEntity items; unlike the other list wrappers here, it does not
 * declare Serializable.
 */
package com.renvolix.delivery.mvp.bd.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantListEntity;

import java.util.List;

public class BdRestEntity extends BaseEntity<BdRestEntity>{
    private List<RestaurantListEntity> list;

    public List<RestaurantListEntity> getList() {
        return list;
    }

    public void setList(List<RestaurantListEntity> list) {
        this.list = list;
    }
}
