/*
 * Plain data holder for the session that the login calls answer with. Each field has a matching
 * getter and setter and no other logic, so any rule on the values lives with the code that reads
 * them.
 */
package com.renvolix.delivery.mvp.login.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * Session returned by the login calls. temp 1 means the phone has several accounts and one must
 * be chosen first (token is then empty); expireTime is the token's end in milliseconds.
 */
public class LoginUserInfoEntity extends BaseEntity<LoginUserInfoEntity> implements Serializable {

    private int userId;
    /**
     * Only the value 1 marks the several-accounts case; the default 0, or any other value, does
     * not.
     */
    private int temp;
    private String token;
    /**
     * A long, because millisecond timestamps run far past int's 2147483647; for example,
     * 2147483648 ms is just under 25 days.
     */
    private long expireTime;
    /**
     * LoginTypeEntity ties password-free company switching (type 1) to this value being known on
     * the device.
     */
    private String clientMd5;
    private String jpushAlias;
    /**
     * A boolean, so its getter follows the isX form rather than getX.
     */
    private boolean inExperience;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getClientMd5() {
        return clientMd5;
    }

    public void setClientMd5(String clientMd5) {
        this.clientMd5 = clientMd5;
    }

    public String getJpushAlias() {
        return jpushAlias;
    }

    public void setJpushAlias(String jpushAlias) {
        this.jpushAlias = jpushAlias;
    }

    public boolean isInExperience() {
        return inExperience;
    }

    public void setInExperience(boolean inExperience) {
        this.inExperience = inExperience;
    }
}
