/*
 * Holds the result of the restaurant bind-status check that the order models request. It has two
 * 1/0 state flags, an error text and an online-pay value, all reached only through plain
 * accessors.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class ResBindEntity extends BaseEntity<ResBindEntity> implements Serializable {

    private Integer disBindMchState;//    是否需要绑定商户号（1是，0否）'
    private Integer resBindGzhState;//  是否需要绑定公众号（1是，0否）'
    private String errorInfo;
    /**
     * Primitive int, so it reads 0 when never set. The two Integer states above stay null instead,
     * so guard them against null before comparing them to 1.
     */
    private int onlinePay;

    public int getOnlinePay() {
        return onlinePay;
    }

    public void setOnlinePay(int onlinePay) {
        this.onlinePay = onlinePay;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public Integer getDisBindMchState() {
        return disBindMchState;
    }

    public void setDisBindMchState(Integer disBindMchState) {
        this.disBindMchState = disBindMchState;
    }

    public Integer getResBindGzhState() {
        return resBindGzhState;
    }

    public void setResBindGzhState(Integer resBindGzhState) {
        this.resBindGzhState = resBindGzhState;
    }
}
