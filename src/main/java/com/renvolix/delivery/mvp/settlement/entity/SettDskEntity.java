/*
 * Read-only data for one element of the dsk list in SettV151Entity. It exposes ids, a name, an
 * image, an amount and int codes through getters only.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class SettDskEntity extends BaseEntity<SettDskEntity> implements Serializable {

    private int wjsState;
    private Integer resSettType;
    private Integer resId;

    public Integer getResId() {
        return resId;
    }

    public String getResHeadImg() {
        return resHeadImg;
    }

    private String resName;
    private int isFpsj;
    private int plusOrMinus;

    public String getResName() {
        return resName;
    }

    public Integer getResSettType() {
        return resSettType;
    }

    public double getWaitPayPrice() {
        return waitPayPrice;
    }

    private double waitPayPrice;
    private String resHeadImg;



    public int getPlusOrMinus() {
        return plusOrMinus;
    }

    public int getWjsState() {
        return wjsState;
    }

    /**
     * True only when the int field equals exactly 1. A value of 0 (the default), 2 or -1 all give
     * false.
     */
    public boolean isFpsj() {
        return isFpsj == 1;
    }
}
