/*
 * Holds two stock totals as primitive ints, so both read 0 rather than null when never set.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class RestStortReportSumEntity extends BaseEntity<RestStortReportSumEntity> implements Serializable {

    /**
     * 存货
     */
    private int haveTbNum;
    /**
     * Companion total to haveTbNum with the same int default; nothing here ties the two values
     * together.
     */
    private int haveTbNumT;

    public int getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(int haveTbNum) {
        this.haveTbNum = haveTbNum;
    }

    public int getHaveTbNumT() {
        return haveTbNumT;
    }

    public void setHaveTbNumT(int haveTbNumT) {
        this.haveTbNumT = haveTbNumT;
    }
}
