package com.renvolix.delivery.mvp.my.route.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Body that saves the restaurants of a route in the order given.
 */
public class RouteRestSubmitInfo implements Serializable {

    /**
     * Write-only in this class: there are no getters.
     */
    private Integer routeId;
    /**
     * The list order is the order that is saved.
     */
    private List<RouteRestSubmitItemInfo> resList;

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public void setResList(List<RouteRestSubmitItemInfo> resList) {
        this.resList = resList;
    }
}
