/*
 * A read-only row of per-date delivery counts plus a signature image string. It is used as the
 * element type of ReckoningResultEntity.psOrders. All counts are long, and every field has only a
 * getter except signImg.
 */
package com.renvolix.delivery.http.entity.delivery;

import com.renvolix.common.http.entity.Entity;

public class DeliveryOrderDetailEntity implements Entity {

    private String createDate;
    private long actualCountNum;
    private long presentNum;
    private long twRecoveryNum;
    private long backCountNum;
    private long backTCountNum;
    private long resTwNum;
    private long backZCountNum;
    private long backZTCountNum;
    private long actualCountNumTaoshu;
    /**
     * The only field with a setter, so it is the one value callers can replace after the object is
     * built.
     */
    private String signImg;

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public long getActualCountNumTaoshu() {
        return actualCountNumTaoshu;
    }

    public long getBackZCountNum() {
        return backZCountNum;
    }

    public long getBackZTCountNum() {
        return backZTCountNum;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getActualCountNum() {
        return actualCountNum;
    }

    public long getPresentNum() {
        return presentNum;
    }

    public long getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public long getBackCountNum() {
        return backCountNum;
    }

    public long getBackTCountNum() {
        return backTCountNum;
    }

    public long getResTwNum() {
        return resTwNum;
    }
}
