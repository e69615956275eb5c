/*
 * One day's group within an out bill. It holds the date as text, the received and receivable
 * totals, the online and offline money, and the merchant orders of that day. Values are read-only
 * and default to 0.0 or null.
 */
package com.renvolix.delivery.mvp.my.statement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BillSkOrderEntity extends BaseEntity<BillSkOrderEntity> implements Serializable{
    private String createDate;
    private double ssAllPrice;
    private double wsAllPrice;
    private double onlineMoney;
    private double offlineMoney;
    /**
     * Nesting runs from BillOfOutOrderEntity.skList to these day groups, then to
     * BillDelOrderEntity rows, then to their DeliveryBillTypes.
     */
    private List<BillDelOrderEntity> orders;


    public String getCreateDate() {
        return createDate;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public double getWsAllPrice() {
        return wsAllPrice;
    }

    public double getOnlineMoney() {
        return onlineMoney;
    }

    public double getOfflineMoney() {
        return offlineMoney;
    }

    public List<BillDelOrderEntity> getOrders() {
        return orders;
    }
}
