/*
 * Serializable data holder with getters and setters for one settlement, including its list of bill
 * types. It has no logic.
 */
package com.renvolix.delivery.mvp.my.statement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One restaurant's settlement within a statement period.
 */
public class BillListSettlement extends BaseEntity<BillListSettlement> implements Serializable {
    private int id;
    private int resId;
    private String resName;
    private String resHeadImg;
    private String createTime;
    /**
     * The money total is a double, so sums built from it carry binary floating-point rounding.
     */
    private double ssAllPrice;
    /**
     * jsOrSk, skType and resInCostType are boxed and read null when unset, so callers that unbox
     * them must check for null first.
     */
    private Integer jsOrSk;
    private Integer skType;
    private Integer resInCostType;
    /**
     * Null when unset. It is shared as given, since the setter and getter hand the list over
     * without copying it.
     */
    private List<DeliveryBillTypes> types;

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

    public Integer getResInCostType() {
        return resInCostType;
    }

    public void setResInCostType(Integer resInCostType) {
        this.resInCostType = resInCostType;
    }

    public List<DeliveryBillTypes> getTypes() {
        return types;
    }

    public void setTypes(List<DeliveryBillTypes> types) {
        this.types = types;
    }
}
