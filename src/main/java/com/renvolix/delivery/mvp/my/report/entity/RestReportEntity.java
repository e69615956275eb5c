/*
 * Holds one report row labelled by resName with six Integer counts. Accessors only store and
 * return, and nothing keeps the counts consistent with each other, so haveTbNum is not computed
 * from actualCountNum or the back counts.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

public class RestReportEntity extends BaseEntity<RestReportEntity> {

    /**
     * resName is the only label in the row, so rows with equal names are neither merged nor told
     * apart here.
     */
    private String resName;

    private Integer actualCountNum;

    private Integer presentNum;

    private Integer twRecoveryNum;

    private Integer backCountNum;

    private Integer backTCountNum;

    /**
     * All counts are boxed Integers and read null when never set, so null has to be handled
     * separately from zero before summing or displaying.
     */
    private Integer haveTbNum;

    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(Integer haveTbNum) {
        this.haveTbNum = haveTbNum;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
    }

    public Integer getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(Integer presentNum) {
        this.presentNum = presentNum;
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

    public Integer getBackTCountNum() {
        return backTCountNum;
    }

    public void setBackTCountNum(Integer backTCountNum) {
        this.backTCountNum = backTCountNum;
    }

}
