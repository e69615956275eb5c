package com.renvolix.delivery.mvp.login.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * Answer of the company-switch check: whether switching to the chosen company has to be
 * verified first. Only the value 1 means a check is needed.
 */
public class CheckPassEntity extends BaseEntity<CheckPassEntity> implements Serializable {

    /**
     * An int, so an absent field stays 0 and reads as no check needed.
     */
    private int needCheck;

    public int getNeedCheck() {
        return needCheck;
    }

    public void setNeedCheck(int needCheck) {
        this.needCheck = needCheck;
    }
}
