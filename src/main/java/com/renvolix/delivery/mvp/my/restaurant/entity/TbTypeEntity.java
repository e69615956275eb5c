/*
 * Carries one tableware type record: id, typeName, a del value, disId, and a packaging description
 * made of unit name, measurement unit and count per pack. Every member is a direct field accessor,
 * with no checks, defaults or derived values.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;

public class TbTypeEntity extends BaseEntity<TbTypeEntity> {
    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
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

    public double getPackagingSku() {
        return packagingSku;
    }

    public void setPackagingSku(double packagingSku) {
        // packagingSku is a double, so a fractional pack size such as 2.5 is stored as given; it
        // reads 0.0 until set.
        this.packagingSku = packagingSku;
    }

    /**
     * 餐具名称
     */
    private String codeName;
    /**
     * 规格描述（件/包/打）
     */
    private String packagingUnit;

    /**
     * 计量单位（个）
     */
    private String measurementUnit;
    /**
     * 每件/包/打的数量
     */
    private double packagingSku;

    /**
     * del, disId and id are boxed, so they stay null until set, and callers that unbox them must
     * check for null first.
     */
    private Integer del;

    private Integer disId;

    private Integer id;

    private String typeName;


    public Integer getDel() {
        return del;
    }

    public void setDel(Integer del) {
        this.del = del;
    }

    public Integer getDisId() {
        return disId;
    }

    public void setDisId(Integer disId) {
        this.disId = disId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }

}
