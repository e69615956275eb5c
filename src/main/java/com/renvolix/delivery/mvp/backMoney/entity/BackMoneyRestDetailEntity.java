/*
 * A per-restaurant row used inside both BackMoneyEntity and MoneyDetailEntity, holding the
 * restaurant's id, name and head image and its own receivable, discount and received amounts as
 * plain properties.
 */
package com.renvolix.delivery.mvp.backMoney.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class BackMoneyRestDetailEntity extends BaseEntity<BackMoneyRestDetailEntity> implements Serializable {

    /**
     * Unlike BackMoneyDetailShowEntity, whose key is named id, this row holds its key as resId; it
     * is an Integer and reads null until set.
     */
    private Integer resId;
    private String resName;
    private String resHeadImg;
    /**
     * Amounts are primitive doubles that default to 0.0, so an unset value cannot be told apart
     * from a real zero.
     */
    private double ysAllPrice;
    private double discountPrice;
    private double ssAllPrice;

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResHeadImg() {
        return resHeadImg;
    }

    public void setResHeadImg(String resHeadImg) {
        this.resHeadImg = resHeadImg;
    }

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

}
