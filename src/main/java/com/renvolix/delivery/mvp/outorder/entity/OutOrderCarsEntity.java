package com.renvolix.delivery.mvp.outorder.entity;

import java.io.Serializable;

/**
 * A vehicle the rider can pick for an out order or a recovery.
 */
public class OutOrderCarsEntity implements Serializable {

    /**
     * The id is a string, not an int.
     */
    private String carId;
    private String carNo;//车牌号

    public String getCarId() {
        return carId;
    }

    public String getCarNo() {
        return carNo;
    }
}
