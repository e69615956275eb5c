/*
 * Groups restaurants under one initials string. getList and setList read and write the restaurants
 * field, so the property name differs from the field name.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

public class RestaurantListEntity extends BaseEntity<RestaurantListEntity> {

    private String initials;
    private List<RestaurantEntity> restaurants;

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public List<RestaurantEntity> getList() {
        return restaurants;
    }

    public void setList(List<RestaurantEntity> restaurants) {
        this.restaurants = restaurants;
    }
}
