/*
 * Read-only result of the out-bill request. It holds the bill id, number and date, the daily
 * waybill groups in skList, and four totals for received, receivable, online and offline money.
 * Nothing here checks that the totals agree with the sums inside skList.
 */
package com.renvolix.delivery.mvp.my.statement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 出账单接口返回实体
 */

public class BillOfOutOrderEntity extends BaseEntity<BillOfOutOrderEntity> implements Serializable {
    /**
     * 账单ID
     */
    private int id;
    /**
     * 账单编号
     */
    private String orderSn;
    /**
     * 账单日期
     */
    private String createTime;
    /**
     * 运单日结列表
     */
    private List<BillSkOrderEntity> skList;
    /**
     * 实收金额
     */
    private double sumSsAllPrice;
    /**
     *  应收金额
     */
    private double sumWsAllPrice;
    /**
     *  线上金额
     */
    private double sumOnlineMoney;
    /**
     * 线下金额
     */
    private double sumOfflineMoney;

    public int getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The totals are primitive doubles that default to 0.0, so a missing total looks the same as a
     * real zero.
     */
    public double getSumSsAllPrice() {
        return sumSsAllPrice;
    }

    public double getSumWsAllPrice() {
        return sumWsAllPrice;
    }

    public double getSumOnlineMoney() {
        return sumOnlineMoney;
    }

    public double getSumOfflineMoney() {
        return sumOfflineMoney;
    }

    /**
     * Returns the stored list itself, which is null unless the field was populated.
     */
    public List<BillSkOrderEntity> getSkList() {
        return skList;
    }
}
