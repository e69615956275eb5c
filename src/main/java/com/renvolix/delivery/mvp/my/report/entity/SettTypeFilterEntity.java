/*
 * Holds one settlement type option; id and name come from the constructor or the setters, and
 * check starts false until setCheck marks it.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * A settlement type to filter by; check marks it chosen.
 */
public class SettTypeFilterEntity extends BaseEntity<SettTypeFilterEntity> implements Serializable {
    /**
     * Boxed, so an option may carry a null id.
     */
    private Integer id;
    private String name;
    private boolean check;

    public SettTypeFilterEntity(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Changes this item alone; keeping other items unchecked is left to the caller.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
