/*
 * Holds one dated report row: a creation date, two ids, a set of Integer counters and a list of
 * RestTypeEntity rows that carry the same counters broken down by type. Every field is read and
 * written only through its plain getter and setter. Nothing is checked or derived, so any totals
 * across the nested rows must be computed by the caller. The counters are Integer, so an unset one
 * reads back as null rather than 0.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class RestDateReportEntity extends BaseEntity<RestDateReportEntity> implements Serializable {
    /**
     * Counters come in pairs: a plain name and the same name with a T added (actualCountNum and
     * actualCountNumT, presentNum and presentNumT, and so on). The class keeps each pair as two
     * independent values and never relates them.
     */
    private Integer actualCountNum;
    /**
     * Nested per-type rows. This stays null until setTypeList is called, so callers that iterate
     * it must handle null as well as an empty list.
     */
    private List<RestTypeEntity> typeList;
    private Integer actualCountNumT;
    private Integer presentNum;
    private Integer presentNumT;
    private Integer twRecoveryNum;
    private Integer twRecoveryNumT;
    private Integer backCountNum;
    private Integer backTCountNum;

    /**
     * Kept as a String exactly as given, so no date parsing or validation happens here, and
     * sorting rows by it compares text.
     */
    private String createDate;
    private Integer psOrderId;
    private Integer resId;
    /**
     * Primitive, so it starts false and, unlike the Integer counters, can never be null.
     */
    private boolean isExpand;

    /**
     * These three counters are declared apart from the others but are handled the same way: plain
     * Integer storage that stays null until set.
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

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    /**
     * The getter is isExpand and the setter is setExpand, so JavaBeans-style tools see a property
     * named expand, not isExpand.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public List<RestTypeEntity> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<RestTypeEntity> typeList) {
        this.typeList = typeList;
    }

    public Integer getPsOrderId() {
        return psOrderId;
    }

    public void setPsOrderId(Integer psOrderId) {
        this.psOrderId = psOrderId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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
