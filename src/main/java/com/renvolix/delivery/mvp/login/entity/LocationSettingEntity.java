package com.renvolix.delivery.mvp.login.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * Location switches of the company; each is on when its value is 1.
 */
public class LocationSettingEntity extends BaseEntity<LocationSettingEntity> implements Serializable {

    /**
     * Ints rather than booleans; an absent field stays 0, so that switch reads as off.
     */
    private int openLbs;//是否开启定位
    private int getDelLbs;//是否获取配送员定位

    public int getOpenLbs() {
        return openLbs;
    }

    public void setOpenLbs(int openLbs) {
        this.openLbs = openLbs;
    }

    public int getGetDelLbs() {
        return getDelLbs;
    }

    public void setGetDelLbs(int getDelLbs) {
        this.getDelLbs = getDelLbs;
    }
}
