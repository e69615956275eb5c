/*
 * Groups restaurants under one initials label as a section of an indexed list; getRestaurants
 * returns the stored list itself, so changes made through it show up in this object.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

public class OutRestListEntity extends BaseEntity<OutRestListEntity> {

    private String initials; // A
    private List<OutRestEntity> restaurants;

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public List<OutRestEntity> getRestaurants() {
        return restaurants;
    }

    public void setRestaurants(List<OutRestEntity> restaurants) {
        this.restaurants = restaurants;
    }
}
