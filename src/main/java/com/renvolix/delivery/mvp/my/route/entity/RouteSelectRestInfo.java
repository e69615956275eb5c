/*
 * Serializable data holder that groups a list of RouteRestInfo entries under an initials string,
 * through plain getters and setters.
 */
package com.renvolix.delivery.mvp.my.route.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class RouteSelectRestInfo extends BaseEntity<RouteSelectRestInfo> implements Serializable {

    private String initials;
    /**
     * The setter stores the given list reference and the getter returns that same reference, so a
     * change made through either one is seen by both.
     */
    private List<RouteRestInfo> restaurants;

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public List<RouteRestInfo> getRestaurants() {
        return restaurants;
    }

    public void setRestaurants(List<RouteRestInfo> restaurants) {
        this.restaurants = restaurants;
    }
}
