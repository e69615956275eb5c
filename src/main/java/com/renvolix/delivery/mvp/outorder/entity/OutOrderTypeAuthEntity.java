/*
 * Bundles the lists of cars, cpk entries, hsc entries and order types with a few tableware order
 * counters, as one serializable bean based on BaseEntity. The cpks and hscs lists hold the same
 * element type, OutOrderCpkEntity. The tableware counters and the display flag are primitive ints,
 * so they read as 0 when the source never set them.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class OutOrderTypeAuthEntity extends BaseEntity<OutOrderTypeAuthEntity> implements Serializable  {

    public List<OutOrderCarsEntity> getCars() {
        return cars;
    }

    public void setCars(List<OutOrderCarsEntity> cars) {
        this.cars = cars;
    }

    private List<OutOrderCarsEntity> cars;

    private List<OutOrderCpkEntity> cpks;

    private List<OutOrderCpkEntity> hscs;

    private int tablewareOrderResNum;//   餐具订单未申领:
    private int tablewareOrderSumNum;//  总未申领:
    private int showTablewareOrderInfo;//是否显示餐具订单信息

    public List<OutOrderCpkEntity> getCpks() { return cpks; }

    public void setCpks(List<OutOrderCpkEntity> cpks) { this.cpks = cpks; }

    public List<OutOrderCpkEntity> getHscs() {
        return hscs;
    }

    public void setHscs(List<OutOrderCpkEntity> hscs) {
        this.hscs = hscs;
    }

    public int getTablewareOrderResNum() {
        return tablewareOrderResNum;
    }

    public int getTablewareOrderSumNum() {
        return tablewareOrderSumNum;
    }

    /**
     * 是否显示餐具订单信息
     */
    public boolean ShowTablewareOrderInfo() {
        // Only the exact value 1 counts as shown, so 0, the default, and any other value give
        // false.
        return showTablewareOrderInfo == 1;
    }

    private List<OutOrderTypeEntity> types;

    public List<OutOrderTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<OutOrderTypeEntity> types) {
        this.types = types;
    }
}
