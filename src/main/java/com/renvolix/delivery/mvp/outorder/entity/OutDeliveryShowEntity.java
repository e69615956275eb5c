/*
 * Holds one display row for an outbound item: its name, its measurement and packaging units, an
 * item type, an actual count with minimum and maximum bounds, a needs-update flag and six back
 * counts. getNum is the only accessor that changes a value on the way out, turning an unset count
 * into 0. All other boxed counts, including the bounds, come back null when unset. The bounds are
 * stored only and are not applied to num here.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class OutDeliveryShowEntity extends BaseEntity<OutDeliveryShowEntity> implements Serializable {
    private Integer maxNum;
    private Integer minNum;
    private boolean needUpdate;
    private Integer num; // 实际数量
    private String measurementUnit;
    private String packagingUnit;
    private String name;
    private int itemType;

    /**
     * Boxed, unlike the same-named primitive counts in DeliveryTbPriceEntity, so copying a null
     * value from here into that class's Integer setter throws NullPointerException on unboxing.
     */
    private Integer backCountNum;
    private Integer backTCountNum;
    private Integer backXCountNum;
    private Integer backZCountNum;
    private Integer backZTCountNum;
    private Integer backZXCountNum;

    public Integer getBackCountNum() {
        return backCountNum;
    }

    public void setBackCountNum(Integer backCountNum) {
        this.backCountNum = backCountNum;
    }

    public Integer getBackTCountNum() {
        return backTCountNum;
    }

    public void setBackTCountNum(Integer backTCountNum) {
        this.backTCountNum = backTCountNum;
    }

    public Integer getBackXCountNum() {
        return backXCountNum;
    }

    public void setBackXCountNum(Integer backXCountNum) {
        this.backXCountNum = backXCountNum;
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

    public Integer getBackZXCountNum() {
        return backZXCountNum;
    }

    public void setBackZXCountNum(Integer backZXCountNum) {
        this.backZXCountNum = backZXCountNum;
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

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public Integer getMinNum() {
        return minNum;
    }

    public void setMinNum(Integer minNum) {
        this.minNum = minNum;
    }

    public Integer getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(Integer maxNum) {
        this.maxNum = maxNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Maps null to 0, so callers can do arithmetic on the result without a null check. An explicit
     * 0 and an unset count read the same.
     */
    public Integer getNum() {
        return num == null ? 0 : num;
    }

    /**
     * Stores null as given; the zero default is applied only when reading through getNum.
     */
    public void setNum(Integer num) {
        this.num = num;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
