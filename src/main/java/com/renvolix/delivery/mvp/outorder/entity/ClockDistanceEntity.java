package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

/**
 * Distance between the rider and the restaurant, and the radius inside which a location clock-in
 * is allowed; both in metres.
 */
public class ClockDistanceEntity extends BaseEntity<ClockDistanceEntity> {

    /**
     * Fractional metres; clockDistance is in whole metres.
     */
    private double distance;//骑手与餐厅的距离
    private int clockDistance;//有效打卡距离

    public double getDistance() {
        return distance;
    }

    public int getClockDistance() {
        return clockDistance;
    }
}
