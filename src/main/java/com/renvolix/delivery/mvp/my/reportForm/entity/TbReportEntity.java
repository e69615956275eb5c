/*
 * Holds one per-type row of counters keyed by tbTypeName. It combines the num and numT pair and
 * the getter-only unDelivery ints of TbDateEntity with the haveTbNum counter and an extra pszb
 * string. The Integer fields and pszb have getters and setters, while the two unDelivery fields
 * have getters only and default to 0. Nothing is computed or checked, so sums or ratios across
 * fields are the caller's work.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class TbReportEntity extends BaseEntity<TbReportEntity> implements Serializable {
    /**
     * Row key, stored and returned exactly as set.
     */
    private String tbTypeName;
    private Integer num;
    private Integer numT;
    private Integer actualCountNum;
    private Integer actualCountNumT;
    private Integer presentNum;
    private Integer presentNumT;
    private Integer twRecoveryNum;
    private Integer twRecoveryNumT;
    /**
     * This counter's T twin is spelled backTCountNum, with T before Count, so any code that maps
     * names must match that spelling.
     */
    private Integer backCountNum;
    private Integer backTCountNum;

    private Integer backZCountNum;
    private Integer backZTCountNum;
    /**
     * int rather than Integer and without setters, so these two read 0 both when the value is zero
     * and when it was never filled.
     */
    private int unDeliveryNumT;
    private int unDeliveryNum;
    private Integer haveTbNum;

    /**
     * Kept as a String, not a number, so no formatting or rounding happens here; callers must
     * parse it before calculating with it.
     */
    private String pszb;

    public String getPszb() {
        return pszb;
    }

    public void setPszb(String pszb) {
        this.pszb = pszb;
    }

    /**
     * Callers can add this straight to other ints. Doing the same with the Integer getters below
     * needs a null check first, since unboxing null throws NullPointerException.
     */
    public int getUnDeliveryNum() {
        return unDeliveryNum;
    }

    public int getUnDeliveryNumT() {
        return unDeliveryNumT;
    }

    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(Integer haveTbNum) {
        this.haveTbNum = haveTbNum;
    }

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

    public String getTbTypeName() {
        return tbTypeName;
    }

    public void setTbTypeName(String tbTypeName) {
        this.tbTypeName = tbTypeName;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getNumT() {
        return numT;
    }

    public void setNumT(Integer numT) {
        this.numT = numT;
    }

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
    }

    public Integer getActualCountNumT() {
        return actualCountNumT;
    }

    public void setActualCountNumT(Integer actualCountNumT) {
        this.actualCountNumT = actualCountNumT;
    }

    public Integer getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(Integer presentNum) {
        this.presentNum = presentNum;
    }

    public Integer getPresentNumT() {
        return presentNumT;
    }

    public void setPresentNumT(Integer presentNumT) {
        this.presentNumT = presentNumT;
    }

    public Integer getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public void setTwRecoveryNum(Integer twRecoveryNum) {
        this.twRecoveryNum = twRecoveryNum;
    }

    public Integer getTwRecoveryNumT() {
        return twRecoveryNumT;
    }

    public void setTwRecoveryNumT(Integer twRecoveryNumT) {
        this.twRecoveryNumT = twRecoveryNumT;
    }

    public Integer getBackCountNum() {
        return backCountNum;
    }

    public void setBackCountNum(Integer backCountNum) {
        this.backCountNum = backCountNum;
    }

    public Integer getBackTCountNum() {
        return backTCountNum;
    }

    public void setBackTCountNum(Integer backTCountNum) {
        this.backTCountNum = backTCountNum;
    }
}
