/*
 * A Serializable pair of a disId number and a simpleName, readable only through getters. Unset
 * values read as 0 and null.
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class DisEntity extends BaseEntity<DisEntity> implements Serializable {
    private int disId;
    private String simpleName;

    public int getDisId() {
        return disId;
    }

    public String getSimpleName() {
        return simpleName;
    }
}
