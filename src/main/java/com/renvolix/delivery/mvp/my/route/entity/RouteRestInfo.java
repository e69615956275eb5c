package com.renvolix.delivery.mvp.my.route.entity;

import java.io.Serializable;

/**
 * A restaurant on (or offered for) a route. hasCheck is the row's selection on the edit and
 * select screens only.
 */
public class RouteRestInfo implements Serializable {

    private Integer id;
    /**
     * The restaurant's own id, kept apart from id. It is the only id with a setter.
     */
    private Integer resId;
    private String simpleName;
    private String headImg;
    /**
     * Not part of the restaurant data: it marks the row as checked on screen.
     */
    private boolean hasCheck;

    public Integer getId() {
        return id;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public boolean isCheck() {
        return hasCheck;
    }

    public void setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
    }
}
