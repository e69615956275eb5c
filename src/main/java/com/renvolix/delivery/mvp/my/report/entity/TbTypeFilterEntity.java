/*
 * Holds one tableware type option shaped like SettTypeFilterEntity, except that its label is
 * typeName.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * A tableware type to filter by; check marks it chosen.
 */
public class TbTypeFilterEntity extends BaseEntity<TbTypeFilterEntity> implements Serializable {
    private Integer id;
    private String typeName;
    private boolean check;

    /**
     * Leaves check false, so a new option always begins unchosen.
     */
    public TbTypeFilterEntity(Integer id, String typeName) {
        this.id = id;
        this.typeName = typeName;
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

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Sets the flag on this item alone; any single-choice rule across items is up to the list
     * holding them.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
