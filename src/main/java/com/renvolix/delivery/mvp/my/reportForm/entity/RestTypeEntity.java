/*
 * Holds one per-type row of counters and is the element type of RestDateReportEntity's typeList.
 * It has the same Integer counters as RestReportEntity, but a type name replaces the id and name.
 * Each field is exposed through a plain getter and setter.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class RestTypeEntity extends BaseEntity<RestTypeEntity> implements Serializable {
    /**
     * Taken as given; nothing in this class checks it for null or empty.
     */
    private String tbTypeName;
    private Integer actualCountNum;
    private Integer actualCountNumT;
    private Integer presentNum;
    private Integer presentNumT;
    private Integer twRecoveryNum;
    private Integer twRecoveryNumT;
    /**
     * The T twin of this counter is backTCountNum, with T before Count, not after it as in the
     * other pairs, so code that maps field names must use these exact spellings.
     */
    private Integer backCountNum;
    private Integer backTCountNum;

    /**
     * Two more back counters, again a plain and a T variant, stored like the rest and null until
     * set.
     */
    private Integer backZCountNum;
    private Integer backZTCountNum;
    private Integer haveTbNum;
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

    /**
     * Every getter hands back the stored Integer unchanged, so a null counter must be checked
     * before it is added to others.
     */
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
