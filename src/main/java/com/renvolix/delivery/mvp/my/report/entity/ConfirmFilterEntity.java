/*
 * Serializable option for a confirmation filter, pairing a nullable Integer type code and its
 * display string with a checked flag that starts false.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class ConfirmFilterEntity extends BaseEntity<ConfirmFilterEntity> implements Serializable{

    private boolean isCheck;
    /**
     * This field is boxed, so null means no type was set; unboxing it to int without a check
     * throws a NullPointerException.
     */
    private Integer confirmType;
    private String confirmStr;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public Integer getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(Integer confirmType) {
        this.confirmType = confirmType;
    }

    public String getConfirmStr() {
        return confirmStr;
    }

    public void setConfirmStr(String confirmStr) {
        this.confirmStr = confirmStr;
    }
}
