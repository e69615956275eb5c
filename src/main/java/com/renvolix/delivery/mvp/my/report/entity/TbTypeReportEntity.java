/*
 * Holds one per-type report row: tbTypeName plus nine Integer counts. Most counts come in pairs of
 * a plain and a T-suffixed value (actualCountNum/actualCountNumT, presentNum/presentNumT,
 * twRecoveryNum/twRecoveryNumT), followed by two back counts and haveTbNum. Accessors only store
 * and return, and no pair member is derived from the other.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

public class TbTypeReportEntity extends BaseEntity<TbTypeReportEntity> {

    private String tbTypeName;

    /**
     * Unset counts read null, so totals across rows must default each one. For example, rows with
     * presentNum 3 and null sum to 3 only if null is treated as 0.
     */
    private Integer actualCountNum;

    private Integer actualCountNumT;

    private Integer presentNum;

    private Integer presentNumT;

    private Integer twRecoveryNum;

    private Integer twRecoveryNumT;

    private Integer backCountNum;

    /**
     * The count names match RestReportEntity's, but the label here is tbTypeName rather than
     * resName, and this class adds the T-suffixed partners.
     */
    private Integer backTCountNum;

    private Integer haveTbNum;

    public String getTbTypeName() {
        return tbTypeName;
    }

    public void setTbTypeName(String tbTypeName) {
        this.tbTypeName = tbTypeName;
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

    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(Integer haveTbNum) {
        this.haveTbNum = haveTbNum;
    }

}
