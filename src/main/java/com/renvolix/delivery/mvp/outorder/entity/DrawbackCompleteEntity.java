/*
 * Holds three amounts for a completed drawback: a total, a discount and an ssPrice. Each is a
 * double that defaults to 0.0 and is read and written only through its own getter and setter. No
 * relation among the three is computed or checked here.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class DrawbackCompleteEntity extends BaseEntity<DrawbackCompleteEntity> implements Serializable {

    private double allPrice;
    private double discountPrice;
    private double ssPrice;

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getSsPrice() {
        return ssPrice;
    }

    public void setSsPrice(double ssPrice) {
        this.ssPrice = ssPrice;
    }

}
