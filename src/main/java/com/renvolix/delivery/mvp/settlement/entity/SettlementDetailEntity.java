/*
 * Holds settlement summary data for one restaurant id: binding flags, ids as a single string, an
 * amount, a time range, route names, counts, type codes, price and type statistics lists, and ysk
 * values. Most fields have a plain getter and setter. ysk, skBufenshoukua and wjPriceDetail have
 * getters only, and yskSwitch is read only through useYsk(). Integer fields are null until set, so
 * unboxing them needs a null check.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class SettlementDetailEntity extends BaseEntity<SettlementDetailEntity> implements Serializable {
    private Integer disBindMch;
    private Integer resBindGzh;
    private Integer resId;
    private String simpleName;
    /**
     * Kept as one string; nothing here splits or validates it, so its separator and content are up
     * to whoever sets it.
     */
    private String ids;
    private double ysAllPrice;
    private Integer settType;
    /**
     * Both ends of the range are plain strings with no check that the start comes before the end.
     */
    private String psStartTime;
    private String psEndTime;
    /**
     * An int, so it reads 0 when no value was supplied. No setter exists in this class.
     */
    private int skBufenshoukua;

    private String routeNames;
    private Integer allActualCountNum;
    private Integer inCostType;
    private Integer beforeConfirmType;

    private Integer jsFq;

    public double getYsk() {
        return ysk;
    }

    /**
     * Compares the double switch with the int 1, which is widened to 1.0. Only exactly 1.0 returns
     * true, while 0.0, 2.0 and 0.9999 all return false, and the default 0.0 means off.
     */
    public boolean useYsk() {
        return yskSwitch == 1;
    }

    /**
     * A double amount here, unlike the string ysk in OrderDetailEntity. It reads 0.0 when unset.
     */
    private double ysk;
    private double yskSwitch;

    public int getSkBufenshoukua() {
        return skBufenshoukua;
    }

    /**
     * Both statistics lists are stored by reference through their setters. Changes to a returned
     * list change this object, and an unset list is null.
     */
    private List<SettlementPriceEntity> priceStatis;
    private List<SettlementTypesEntity> typeStatis;

    public SettlementListEntity getWjPriceDetail() {
        return wjPriceDetail;
    }

    /**
     * Same type as OrderDetailEntity.wjPriceDetail. Only a getter exists here, so it is null
     * unless the field is filled without a setter.
     */
    private SettlementListEntity wjPriceDetail;

    public Integer getDisBindMch() {
        return disBindMch;
    }

    public void setDisBindMch(Integer disBindMch) {
        this.disBindMch = disBindMch;
    }

    public Integer getResBindGzh() {
        return resBindGzh;
    }

    public void setResBindGzh(Integer resBindGzh) {
        this.resBindGzh = resBindGzh;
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

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public double getYsAllPrice() {
        return ysAllPrice;
    }

    public void setYsAllPrice(double ysAllPrice) {
        this.ysAllPrice = ysAllPrice;
    }

    public Integer getSettType() {
        return settType;
    }

    public void setSettType(Integer settType) {
        this.settType = settType;
    }

    public String getPsStartTime() {
        return psStartTime;
    }

    public void setPsStartTime(String psStartTime) {
        this.psStartTime = psStartTime;
    }

    public String getPsEndTime() {
        return psEndTime;
    }

    public void setPsEndTime(String psEndTime) {
        this.psEndTime = psEndTime;
    }

    public String getRouteNames() {
        return routeNames;
    }

    public void setRouteNames(String routeNames) {
        this.routeNames = routeNames;
    }

    public Integer getAllActualCountNum() {
        return allActualCountNum;
    }

    public void setAllActualCountNum(Integer allActualCountNum) {
        this.allActualCountNum = allActualCountNum;
    }

    public Integer getInCostType() {
        return inCostType;
    }

    public void setInCostType(Integer inCostType) {
        this.inCostType = inCostType;
    }

    public Integer getBeforeConfirmType() {
        return beforeConfirmType;
    }

    public void setBeforeConfirmType(Integer beforeConfirmType) {
        this.beforeConfirmType = beforeConfirmType;
    }

    public List<SettlementPriceEntity> getPriceStatis() {
        return priceStatis;
    }

    public void setPriceStatis(List<SettlementPriceEntity> priceStatis) {
        this.priceStatis = priceStatis;
    }

    public List<SettlementTypesEntity> getTypeStatis() {
        return typeStatis;
    }

    public void setTypeStatis(List<SettlementTypesEntity> typeStatis) {
        this.typeStatis = typeStatis;
    }

    public Integer getJsFq() {
        return jsFq;
    }

    /**
     * Stores the given value without a range check; passing null clears it.
     */
    public void setJsFq(Integer jsFq) {
        this.jsFq = jsFq;
    }
}
