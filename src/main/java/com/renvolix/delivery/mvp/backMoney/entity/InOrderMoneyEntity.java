/*
 * Describes one in-store cashier payment record as listed by MoneyListModel.getList: an id, an
 * order number, a state code, a creation time, the checking user's name, head image, phone and
 * position, and the receivable and received amounts. All fields are plain properties with no
 * validation. Unlike MoneyDetailEntity, it carries no discount and no per-restaurant rows; those
 * come from MoneyDetailModel.getInOrderDetail, which takes an Integer id of the same type as this
 * id.
 */
package com.renvolix.delivery.mvp.backMoney.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * @描述: 店内收银订单交款实体类
 */
public class InOrderMoneyEntity extends BaseEntity<InOrderMoneyEntity> implements Serializable {

    private Integer id;
    private String orderSn;
    /**
     * The state is a raw Integer code kept as received; this class gives its values no meaning,
     * and it is null when unset.
     */
    private Integer state;
    /**
     * The creation time is held as an unparsed String, so any ordering or formatting of it happens
     * outside this class.
     */
    private String createTime;
    private String checkUserName;
    private String checkUserHeadImg;
    private String checkUserPhone;
    private String checkUserPosition;
    private double ysAllPrice;
    private double ssAllPrice;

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

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public double getYsAllPrice() {
        return ysAllPrice;
    }

    public void setYsAllPrice(double ysAllPrice) {
        this.ysAllPrice = ysAllPrice;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }
}
