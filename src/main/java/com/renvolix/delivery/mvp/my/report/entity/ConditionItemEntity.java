/*
 * Offers one selectable choice whose key is held either as an Integer in id or as a String in
 * idStr; each keyed constructor fills only one, so the other stays null and callers must read the
 * one matching how the item was built.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * One choice of a report condition: its id (as a number or as text), its name, and whether it is chosen.
 */
public class ConditionItemEntity extends BaseEntity<ConditionItemEntity> implements Serializable {
    private Integer id;
    private String idStr;
    private String name;
    private boolean check;

    /**
     * Leaves id, idStr and name null and check false, for filling through the setters.
     */
    public ConditionItemEntity() {
    }

    public ConditionItemEntity(String idStr, String name) {
        this.idStr = idStr;
        this.name = name;
    }

    public ConditionItemEntity(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The only constructor that sets check; the others leave it false.
     */
    public ConditionItemEntity(Integer id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIdStr() {
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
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

    public void setCheck(boolean check) {
        this.check = check;
    }
}
