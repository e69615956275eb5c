/*
 * Holds one tableware type line of a restaurant's order form. It carries the type id and name, the
 * expected, actual and held counts, several recovery counts, unit labels, price fields, and UI
 * state such as showAll, isSelect and hideMoreLayout. Identity rests on tbTypeId alone through
 * equals and hashCode, so lines match by type no matter which counts a user has edited. Four
 * getters turn null into 0 so callers can do arithmetic directly: getBackTCountNum,
 * getActualCountNum, getBackCountNum and getTwRecoveryNum. The other Integer getters return null
 * as stored.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.Objects;

public class OutRestTbTypeListEntity extends BaseEntity<OutRestTbTypeListEntity> implements Serializable{
    private Integer tbTypeId;//类别id
    private Integer presentNum;//暂存数量


    private String tbTypeName;
    private Integer tbNum;//餐具数量

    private Integer haveTbNum;//实到
    private Integer initial;

    private Integer backCountNum;//回收数量
    private Integer backZCountNum;//自用实到
    private Integer backZTCountNum;//自用退
    private Integer backXCountNum;//馂留然
    private Integer backZXCountNum;//自用餂留然

    private Integer backTCountNum;//退/馂
    private Integer twRecoveryNum;
    private boolean showAll;// 是否列表显示全部数据，默认一开始为false，只显示2个，后面可以点击更多，显示全部。
    //等于1时，说明是按租，换算后的实到不显示
    //等于2时，馂留收需要填写
    // 等于3或4时，先隐藏馂留收，当拍摄了图片，出现馂留收
    // 等于5时，有拍摄，那这个是必填的的
    private int tempFlag;
    private String tbTypeImg;
    public Integer getMaxActualCountNum() {
        return maxActualCountNum;
    }

    public void setMaxActualCountNum(Integer maxActualCountNum) {
        this.maxActualCountNum = maxActualCountNum;
    }

    private Integer maxActualCountNum;
    private Integer actualCountNum;//暂存数量
    private int tablewareOrderNum;//已下单数量

    public int getTablewareOrderNum() {
        return tablewareOrderNum;
    }
    /**
     * allPrice is a primitive double, so it defaults to 0.0, whereas tbPrice is a boxed Double
     * that stays null until set.
     */
    private double allPrice;// 类别价格，针对 分拣模式 0
    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }
    /**
     * This int overload and the Integer overload further down write the same field. An int
     * argument binds here without boxing; an Integer argument, including null, binds to the other
     * overload.
     */
    public void setResInCostType(int resInCostType) {
        this.resInCostType = resInCostType;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    private String packagingUnit;// 包装单位
    private String measurementUnit; // 计量单位

    public int getWaitPresentNum() {
        return waitPresentNum;
    }
    private int waitPresentNum;//用来显示，申领数量 = 应签 -暂存数量，所以一开始就等于应签
    private Integer titleMaxActual;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isSelect;//是否选中

    public int getInitialHaveTb() {
        return initialHaveTb;
    }

    public void setInitialHaveTb(int initialHaveTb) {
        this.initialHaveTb = initialHaveTb;
    }

    private int initialHaveTb;//初始化的值，取reset时候的实到数
    /**
     * This field has no accessor in the class, so it changes only through reflection-based
     * population or code inside this class.
     */
    private int oldHaveTbNum;// 用于实到需要自动反算的

    public boolean isHideMoreLayout() {
        return hideMoreLayout;
    }

    public void setHideMoreLayout(boolean hideMoreLayout) {
        this.hideMoreLayout = hideMoreLayout;
    }

    private boolean hideMoreLayout;//隐藏自用实到等内容
    private boolean needAutoCalculationHaveTb; //是否需要自动反算实到

    public boolean isShowAll() {
        return showAll;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public void setTypeImg(String typeImg) {
        this.typeImg = typeImg;
    }

    private String typeImg;
    public Integer getTbTypeId() {
        return tbTypeId;
    }

    public void setTbTypeId(Integer tbTypeId) {
        this.tbTypeId = tbTypeId;
    }

    public Integer getTitleMaxActual() {
        return titleMaxActual;
    }

    public void setTitleMaxActual(Integer titleMaxActual) {
        this.titleMaxActual = titleMaxActual;
    }

    public boolean isNeedAutoCalculationHaveTb() {
        return needAutoCalculationHaveTb;
    }

    public void setNeedAutoCalculationHaveTb(boolean needAutoCalculationHaveTb) {
        this.needAutoCalculationHaveTb = needAutoCalculationHaveTb;
    }

    /**
     * This getter returns 0 when backTCountNum is unset. getBacTkCountNum below returns the raw
     * value instead, which keeps null distinct from 0.
     */
    public Integer getBackTCountNum() {
        return backTCountNum == null? 0: backTCountNum;
    }

    public Integer getBacTkCountNum() {
        return backTCountNum;
    }


    public void setBackTCountNum(Integer backTCountNum) {
        this.backTCountNum = backTCountNum;
    }
    /**
     * For example, if actualCountNum was never set, this returns 0, so getActualCountNum() +
     * getBackCountNum() yields 0 instead of failing while unboxing null.
     */
    public Integer getActualCountNum() {
        return actualCountNum == null? 0: actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
    }

    public Integer getBackCountNum() {
        return backCountNum == null? 0: backCountNum;
    }

    public void setBackCountNum(Integer backCountNum) {
        this.backCountNum = backCountNum;
    }
    public Integer getTwRecoveryNum() {
        return twRecoveryNum == null? 0: twRecoveryNum;
    }

    public void setTwRecoveryNum(Integer twRecoveryNum) {
        this.twRecoveryNum = twRecoveryNum;
    }


    public String getTbTypeName() {
        return tbTypeName;
    }

    public void setTbTypeName(String tbTypeName) {
        this.tbTypeName = tbTypeName;
    }

    public Integer getTbNum() {
        return tbNum;
    }

    public void setTbNum(Integer tbNum) {
        this.tbNum = tbNum;
    }

    /**
     * Unlike the null-safe getters above, this returns null when haveTbNum is unset, so it must be
     * checked before being unboxed into an int.
     */
    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(Integer haveTbNum) {
        this.haveTbNum = haveTbNum;
    }


    /**
     * This requires the exact same runtime class and compares tbTypeId by value, so two lines with
     * equal ids are equal even when their counts differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OutRestTbTypeListEntity that = (OutRestTbTypeListEntity) o;
        return tbTypeId.equals(that.tbTypeId);
    }

    /**
     * The hash is built from tbTypeId only, which keeps it consistent with equals for use in sets
     * and as map keys.
     */
    @Override
    public int hashCode() {

        return Objects.hash(tbTypeId);
    }


    public int getTempFlag() {
        return tempFlag;
    }

    public void setTempFlag(int tempFlag) {
        this.tempFlag = tempFlag;
    }

    public String getPackagingUnit() {
        return packagingUnit;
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

    public void setPackagingUnit(String packagingUnit) {
        this.packagingUnit = packagingUnit;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public void setTbTypeImg(String tbTypeImg) {
        this.tbTypeImg = tbTypeImg;
    }
    private Double tbPrice; // 传送餐具类别价格，只针对 分拣模式 =0 用的

    private Integer isStoreSave;

    private Integer resInCostType;//传送餐具类别成本月份，取当前月份的，针对 分拣模式 =0 用的

    /**
     * The boxed Double is returned as is, so an unset price comes back as null, not 0.0.
     */
    public Double getTbPrice() {
        return tbPrice;
    }

    public void setTbPrice(Double tbPrice) {
        this.tbPrice = tbPrice;
    }

    public void setIsStoreSave(Integer isStoreSave) {
        this.isStoreSave = isStoreSave;
    }

    public Integer getResInCostType() {
        return resInCostType;
    }

    public void setResInCostType(Integer integer) {
        this.resInCostType = integer;
    }

    public String getTbTypeImg() {
        return tbTypeImg;
    }

    public Integer getIsStoreSave() {
        return isStoreSave;
    }


    public Integer getInitial() {
        return initial;
    }

    public void setInitial(Integer initial) {
        this.initial = initial;
    }

    public Integer getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(Integer presentNum) {
        this.presentNum = presentNum;
    }
}
