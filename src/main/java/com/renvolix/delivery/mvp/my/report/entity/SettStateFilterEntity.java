/*
 * Pairs an Integer settState code with a settStr string and a selection flag.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class SettStateFilterEntity extends BaseEntity<SettStateFilterEntity> implements Serializable {
    /**
     * The boolean field isCheck is exposed through isCheck() and setCheck(), which is the bean
     * property "check". It defaults to false.
     */
    private boolean isCheck;
    private Integer settState;
    private String settStr;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public Integer getSettState() {
        return settState;
    }

    public void setSettState(Integer settState) {
        this.settState = settState;
    }

    public String getSettStr() {
        return settStr;
    }

    public void setSettStr(String settStr) {
        this.settStr = settStr;
    }
}
