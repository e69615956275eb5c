/*
 * Serializable summary of delivery counts exposing three int totals through getters only; with no
 * setters here, any total left unset reads as 0.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * Description:送餐汇总
 * <p>
 */

public class DelSummaryEntity extends BaseEntity<DelSummaryEntity> implements Serializable {

    /**
     * 赠送餐具数
     */
    private int tablewareOrderNum;
    /**
     * 赠送总数
     */
    private int wsNum;

    /**
     * 应送总数
     */
    private int ysNum;

    public int getTablewareOrderNum() {
        return tablewareOrderNum;
    }

    public int getWsNum() {
        return wsNum;
    }

    public int getYsNum() {
        return ysNum;
    }
}
