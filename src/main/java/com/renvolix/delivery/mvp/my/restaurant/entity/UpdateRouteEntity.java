package com.renvolix.delivery.mvp.my.restaurant.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the route assignment of one restaurant: the ids of every route it belongs to.
 */
public class UpdateRouteEntity implements Serializable {

    /**
     * Only setters: the entity is built and sent, never read back here.
     */
    private int resId;
    private List<Integer> routeIds;

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setRouteIds(List<Integer> routeIds) {
        this.routeIds = routeIds;
    }
}
