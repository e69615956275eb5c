/*
 * Holds the totals for one tableware type in a delivery: typeName, num, outNum, and counts named
 * with AllNum (actual, recovery, back and its T, Z and ZT forms, present), plus a list of
 * TbTypeRestDetailEntity entries. The totals are stored as given and never recomputed from the
 * restaurants list. Keeping them in line with that list's entries is the job of whoever fills the
 * object.
 */
package com.renvolix.delivery.mvp.recovery.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class TbTypeDeliveryDetailEntity extends BaseEntity<TbTypeDeliveryDetailEntity> implements Serializable {


    /**文件 ：{
     actualAllNum	(integer, optional),
     recoveryAllNum	(integer, optional),
     backAllNum	(integer, optional),
     num	(integer, optional),
     typeName	(string, optional),
     restaurants	(Array[TbTypeRestDetailEntity], optional)
     }
     */

    private Integer actualAllNum;
    /**
     * Every total is a boxed Integer left null when unset. Adding totals together needs a null
     * check first, or unboxing throws NullPointerException.
     */
    private Integer recoveryAllNum;
    private Integer backAllNum;
    private String typeName;
    private Integer outNum;
    /**
     * backTAllNum and presentAllNum are not in the documented field list above but work like the
     * other totals.
     */
    private Integer backTAllNum;
    private Integer num;
    /**
     * The setter stores the caller's list by reference, not a copy, so later changes to that list
     * are seen through getRestaurants.
     */
    private List<TbTypeRestDetailEntity> restaurants;

    private Integer presentAllNum;

    /**
     * These accessors appear before the fields they use. Java lets a method refer to a field
     * declared later in the class, so moving the declarations changes nothing.
     */
    public Integer getBackZAllNum() {
        return backZAllNum;
    }

    public void setBackZAllNum(Integer backZAllNum) {
        this.backZAllNum = backZAllNum;
    }

    public Integer getBackZTAllNum() {
        return backZTAllNum;
    }

    public void setBackZTAllNum(Integer backZTAllNum) {
        this.backZTAllNum = backZTAllNum;
    }

    private Integer backZAllNum;//返回中转数量
    private Integer backZTAllNum;//返回中转残损数量


    public Integer getPresentAllNum() {
        return presentAllNum;
    }

    public void setPresentAllNum(Integer presentAllNum) {
        this.presentAllNum = presentAllNum;
    }

    public Integer getBackTAllNum() {
        return backTAllNum;
    }

    public void setBackTAllNum(Integer backTAllNum) {
        this.backTAllNum = backTAllNum;
    }

    public Integer getOutNum() {
        return outNum;
    }

    public void setOutNum(Integer outNum) {
        this.outNum = outNum;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getActualAllNum() {
        return actualAllNum;
    }

    public void setActualAllNum(Integer actualAllNum) {
        this.actualAllNum = actualAllNum;
    }

    public Integer getRecoveryAllNum() {
        return recoveryAllNum;
    }

    public void setRecoveryAllNum(Integer recoveryAllNum) {
        this.recoveryAllNum = recoveryAllNum;
    }

    public Integer getBackAllNum() {
        return backAllNum;
    }

    public void setBackAllNum(Integer backAllNum) {
        this.backAllNum = backAllNum;
    }

    public List<TbTypeRestDetailEntity> getRestaurants() {
        return restaurants;
    }

    public void setRestaurants(List<TbTypeRestDetailEntity> restaurants) {
        this.restaurants = restaurants;
    }
}
