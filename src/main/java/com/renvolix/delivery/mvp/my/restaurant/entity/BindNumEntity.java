/*
 * Groups four int counters, each with a getter and setter: bound and unbound counts, and counts
 * with and without a phone. As primitive ints they read 0 until set. Unlike most entities here,
 * the class is not Serializable.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;

public class BindNumEntity extends BaseEntity<BindNumEntity> {

    /**
     * No setter checks its input, so a negative value is stored as given.
     */
    private int unBindNum;
    private int bindNum;
    private int havePhoneNum;
    private int unHavePhoneNum;

    public int getUnBindNum() {
        return unBindNum;
    }

    public void setUnBindNum(int unBindNum) {
        this.unBindNum = unBindNum;
    }

    public int getBindNum() {
        return bindNum;
    }

    public void setBindNum(int bindNum) {
        this.bindNum = bindNum;
    }

    public int getHavePhoneNum() {
        return havePhoneNum;
    }

    public void setHavePhoneNum(int havePhoneNum) {
        this.havePhoneNum = havePhoneNum;
    }

    public int getUnHavePhoneNum() {
        return unHavePhoneNum;
    }

    public void setUnHavePhoneNum(int unHavePhoneNum) {
        this.unHavePhoneNum = unHavePhoneNum;
    }
}
