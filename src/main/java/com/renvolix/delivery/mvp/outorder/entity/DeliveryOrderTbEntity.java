/*
 * Mutable, serializable data holder for one order line, typed through BaseEntity with its own
 * class. Every field is read and written through plain accessors with no checks, so any rule
 * linking counts, prices and flags must be kept by the callers. Boxed Integer counts start as
 * null, while the int, double and boolean fields start as 0, 0.0 and false. A caller can therefore
 * tell an unset Integer count from zero, but cannot tell an unset price from a real zero price.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class DeliveryOrderTbEntity extends BaseEntity<DeliveryOrderTbEntity> implements Serializable {
    // id
    private Integer tbTypeId;
    private String tbTypeName;
    private String tbTypeImg;
    private String typeImg;


    /**
     * A double cannot hold most decimal fractions exactly (0.1 + 0.2 gives 0.30000000000000004),
     * so totals built from this price may need rounding before they are shown or compared.
     */
    private double tbPrice;

    private Integer actualCountNum;
    private Integer initial;
    private Integer twRecoveryNum;
    /**
     * Stored on its own: nothing here recomputes it from tbPrice and actualCountNum, so a caller
     * that changes either value must also set allPrice.
     */
    private double allPrice;
    /**
     * The back…CountNum fields, together with backTCountNum and backCountNum below, are separate
     * boxed values; no total is kept, and each one may be null on its own.
     */
    private Integer backXCountNum;
    private Integer backZXCountNum;
    private Integer backZCountNum;
    private Integer backZTCountNum;


    private Integer presentNum;//赠单量
    private Integer haveTbNum;//需要上交的N单
    private int inCostType;
    private int resInCostType;

    private String packagingUnit;//包装单位
    private String measurementUnit;//计量单位
    /*外卖退货单数*/
    private Integer backTCountNum;
    /*入库策略*/
    private int isStoreSave;
    /*是否批量点击*/
    private boolean showAll;
    /*上一次提交是否有餐盒*/
    private int initialHaveTb;
    private Integer backCountNum;
    private int tempFlag;//是否临时存储过 0 无 1有
    /**
     * This class does not require actualCountNum to stay at or below this value; any such limit is
     * applied by whoever sets the count.
     */
    private int maxActualCountNum;//计划输入最大值

    public int getInCostType() {
        return inCostType;
    }

    public void setInCostType(int inCostType) {
        this.inCostType = inCostType;
    }

    public String getPackagingUnit() {
        return packagingUnit;
    }

    public void setPackagingUnit(String packagingUnit) {
        this.packagingUnit = packagingUnit;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public int getInitialHaveTb() {
        return initialHaveTb;
    }

    public void setInitialHaveTb(int initialHaveTb) {
        this.initialHaveTb = initialHaveTb;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public Integer getBackXCountNum() {
        return backXCountNum;
    }

    public void setBackXCountNum(Integer backXCountNum) {
        this.backXCountNum = backXCountNum;
    }

    public Integer getBackZXCountNum() {
        return backZXCountNum;
    }

    public void setBackZXCountNum(Integer backZXCountNum) {
        this.backZXCountNum = backZXCountNum;
    }

    public Integer getBackZCountNum() {
        return backZCountNum;
    }

    public void setBackZCountNum(Integer backZCountNum) {
        this.backZCountNum = backZCountNum;
    }

    public Integer getBackZTCountNum() {
        return backZTCountNum;
    }

    public void setBackZTCountNum(Integer backZTCountNum) {
        this.backZTCountNum = backZTCountNum;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public void setTypeImg(String typeImg) {
        this.typeImg = typeImg;
    }

    /**
     * Turns the int flag into a boolean: 1 gives true, while 0, 2 or -1 all give false.
     */
    public boolean isStoreSave() {
        return isStoreSave == 1;
    }


    public int getResInCostType() {
        return resInCostType;
    }


    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public Integer getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(Integer presentNum) {
        this.presentNum = presentNum;
    }

    public Integer getTbTypeId() {
        return tbTypeId;
    }

    public void setTbTypeId(Integer tbTypeId) {
        this.tbTypeId = tbTypeId;
    }


    public Integer getBackTCountNum() {
        return backTCountNum;
    }

    public void setBackTCountNum(Integer backTCountNum) {
        this.backTCountNum = backTCountNum;
    }

    public Integer getInitial() {
        return initial;
    }

    public void setInitial(Integer initial) {
        this.initial = initial;
    }

    public String getTbTypeName() {
        return tbTypeName;
    }

    public void setTbTypeName(String tbTypeName) {
        this.tbTypeName = tbTypeName;
    }


    public double getTbPrice() {
        return tbPrice;
    }

    public void setTbPrice(double tbPrice) {
        this.tbPrice = tbPrice;
    }

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    /**
     * Accepts null and any int, negatives included, because no check is made here.
     */
    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
    }

    public Integer getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public void setTwRecoveryNum(Integer twRecoveryNum) {
        this.twRecoveryNum = twRecoveryNum;
    }

    public Integer getBackCountNum() {
        return backCountNum;
    }

    public void setBackCountNum(Integer backCountNum) {
        this.backCountNum = backCountNum;
    }

    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(Integer haveTbNum) {
        this.haveTbNum = haveTbNum;
    }
}
