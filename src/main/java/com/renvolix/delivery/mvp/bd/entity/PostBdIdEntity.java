package com.renvolix.delivery.mvp.bd.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Request of the restaurants (and the options) of the chosen routes for a declaration: showType 1
 * lists restaurants by route, another value the custom list; simpleName searches by name.
 */
public class PostBdIdEntity implements Serializable {
    private List<String> routeIds;
    /**
     * showType is a primitive and starts at 0 if never set, while routeIds and simpleName start
     * null.
     */
    private int showType;
    private String simpleName;

    public List<String> getRouteIds() {
        return routeIds;
    }

    public void setRouteIds(List<String> routeIds) {
        this.routeIds = routeIds;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }
}
