/*
 * Holds one selectable deliveryman; id and name are fixed at construction with no setters, while
 * the selection flag changes through setCheck.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * A deliveryman to filter by (the report filter's "deliverys", the conditions' "allDelivery").
 */
public class DeliveryFilterEntity extends BaseEntity<DeliveryFilterEntity> implements Serializable {
    private Integer id;
    private String userName;
    /**
     * Starts false, since the constructor does not set it.
     */
    private boolean isCheck;

    public DeliveryFilterEntity(Integer id, String userName) {
        this.id = id;
        this.userName = userName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public Integer getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }
}
