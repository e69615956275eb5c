/*
 * A write-only body for a restaurant clock-in: callers fill it through setters, and nothing here
 * reads it back.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Request body of a restaurant clock-in; clockType 1 is a location clock-in, 2 a photo clock-in.
 */
public class ClockResEntity implements Serializable {

    private int outOrderId;//配送单ID
    private int resId;//餐厅ID
    /**
     * The coordinates are held as strings, not numbers, so callers must format them before setting
     * them.
     */
    private String userLon;
    private String userLat;
    private String remark;//备注
    private int clockType;//打卡类型
    /**
     * Null until setImgs is called; per the class comment the links belong to a photo clock-in
     * (clockType 2).
     */
    private ArrayList<String> imgs;//图片链接

    public void setOutOrderId(int outOrderId) {
        this.outOrderId = outOrderId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setUserLon(String userLon) {
        this.userLon = userLon;
    }

    public void setUserLat(String userLat) {
        this.userLat = userLat;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }
}
