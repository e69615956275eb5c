/*
 * Carries the totals of a hand-over (receivable, discount and received amounts) plus a list of
 * per-restaurant BackMoneyRestDetailEntity rows. BackMoneyModel.backMoneyOrder returns it wrapped
 * in BaseEntity.
 */
package com.renvolix.delivery.mvp.backMoney.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BackMoneyEntity extends BaseEntity<BackMoneyEntity> implements Serializable {

    private double ysAllPrice;
    private double discountPrice;
    private double ssAllPrice;
    /**
     * The list is stored and returned by reference with no copy, and it stays null until set, so
     * callers must check it before iterating.
     */
    private List<BackMoneyRestDetailEntity> restaurants;

    public double getYsAllPrice() {
        return ysAllPrice;
    }

    public void setYsAllPrice(double ysAllPrice) {
        this.ysAllPrice = ysAllPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public List<BackMoneyRestDetailEntity> getRestaurants() {
        return restaurants;
    }

    public void setRestaurants(List<BackMoneyRestDetailEntity> restaurants) {
        this.restaurants = restaurants;
    }
}
