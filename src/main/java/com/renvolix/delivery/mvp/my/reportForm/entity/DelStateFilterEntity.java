/*
 * Pairs a numeric state with its display text and carries a selection flag that the constructor
 * leaves at its default. ReportConditionEntity keeps two shared instances of this class, so a
 * setCheck call on one changes that flag for every holder.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class DelStateFilterEntity extends BaseEntity<DelStateFilterEntity> implements Serializable {
    //是否配送Id数字
    private Integer delState;
    //是否配送字符串
    private String delStr;
    //定义一个状态表示是否选中了(默认是false)
    private boolean isCheck;

    public DelStateFilterEntity(Integer delState, String delStr) {
        this.delState = delState;
        this.delStr = delStr;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCheck() {

        return isCheck;
    }

    public Integer getDelState() {
        return delState;
    }

    public void setDelState(Integer delState) {
        this.delState = delState;
    }

    public String getDelStr() {
        return delStr;
    }

    public void setDelStr(String delStr) {
        this.delStr = delStr;
    }
}
