/*
 * Row of a today delivery report holding a name, one amount and five counts, with only getters and
 * setters.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

public class DeliveryTodayReportEntity extends BaseEntity<DeliveryTodayReportEntity> {
    private String resName;
    /**
     * A primitive double, so it reads 0.0 when never set, unlike the Integer counts below, which
     * read null. Being binary floating point, it can carry rounding error when values are added
     * up.
     */
    private double ssAllPrice;
    /**
     * The counts are boxed and may be null, so unboxing them to int without a check throws a
     * NullPointerException.
     */
    private Integer actualCountNum;
    private Integer presentNum;
    private Integer twRecoveryNum;
    private Integer backCountNum;
    private Integer backTCountNum;

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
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
