/*
 * Mutable holder for a bill list covering the period between two time strings. It carries online
 * and offline money totals and the settlement rows in resList. Only accessors exist, with no check
 * that the start comes before the end or that the totals match the rows.
 */
package com.renvolix.delivery.mvp.my.statement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

/**
 * @describe：账单列表
 */
public class BillListEntity extends BaseEntity<BillListEntity> {
    private String startTime;
    private String endTime;
    /**
     * The money fields are primitive doubles, so they read 0.0 when absent.
     */
    private double onlineMoney;
    private double offlineMoney;
    /**
     * This is null until set, and setResList keeps the caller's list instead of copying it.
     */
    private List<BillListSettlement> resList;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getOnlineMoney() {
        return onlineMoney;
    }

    public void setOnlineMoney(double onlineMoney) {
        this.onlineMoney = onlineMoney;
    }

    public double getOfflineMoney() {
        return offlineMoney;
    }

    public void setOfflineMoney(double offlineMoney) {
        this.offlineMoney = offlineMoney;
    }

    public List<BillListSettlement> getResList() {
        return resList;
    }

    public void setResList(List<BillListSettlement> resList) {
        this.resList = resList;
    }
}
