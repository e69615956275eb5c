/*
 * Mutable, serializable holder of pricing and payment settings for an order, carrying two nested
 * lists, psOrders of NoPayDeliveryEntity and types of DeliveryTbPriceEntity. Several options are
 * kept as int fields and read back through boolean methods (canTPPZ, useDianFu, dianfuAuto,
 * useYsk), each of which is true only when its field equals 1. Amounts and the switches that go
 * with them are separate fields, so a caller reads the switch and then the amount.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class DeliveryPriceEntity extends BaseEntity<DeliveryPriceEntity> implements Serializable {
    private double gdyh;
    private double currentPrice;
    private String headImg;
    private double wsAllPrice;
    private double ysAllPrice;
    private Integer psSk;
    /**
     * getYsk returns this amount even when useYsk() is false; a caller that wants the amount only
     * when it is switched on must check useYsk() first.
     */
    private double ysk;
    private int yskSwitch;
    private int psBufenshoukuan;
    private int tppz;
    private int dianfu;
    /**
     * Like ysk, this amount is returned whatever useDianFu() says.
     */
    private double dianfuMoney;
    private int dianfuAuto;
    /**
     * These three are boxed and may be null; comparing one with an int using == unboxes it and
     * throws NullPointerException when it is null.
     */
    private Integer disBindMch;//运输公司是否绑定商户
    private Integer resBindGzh;//商家是否绑定公众号
    private Integer settType;// 商家结算方式
    /**
     * getPsOrders and getTypes return the stored list itself, so changes made to the returned list
     * show up in this entity; both are null until set.
     */
    private List<NoPayDeliveryEntity> psOrders;
    /*外卖产品单细分*/
    private List<DeliveryTbPriceEntity> types;
    /**
     * Boxed here, while DeliveryOrderTbEntity stores inCostType as an int; passing a null value
     * from here into that setter throws NullPointerException on unboxing.
     */
    private Integer inCostType;
    private Integer resId;
    private Integer id;

    private Integer beforeConfirmType;//计划控制类型

    /**
     * Read through its getter only, which returns the held list itself, or null when none has been
     * assigned.
     */
    private List<Long> linkSkPsOrderIds;
    private String disBindMchErrorInfo;

    public String getDisBindMchErrorInfo() {
        return disBindMchErrorInfo;
    }

    public void setDisBindMchErrorInfo(String disBindMchErrorInfo) {
        this.disBindMchErrorInfo = disBindMchErrorInfo;
    }

    /**
     * Only tppz == 1 gives true; setTppz(0), setTppz(2) or any other value makes this return
     * false.
     */
    public boolean canTPPZ() {
        return tppz == 1;
    }

    public void setTppz(int tppz) {
        this.tppz = tppz;
    }

    public double getGdyh() {
        return gdyh;
    }

    public void setGdyh(double gdyh) {
        this.gdyh = gdyh;
    }

    public List<Long> getLinkSkPsOrderIds() {
        return linkSkPsOrderIds;
    }

    public boolean useDianFu() {
        return dianfu == 1;
    }

    /**
     * Has the same name as the int field dianfuAuto, which Java allows; it returns true only when
     * that field is 1.
     */
    public boolean dianfuAuto() {
        return dianfuAuto == 1;
    }

    public double getDianfuMoney() {
        return dianfuMoney;
    }

    public double getYsk() {
        return ysk;
    }

    public boolean useYsk() {
        return yskSwitch == 1;
    }

    /**
     * Returned as a raw int, not mapped to a boolean like the other switches, so callers decide
     * what each value means.
     */
    public int getPsBufenshoukuan() {
        return psBufenshoukuan;
    }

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

    public Integer getBeforeConfirmType() {
        return beforeConfirmType;
    }

    public void setBeforeConfirmType(Integer beforeConfirmType) {
        this.beforeConfirmType = beforeConfirmType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    private String simpleName;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public Integer getSettType() {
        return settType;
    }

    public void setSettType(Integer settType) {
        this.settType = settType;
    }

    public Integer getInCostType() {
        return inCostType;
    }

    public void setInCostType(Integer inCostType) {
        this.inCostType = inCostType;
    }


    public double getYsAllPrice() {
        return ysAllPrice;
    }

    public void setYsAllPrice(double ysAllPrice) {
        this.ysAllPrice = ysAllPrice;
    }

    public List<DeliveryTbPriceEntity> getTypes() {
        return types;
    }

    public void setTypes(List<DeliveryTbPriceEntity> types) {
        this.types = types;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public List<NoPayDeliveryEntity> getPsOrders() {
        return psOrders;
    }

    public void setPsOrders(List<NoPayDeliveryEntity> psOrders) {
        this.psOrders = psOrders;
    }

    public double getWsAllPrice() {
        return wsAllPrice;
    }

    public void setWsAllPrice(double wsAllPrice) {
        this.wsAllPrice = wsAllPrice;
    }

    public Integer getPsSk() {
        return psSk;
    }

    public void setPsSk(Integer psSk) {
        this.psSk = psSk;
    }
}
