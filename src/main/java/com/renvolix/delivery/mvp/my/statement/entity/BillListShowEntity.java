/*
 * Serializable data holder that puts both row kinds in one flat class. Header rows use startTime,
 * endTime, onlineMoney and offlineMoney. Settlement rows use the restaurant fields, unitName and
 * the types list. The fields of the other kind stay at their defaults. Unlike BillListSettlement,
 * it adds unitName and has no resInCostType.
 */
package com.renvolix.delivery.mvp.my.statement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A row of the statement list: type 0 is a period header with its online and offline sums, type 1 a restaurant's settlement under it.
 */
public class BillListShowEntity extends BaseEntity<BillListShowEntity> implements Serializable {
    /**
     * Chooses which group of fields a row uses, 0 or 1, as the class comment describes.
     */
    private int type;
    private String startTime;
    private String endTime;
    /**
     * The online and offline sums are doubles and read 0.0 on rows where they are unset.
     */
    private double onlineMoney;
    private double offlineMoney;
    private int id;
    private int resId;
    private String resName;
    private String resHeadImg;
    private String createTime;
    private double ssAllPrice;
    /**
     * Boxed like in BillListSettlement, so these read null when unset.
     */
    private Integer jsOrSk;
    private Integer skType;
    /**
     * Present only on this row class, not on BillListSettlement.
     */
    private String unitName;
    /**
     * Null on rows where it is unset, and the list is shared as given, not copied.
     */
    private List<DeliveryBillTypes> types;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getOnlineMoney() {
        return onlineMoney;
    }

    public void setOnlineMoney(double onlineMoney) {
        this.onlineMoney = onlineMoney;
    }

    public double getOfflineMoney() {
        return offlineMoney;
    }

    public void setOfflineMoney(double offlineMoney) {
        this.offlineMoney = offlineMoney;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResHeadImg() {
        return resHeadImg;
    }

    public void setResHeadImg(String resHeadImg) {
        this.resHeadImg = resHeadImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public Integer getJsOrSk() {
        return jsOrSk;
    }

    public void setJsOrSk(Integer jsOrSk) {
        this.jsOrSk = jsOrSk;
    }

    public Integer getSkType() {
        return skType;
    }

    public void setSkType(Integer skType) {
        this.skType = skType;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public List<DeliveryBillTypes> getTypes() {
        return types;
    }

    public void setTypes(List<DeliveryBillTypes> types) {
        this.types = types;
    }
}
