/*
 * Holds daId, disId, dataKey, dataValue and title, each behind a plain getter and setter on a
 * Serializable BaseEntity subclass. Every field is a boxed Integer or a String, so all start null
 * until set. Check dataValue for null before unboxing it into an int.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class RestEditAuthEntity extends BaseEntity<RestEditAuthEntity> implements Serializable {
    private Integer daId;
    private String dataKey;
    private Integer dataValue;
    private Integer disId;
    private String title;


    public Integer getDaId() {
        return daId;
    }

    public void setDaId(Integer daId) {
        this.daId = daId;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public Integer getDataValue() {
        return dataValue;
    }

    public void setDataValue(Integer dataValue) {
        this.dataValue = dataValue;
    }

    public Integer getDisId() {
        return disId;
    }

    public void setDisId(Integer disId) {
        this.disId = disId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
