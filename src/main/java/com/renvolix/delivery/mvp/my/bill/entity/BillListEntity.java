/*
 * Holds one month of bills: its month label, the allMoney and allXwb totals, and the month's
 * settlements. BillPresenter turns each instance into a header row built from the month and those
 * two totals, followed by one row per settlement.
 */
package com.renvolix.delivery.mvp.my.bill.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

public class BillListEntity extends BaseEntity<BillListEntity> {
    private Integer id;
    private double allMoney;
    private double allXwb;
    private String month;
    /**
     * This may be null or empty, in which case the presenter emits only the month's header row.
     */
    private List<BillListSettlement> settlements;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    public double getAllXwb() {
        return allXwb;
    }

    public void setAllXwb(double allXwb) {
        this.allXwb = allXwb;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<BillListSettlement> getSettlements() {
        return settlements;
    }

    public void setSettlements(List<BillListSettlement> settlements) {
        this.settlements = settlements;
    }
}
