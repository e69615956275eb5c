/*
 * Holds one boxed waitCheck value, which stays null when never set. Callers must check it before
 * unboxing it to an int.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class TobeCheckOutOrderEntity extends BaseEntity<TobeCheckOutOrderEntity> implements Serializable{

    private Integer waitCheck;

    public Integer getWaitCheck() {
        return waitCheck;
    }

    public void setWaitCheck(Integer waitCheck) {
        this.waitCheck = waitCheck;
    }
}
