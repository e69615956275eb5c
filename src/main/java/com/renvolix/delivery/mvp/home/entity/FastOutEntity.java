/*
 * Serializable data holder for a fast-out response. It carries lists of cars, cpks, hscs, types
 * and routes, an ids string, a typeOrRoute flag and three tableware counters. Most fields have
 * plain getters and setters, but the three tableware fields are read-only in this class.
 */
package com.renvolix.delivery.mvp.home.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderCarsEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderCpkEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderTypeEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRouteInfo;

import java.io.Serializable;
import java.util.List;

public class FastOutEntity extends BaseEntity<FastOutEntity> implements Serializable {
    private List<OutOrderCarsEntity> cars;

    private List<OutOrderCpkEntity> cpks;

    /**
     * Same element type as cpks, held in a separate list.
     */
    private List<OutOrderCpkEntity> hscs;

    private int tablewareOrderResNum;//餐高pos机数量
    private int tablewareOrderSumNum;//商户订单数量
    /**
     * Read through ShowTablewareOrderInfo(), not a plain getter.
     */
    private int showTablewareOrderInfo;//是否显示餐高单

    private String ids;
    /**
     * Boxed Integer, so it is null until set; unboxing it then throws a NullPointerException.
     */
    private Integer typeOrRoute;
    private List<OutOrderTypeEntity> types;
    private List<OutRouteInfo> routes;

    public List<OutOrderCarsEntity> getCars() {
        return cars;
    }

    public void setCars(List<OutOrderCarsEntity> cars) {
        this.cars = cars;
    }

    public List<OutOrderCpkEntity> getCpks() {
        return cpks;
    }

    public void setCpks(List<OutOrderCpkEntity> cpks) {
        this.cpks = cpks;
    }

    public List<OutOrderCpkEntity> getHscs() {
        return hscs;
    }

    public void setHscs(List<OutOrderCpkEntity> hscs) {
        this.hscs = hscs;
    }

    /**
     * These tableware counts have no setter here, and they read 0 until something writes the
     * field.
     */
    public int getTablewareOrderResNum() {
        return tablewareOrderResNum;
    }

    public int getTablewareOrderSumNum() {
        return tablewareOrderSumNum;
    }

    /**
     * True only when the raw value is exactly 1. The default 0, or values such as 2 or -1, give
     * false.
     */
    public boolean ShowTablewareOrderInfo(){
        return showTablewareOrderInfo== 1;
    }

    /**
     * Kept as one string, not a list, so any splitting is up to the caller.
     */
    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public Integer getTypeOrRoute() {
        return typeOrRoute;
    }

    public void setTypeOrRoute(Integer typeOrRoute) {
        this.typeOrRoute = typeOrRoute;
    }

    public List<OutOrderTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<OutOrderTypeEntity> types) {
        this.types = types;
    }

    public List<OutRouteInfo> getRoutes() {
        return routes;
    }

    public void setRoutes(List<OutRouteInfo> routes) {
        this.routes = routes;
    }

}
