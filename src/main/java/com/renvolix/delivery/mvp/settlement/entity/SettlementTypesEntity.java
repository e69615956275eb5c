/*
 * Carries per-type figures for a settlement printout: a group of boxed Integer counts together
 * with a type name and a unit price. Only accessors exist and no totals are derived, so any
 * relation among the counts is up to whoever fills the bean.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * 厂家结算单打印  周转筐信息
 */
public class SettlementTypesEntity extends BaseEntity<SettlementTypesEntity> implements Serializable {

    /**
     * Every count is a boxed Integer and stays null when not supplied. For example, adding an
     * actualCountNum of 5 to a null backCountNum throws on unboxing unless null is first treated
     * as 0.
     */
    private Integer haveTbNum;
    private Integer actualCountNum;
    private Integer backCountNum;
    private Integer twRecoveryNum;
    private Integer presentNum;
    private Integer backTCountNum;
    private Integer backZCountNum;
    private Integer backZTCountNum;


    private String tbTypeName;
    /**
     * tbPrice is a primitive double that defaults to 0.0, whereas the counts above default to
     * null.
     */
    private double tbPrice;

    public Integer getBackZCountNum() {
        return backZCountNum;
    }

    public void setBackZCountNum(Integer backZCountNum) {
        this.backZCountNum = backZCountNum;
    }

    public Integer getBackZTCountNum() {
        return backZTCountNum;
    }

    public void setBackZTCountNum(Integer backZTCountNum) {
        this.backZTCountNum = backZTCountNum;
    }

    public Integer getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(Integer presentNum) {
        this.presentNum = presentNum;
    }

    public Integer getBackTCountNum() {
        return backTCountNum;
    }

    public void setBackTCountNum(Integer backTCountNum) {
        this.backTCountNum = backTCountNum;
    }

    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(Integer haveTbNum) {
        this.haveTbNum = haveTbNum;
    }

    public String getTbTypeName() {
        return tbTypeName;
    }

    public void setTbTypeName(String tbTypeName) {
        this.tbTypeName = tbTypeName;
    }

    public double getTbPrice() {
        return tbPrice;
    }

    public void setTbPrice(double tbPrice) {
        this.tbPrice = tbPrice;
    }


    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
    }


    public Integer getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public void setTwRecoveryNum(Integer twRecoveryNum) {
        this.twRecoveryNum = twRecoveryNum;
    }

    public Integer getBackCountNum() {
        return backCountNum;
    }

    public void setBackCountNum(Integer backCountNum) {
        this.backCountNum = backCountNum;
    }
}
