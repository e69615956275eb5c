/*
 * Carries one bill row: a createDate string, a signImg string and eight int counts. Only signImg
 * can be set from this class. Every other field has a getter alone, so it keeps its default of 0
 * or null unless something fills the field directly.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class BillOrderEntity extends BaseEntity<BillOrderEntity> implements Serializable {
    private String createDate;
    /**
     * The counts are primitive ints, so a value that was never filled reads as 0, not null.
     */
    private int actualCountNum;
    private int presentNum;
    private int twRecoveryNum;
    private int backCountNum;
    private int backZCountNum;
    private int backTCountNum;
    private int backZTCountNum;
    private int resTwNum;
    private String signImg;

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getActualCountNum() {
        return actualCountNum;
    }

    public int getPresentNum() {
        return presentNum;
    }

    public int getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public int getBackCountNum() {
        return backCountNum;
    }

    public int getBackZCountNum() {
        return backZCountNum;
    }

    public int getBackTCountNum() {
        return backTCountNum;
    }

    public int getBackZTCountNum() {
        return backZTCountNum;
    }

    public int getResTwNum() {
        return resTwNum;
    }
}
