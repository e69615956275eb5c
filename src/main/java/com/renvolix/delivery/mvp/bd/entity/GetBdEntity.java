/*
 * Groups the option lists used when making an order: plate specs in cpks, a second list of the
 * same spec type in hscs, routes, cars and selected route ids, plus one int flag. Every field is
 * read and replaced through plain getters and setters. Each getter returns the stored reference,
 * so edits to a returned list show up in this entity.
 */
package com.renvolix.delivery.mvp.bd.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderCarsEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderCpkEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRouteInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetBdEntity extends BaseEntity<GetBdEntity> implements Serializable {
    /**
     * Plain int, so it reads 0 until set; nothing here gives meaning to particular values.
     */
    private int resTypeOrRoute;
    private List<OutOrderCpkEntity> cpks;//做单时的餐盘规格
    /**
     * Same element type as cpks, so code filling both lists can share OutOrderCpkEntity handling.
     */
    private List<OutOrderCpkEntity> hscs;

    /**
     * ArrayList rather than List, as in BdDetailEntity, so only ArrayList instances can be
     * assigned.
     */
    private ArrayList<String> routeIds;
    private List<OutRouteInfo> routes;//做单时的路线
    private List<OutOrderCarsEntity> cars;

    public int getResTypeOrRoute() {
        return resTypeOrRoute;
    }

    public void setResTypeOrRoute(int resTypeOrRoute) {
        this.resTypeOrRoute = resTypeOrRoute;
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

    public ArrayList<String> getRouteIds() {
        return routeIds;
    }

    public void setRouteIds(ArrayList<String> routeIds) {
        this.routeIds = routeIds;
    }

    public List<OutRouteInfo> getRoutes() {
        return routes;
    }

    public void setRoutes(List<OutRouteInfo> routes) {
        this.routes = routes;
    }

    public List<OutOrderCarsEntity> getCars() {
        return cars;
    }

    public void setCars(List<OutOrderCarsEntity> cars) {
        this.cars = cars;
    }
}
