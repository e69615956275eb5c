package com.renvolix.delivery.mvp.my.restaurant.entity;

import java.io.Serializable;

/**
 * Result of the login phone check before a restaurant is added: state 0 the phone is free,
 * 1 it can't be used (msg says why), 2 a restaurant with it exists and may be added anyway.
 */
public class CheckStateEntity implements Serializable {

    /**
     * Boxed, so a response without a state leaves it null; check for null before comparing it with
     * 0, 1 or 2.
     */
    private Integer state;
    private String msg;

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
