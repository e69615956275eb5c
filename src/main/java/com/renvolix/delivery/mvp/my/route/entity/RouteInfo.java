package com.renvolix.delivery.mvp.my.route.entity;

import com.renvolix.delivery.http.entity.route.DeliverymanEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A delivery route: its name, how many restaurants it serves and its deliverymen.
 */
public class RouteInfo implements Serializable {

    /**
     * The fields are boxed, so a getter returns null when the value is absent.
     */
    private Integer id;
    private String routeName;
    private Integer resNum;
    /**
     * The getter returns the list field itself.
     */
    private List<DeliverymanEntity> dels;

    public Integer getId() {
        return id;
    }

    public String getRouteName() {
        return routeName;
    }

    public Integer getResNum() {
        return resNum;
    }

    public List<DeliverymanEntity> getDels() {
        return dels;
    }
}
