/*
 * Holds one restaurant's money summary for display: an id, a name, a head image and three amounts.
 * Each is read and written through plain getters and setters, with no checks and no derived
 * values.
 */
package com.renvolix.delivery.mvp.backMoney.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class BackMoneyDetailShowEntity extends BaseEntity<BackMoneyDetailShowEntity> implements Serializable {

    /**
     * The id is a boxed Integer, so an unset id reads as null, while the three double amounts
     * below start at 0.0.
     */
    private Integer id;
    private String resName;
    private String resHeadImg;
    private double ysAllPrice;  //应收
    private double discountPrice;  //优惠
    private double ssAllPrice;  //实收

    /**
     * Getters return the stored double as is, and nothing here ties the receivable, discount and
     * received values together, so any relation among them comes only from whoever sets them.
     */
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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
}
