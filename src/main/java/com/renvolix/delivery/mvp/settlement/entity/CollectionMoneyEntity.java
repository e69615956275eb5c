/*
 * Serializable snapshot of one order's collection detail: ids, names, string times, double
 * amounts, and three nested lists for accounts, price statistics and type statistics. Most fields
 * have plain getters and setters. skBufenshoukuan, ysk and yskSwitch have no setter, so an object
 * built only through setters leaves them at 0, and useYsk then answers false.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * <PRE>
 * 收款详情
 *
 * <PRE/>
 */

public class CollectionMoneyEntity extends BaseEntity<CollectionMoneyEntity> implements Serializable {

    /**
     * A primitive int, so a missing value reads as 0 rather than null; only a getter exposes it.
     */
    private int skBufenshoukuan;
    /**
     * The amounts are doubles with no rounding, so 1.1 * 3 comes out as 3.3000000000000003; round
     * before displaying or comparing them.
     */
    private double allPrice;
    private String orderSn;
    private String createTime;
    private String resName;
    private Integer resId;
    /**
     * Boxed, unlike the int resSettType in HomeCollectionEntity.DskBean, so callers must check for
     * null before unboxing.
     */
    private Integer resSettType;
    private Integer id;
    private double ssAllPrice;
    /**
     * Times are kept as raw strings with no parsing, so their format is whatever was stored.
     */
    private String psStartTime;
    private String psEndTime;
    /**
     * The lists are stored and returned by reference, so a change made through a getter alters
     * this object; any of the three stays null if never set.
     */
    private List<CollectionMoneyAccountEntity> accounts;
    private List<SettlementPriceEntity> priceStatis;
    private List<SettlementTypesEntity> typeStatis;
    /**
     * An Integer that may be null; unboxing it for an int comparison throws NullPointerException.
     */
    private Integer jsSk;
    private double waitPayPrice;
    private Integer resInCostType;
    private double discountPrice;
    private double ysk;
    private int yskSwitch;

    public int getSkBufenshoukuan() {
        return skBufenshoukuan;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getYsk() {
        return ysk;
    }

    /**
     * Turns the int switch into a boolean: yskSwitch 1 gives true, and every other value,
     * including the default 0 or 2, gives false.
     */
    public boolean useYsk(){
        //是否使用预收款
        return yskSwitch == 1;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<CollectionMoneyAccountEntity> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<CollectionMoneyAccountEntity> accounts) {
        this.accounts = accounts;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public Integer getResInCostType() {
        return resInCostType;
    }

    public void setResInCostType(Integer resInCostType) {
        this.resInCostType = resInCostType;
    }

    public Integer getResSettType() {
        return resSettType;
    }

    public void setResSettType(Integer resSettType) {
        this.resSettType = resSettType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public double getWaitPayPrice() {
        return waitPayPrice;
    }

    public void setWaitPayPrice(double waitPayPrice) {
        this.waitPayPrice = waitPayPrice;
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

    public Integer getJsSk() {
        return jsSk;
    }

    public void setJsSk(Integer jsSk) {
        this.jsSk = jsSk;
    }
}
