/*
 * Bundles two restaurant lists into one object, one of RestaurantListEntity items and one of
 * RestaurantEntity items. Each list has a plain getter and setter, with no logic between them.
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantListEntity;

import java.util.List;

public class RestaurantListInfo extends BaseEntity<RestaurantListInfo> {

    /**
     * Both lists stay null until set, so readers must handle a missing list.
     */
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
