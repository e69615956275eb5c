/*
 * Holds two restaurant collections: initialRes, a list of groups each labelled by its initials,
 * and upRes, a flat list of RestaurantEntity. Both stay null until set.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

public class RestaurantListInfo extends BaseEntity<RestaurantListInfo> {

    private List<RestaurantListEntity> initialRes;
    private List<RestaurantEntity> upRes;

    public List<RestaurantListEntity> getInitialRes() {
        return initialRes;
    }

    public void setInitialRes(List<RestaurantListEntity> initialRes) {
        this.initialRes = initialRes;
    }

    public List<RestaurantEntity> getUpRes() {
        return upRes;
    }

    public void setUpRes(List<RestaurantEntity> upRes) {
        this.upRes = upRes;
    }
}
