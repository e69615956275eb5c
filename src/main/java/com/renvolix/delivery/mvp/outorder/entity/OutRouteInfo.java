package com.renvolix.delivery.mvp.outorder.entity;

import java.io.Serializable;

/**
 * A delivery route the rider can pick; psState 1 marks a route already in delivery. checked is
 * the selection on screen only.
 */
public class OutRouteInfo implements Serializable {

    private int id;
    private String routeName;
    private int resNum;//餐厅数
    /**
     * An Integer, so it may be null; unboxing a null value for a comparison such as psState == 1
     * throws NullPointerException.
     */
    private Integer psState;//配送状态
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getRouteName() {
        return routeName;
    }

    public int getResNum() {
        return resNum;
    }

    public Integer getPsState() {
        return psState;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
