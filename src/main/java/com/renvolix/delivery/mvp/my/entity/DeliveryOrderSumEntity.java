/*
 * Carries a set of summary figures entirely as Strings, exposed through getters only, with no
 * setters. An unset field reads as null, so parse each value and handle null before adding or
 * comparing.
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class DeliveryOrderSumEntity extends BaseEntity<DeliveryOrderSumEntity> implements Serializable {

    private String actualCountNum;
    private String allPrice;
    private String totalCount;
    private String backCountNum;
    private String backZCountNum;
    private String backTCountNum;
    private String backZTCountNum;
    private String waitPayPrice;
    private String presentNum;
    private String twRecoveryNum;

    public String getActualCountNum() {
        return actualCountNum;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public String getBackCountNum() {
        return backCountNum;
    }

    public String getBackTCountNum() {
        return backTCountNum;
    }

    public String getBackZCountNum() {
        return backZCountNum;
    }

    public String getBackZTCountNum() {
        return backZTCountNum;
    }

    public String getPresentNum() {
        return presentNum;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public String getWaitPayPrice() {
        return waitPayPrice;
    }
}
