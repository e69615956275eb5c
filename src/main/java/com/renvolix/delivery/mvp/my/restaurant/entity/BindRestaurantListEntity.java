/*
 * Wraps a list of RestaurantListEntity groups. The setter stores the caller's reference and the
 * getter returns it, and it stays null until set.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

public class BindRestaurantListEntity extends BaseEntity<BindRestaurantListEntity> {
    private List<RestaurantListEntity> list;

    public List<RestaurantListEntity> getList() {
        return list;
    }

    public void setList(List<RestaurantListEntity> list) {
        this.list = list;
    }
}
