/*
 * Holds one dated row of counters keyed by a createDate string, with num and numT alongside the
 * counter pairs shared with the other report entities. Most fields are Integer with a getter and
 * setter. The exceptions are unDeliveryNum and unDeliveryNumT: they are int with getters only, so
 * they read 0 until filled and nothing in this class can change them. Unlike RestDateReportEntity,
 * it has no haveTbNum and no nested list.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class TbDateEntity extends BaseEntity<TbDateEntity> implements Serializable {
    /**
     * Free-form String with no enforced format, so sorting rows by it compares text.
     */
    private String createDate;
    /**
     * An extra pair on top of the counters shared with RestReportEntity. As an Integer it is null
     * until set.
     */
    private Integer num;
    private Integer numT;
    private Integer actualCountNum;
    private Integer actualCountNumT;
    private Integer presentNum;
    private Integer presentNumT;
    private Integer twRecoveryNum;
    private Integer twRecoveryNumT;
    private Integer backCountNum;
    private Integer backTCountNum;

    private Integer backZCountNum;
    private Integer backZTCountNum;
    /**
     * Primitive with no setter, so it reads 0 when absent and a missing value cannot be told apart
     * from a real zero.
     */
    private int unDeliveryNumT;
    private int unDeliveryNum;

    /**
     * Returns int directly, so callers never get null here, unlike getNum or getActualCountNum.
     */
    public int getUnDeliveryNum() {
        return unDeliveryNum;
    }

    public int getUnDeliveryNumT() {
        return unDeliveryNumT;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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
