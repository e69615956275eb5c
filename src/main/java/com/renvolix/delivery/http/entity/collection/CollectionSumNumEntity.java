package com.renvolix.delivery.http.entity.collection;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * Totals of the collection list (api/v151/sett/order/list/sum): count is the number of rows under
 * the current filter, money their amount, and waitNoticeResNum the number of restaurants still
 * owing money, which the home screen shows on its badge.
 */
public class CollectionSumNumEntity extends BaseEntity<CollectionSumNumEntity> implements Serializable {

    private int count;
    /**
     * A double, so amounts carry binary rounding; format before showing.
     */
    private double money;
    private int waitNoticeResNum;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getWaitNoticeResNum() {
        return waitNoticeResNum;
    }

    public void setWaitNoticeResNum(int waitNoticeResNum) {
        this.waitNoticeResNum = waitNoticeResNum;
    }
}
