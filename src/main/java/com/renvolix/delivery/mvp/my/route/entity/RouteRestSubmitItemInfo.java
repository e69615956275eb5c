/*
 * Serializable data holder of a simpleName, a headImg string and a boxed resId, exposed through
 * plain getters and setters that store values as given.
 */
package com.renvolix.delivery.mvp.my.route.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class RouteRestSubmitItemInfo extends BaseEntity<RouteRestSubmitItemInfo> implements Serializable {

    private String simpleName;
    private String headImg;
    /**
     * Integer rather than int, so an unset id stays null instead of defaulting to zero.
     */
    private Integer resId;

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }
}
