/*
 * Pairs two int counters with a list of PdTypeEntity items. The ints default to 0 and the list
 * stays null until set.
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class StoreManageListEntity extends BaseEntity<StoreManageListEntity> implements Serializable{

    private int yclSum;
    private int todayPdNum;

    public int getYclSum() {
        return yclSum;
    }

    public void setYclSum(int yclSum) {
        this.yclSum = yclSum;
    }

    public int getTodayPdNum() {
        return todayPdNum;
    }

    /**
     * Declared after the methods but behaves the same; only its getter and setter touch it.
     */
    private List<PdTypeEntity> list;

    public List<PdTypeEntity> getList() {
        return list;
    }

    public void setList(List<PdTypeEntity> list) {
        this.list = list;
    }

}
