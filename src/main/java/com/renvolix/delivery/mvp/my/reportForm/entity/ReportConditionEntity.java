/*
 * Holds the option lists offered by the report filters, each a List of a filter entity type, plus
 * the fixed delivery-state options. Each list field starts null, and every list except psy has a
 * setter that replaces the whole list. getAllDelState ignores the instance fields and returns one
 * static list shared by all instances.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.report.entity.ConfirmFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.DeliveryFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.SettStateFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.SettTypeFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.TbTypeFilterEntity;

import java.util.Arrays;
import java.util.List;

/**
 * 条件实体类
 */

public class ReportConditionEntity extends BaseEntity<ReportConditionEntity> {

    /**
     * Has a getter but no setter, unlike every other list field in this class.
     */
    private List<DirectorFilterListEntity> psy;//配送员

    /**
     * Uses the same element type as psy, DirectorFilterListEntity.
     */
    private List<DirectorFilterListEntity> ywzg;//经营专管


    private List<SettlementAccountListEntity> jszh;//结算账户

    private List<SettTypeFilterEntity> allSettType;//结算方式

    private List<TbTypeFilterEntity> allType;//微信类型(运营商)

    private List<RouteFilterEntity> allRoute;//配送线路

    private List<DeliveryFilterEntity> allDelivery;//配送小组

    private List<ConfirmFilterEntity> allQsType;//签收状态

    private List<SettStateFilterEntity> allSettState;//结算状态

    private List<RestCategoryEntity> category;//顾客性质

    public List<DirectorFilterListEntity> getPsy() {
        return psy;
    }

    public List<DirectorFilterListEntity> getYwzg() {
        return ywzg;
    }

    public void setYwzg(List<DirectorFilterListEntity> ywzg) {
        this.ywzg = ywzg;
    }

    public List<SettlementAccountListEntity> getJszh() {
        return jszh;
    }

    public void setJszh(List<SettlementAccountListEntity> jszh) {
        this.jszh = jszh;
    }

    public List<SettTypeFilterEntity> getAllSettType() {
        return allSettType;
    }

    public List<RestCategoryEntity> getCategory() {
        return category;
    }

    public void setCategory(List<RestCategoryEntity> category) {
        this.category = category;
    }

    public void setAllSettType(List<SettTypeFilterEntity> allSettType) {
        this.allSettType = allSettType;
    }

    public List<TbTypeFilterEntity> getAllType() {
        return allType;
    }

    public void setAllType(List<TbTypeFilterEntity> allType) {
        this.allType = allType;
    }

    public List<RouteFilterEntity> getAllRoute() {
        return allRoute;
    }

    public void setAllRoute(List<RouteFilterEntity> allRoute) {
        this.allRoute = allRoute;
    }

    public List<DeliveryFilterEntity> getAllDelivery() {
        return allDelivery;
    }

    public void setAllDelivery(List<DeliveryFilterEntity> allDelivery) {
        this.allDelivery = allDelivery;
    }

    public List<ConfirmFilterEntity> getAllQsType() {
        return allQsType;
    }

    public void setAllQsType(List<ConfirmFilterEntity> allQsType) {
        this.allQsType = allQsType;
    }

    public List<SettStateFilterEntity> getAllSettState() {
        return allSettState;
    }

    public void setAllSettState(List<SettStateFilterEntity> allSettState) {
        // Stores the caller's list itself, so later changes to that list show through
        // getAllSettState.
        this.allSettState = allSettState;
    }

    //固定的配送状态选项
    private static final List<DelStateFilterEntity> sDelState = Arrays.asList(
            new DelStateFilterEntity(1, "已配送"),
            new DelStateFilterEntity(2, "未配送")
    );


    /**
     * Returns the same static list to every caller and every instance. Arrays.asList makes a
     * fixed-size list, so add or remove throws UnsupportedOperationException. A setCheck call on
     * either entry changes the shared entry for all readers, so clear or copy the flags before
     * reusing the list.
     */
    public List<DelStateFilterEntity> getAllDelState() {
        return sDelState;
    }
}
