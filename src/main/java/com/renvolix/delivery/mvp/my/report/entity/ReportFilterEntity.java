/*
 * Groups four lists of filter entries (RouteFilterEntity, DeliveryFilterEntity,
 * SettTypeFilterEntity and TbTypeFilterEntity) into one object. Accessors store and return the
 * list references themselves, so changes made through a returned list show up in this object.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

public class ReportFilterEntity extends BaseEntity<ReportFilterEntity> {

    private List<RouteFilterEntity> routes;

    private List<DeliveryFilterEntity> deliverys;

    private List<SettTypeFilterEntity> settTypes;

    /**
     * The field is named types but its accessors are getTbTypes and setTbTypes. Code that matches
     * by field name sees "types", while accessor-based code sees "tbTypes".
     */
    private List<TbTypeFilterEntity> types;

    public List<TbTypeFilterEntity> getTbTypes() {
        return types;
    }

    public void setTbTypes(List<TbTypeFilterEntity> types) {
        this.types = types;
    }

    public List<RouteFilterEntity> getRoutes() {
        return routes;
    }

    public void setRoutes(List<RouteFilterEntity> routes) {
        this.routes = routes;
    }

    public List<DeliveryFilterEntity> getDeliverys() {
        return deliverys;
    }

    public void setDeliverys(List<DeliveryFilterEntity> deliverys) {
        this.deliverys = deliverys;
    }

    public List<SettTypeFilterEntity> getSettTypes() {
        return settTypes;
    }

    public void setSettTypes(List<SettTypeFilterEntity> settTypes) {
        this.settTypes = settTypes;
    }
}
