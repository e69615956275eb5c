/*
 * Full detail of one payment record, returned by MoneyDetailModel.getInOrderDetail inside a
 * BaseEntity. It combines the list-row fields of InOrderMoneyEntity (id, order number, time,
 * state, checker details, receivable and received) with the discount and per-restaurant rows found
 * in BackMoneyEntity, and adds a failure cause text. Every member is a plain field with a getter
 * and setter and no derived values.
 */
package com.renvolix.delivery.mvp.backMoney.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MoneyDetailEntity extends BaseEntity<MoneyDetailEntity> implements Serializable {

    private Integer id;
    private String orderSn;
    private String createTime;
    private Integer state;
    /**
     * Amounts are primitive doubles that default to 0.0, so a missing value and a real zero look
     * the same.
     */
    private double ssAllPrice;
    private double ysAllPrice;
    private double discountPrice;
    /**
     * This list uses the same row type as BackMoneyEntity.restaurants; it is kept by reference
     * rather than copied, and it stays null until set.
     */
    private List<BackMoneyRestDetailEntity> restaurants;
    private String checkUserName;
    private String checkUserHeadImg;
    private String checkUserPhone;
    private String checkUserPosition;
    /**
     * The failure cause is free text that is only stored and returned; nothing here links it to a
     * particular state value, so it may be null whatever the state is.
     */
    private String failCause;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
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

    public List<BackMoneyRestDetailEntity> getRestaurants() {
        return restaurants;
    }

    public void setRestaurants(List<BackMoneyRestDetailEntity> restaurants) {
        this.restaurants = restaurants;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getCheckUserHeadImg() {
        return checkUserHeadImg;
    }

    public void setCheckUserHeadImg(String checkUserHeadImg) {
        this.checkUserHeadImg = checkUserHeadImg;
    }

    public String getCheckUserPhone() {
        return checkUserPhone;
    }

    public void setCheckUserPhone(String checkUserPhone) {
        this.checkUserPhone = checkUserPhone;
    }

    public String getCheckUserPosition() {
        return checkUserPosition;
    }

    public void setCheckUserPosition(String checkUserPosition) {
        this.checkUserPosition = checkUserPosition;
    }

    public String getFailCause() {
        return failCause;
    }

    public void setFailCause(String failCause) {
        this.failCause = failCause;
    }
}
