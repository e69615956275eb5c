/*
 * Holds a restaurant category's id and name.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * A restaurant category.
 */
public class RestCategoryEntity extends BaseEntity<RestCategoryEntity> implements Serializable {
    /**
     * This is a boxed Integer, so it stays null until set instead of defaulting to 0.
     */
    private Integer rcId;
    private String name;

    public Integer getRcId() {
        return rcId;
    }

    public void setRcId(Integer rcId) {
        this.rcId = rcId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
