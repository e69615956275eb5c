/*
 * Plain data holder with getters and setters and no logic, serializable so it can travel in a
 * Bundle or Intent.
 */
package com.renvolix.delivery.mvp.my.setting.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * The logged-in deliveryman as the Mine tab shows him: name, photo and membership expiry.
 */
public class DeliveryEntity extends BaseEntity<DeliveryEntity> implements Serializable {
    private String userName;
    private String headImg;
    /**
     * Boxed, so an absent state reads null rather than 0, and callers unboxing it must handle
     * null.
     */
    private Integer expireState;
    private String expireDayStr;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public Integer getExpireState() {
        return expireState;
    }

    public void setExpireState(Integer expireState) {
        this.expireState = expireState;
    }

    public String getExpireDayStr() {
        return expireDayStr;
    }

    public void setExpireDayStr(String expireDayStr) {
        this.expireDayStr = expireDayStr;
    }
}
