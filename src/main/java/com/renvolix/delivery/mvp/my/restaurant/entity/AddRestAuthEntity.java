/*
 * Holds a single nullable Integer, addAudit, behind a plain getter and setter, on a Serializable
 * subclass of BaseEntity.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class AddRestAuthEntity extends BaseEntity<AddRestAuthEntity> implements Serializable {
    private Integer addAudit;

    public Integer getAddAudit() {
        return addAudit;
    }

    public void setAddAudit(Integer addAudit) {
        this.addAudit = addAudit;
    }
}
