/*
 * Holds one row of the settlement list as a plain data bean: identifiers, an order number, time
 * values, several groups of party details (res, del, dis, check-user and create-user, each with
 * name or image and sometimes phone, type and id) and a set of money amounts. getDisName
 * substitutes an empty string for a missing value; every other method reads or writes one field
 * unchanged. Nothing here computes or checks the amounts, so keeping values such as allPrice,
 * discountPrice and waitPayPrice consistent with each other is up to whoever fills the object. The
 * class is Serializable, and the types of the fields declared here (String, Integer, double, int)
 * are all serializable.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import android.text.TextUtils;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * 厂家结算单
 */
public class SettlementListEntity extends BaseEntity<SettlementListEntity> implements Serializable {

    /**
     * Time values are kept as raw strings, and this class neither parses nor checks their format.
     */
    private String updateTime;
    /**
     * Primitive double amounts start at 0.0 when never set, so a missing amount cannot be told
     * apart from a real zero.
     */
    private double discountPrice;
    private double waitPayPrice;
    /**
     * Boxed Integer fields stay null when never set, so a caller that unboxes one, for example by
     * comparing getState() to an int, gets a NullPointerException in that case.
     */
    private Integer twNum;
    private String payTime;

    private String resHeadImg;
    private Integer resId;
    private String resName;
    /**
     * resSettType is an Integer here, while SettlementPrintEntity declares a field of the same
     * name as a String, so values cannot be copied between the two without converting them.
     */
    private Integer resSettType;
    private Integer orderType;
    private Integer confirmType;
    private Integer checkUserType;
    private String checkUserHeadImg;
    private String checkUserName;
    private String checkUserPhone;
    private String checkUserPosition;
    private Integer checkUserId;
    private Integer id;
    private String orderSn;
    private String delHeadImg;
    private String delName;
    private String delPhone;
    private Integer state;
    private String createTime;
    /**
     * As a primitive int, disId reads as 0 rather than null when unset, and it has a getter but no
     * setter.
     */
    private int disId;

    private String disName;
    private String disImg;
    private double ysAllPrice;
    private double allPrice;
    private Integer payState;
    private Integer generaType;//生成方式

    private String createUserHeadImg;
    private String createUserName;
    private Integer createUserType;
    private Integer createUserId;
    private double payMoney;
    /**
     * backAllPrice can be read through its getter, but it has no setter, so other classes cannot
     * change it through this bean.
     */
    private double backAllPrice;
    private double ssAllPrice;

    public int getDisId() {
        return disId;
    }


    public double getYsAllPrice() {
        return ysAllPrice;
    }

    public void setYsAllPrice(double ysAllPrice) {
        this.ysAllPrice = ysAllPrice;
    }

    public double getBackAllPrice() {
        return backAllPrice;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case returns "" and any other
     * value is returned unchanged. A name made only of spaces, such as "  ", is not empty and
     * comes back as-is.
     */
    public String getDisName() {
        return TextUtils.isEmpty(disName) ? "" : disName;
    }

    public void setDisName(String disName) {
        this.disName = disName;
    }

    public String getDisImg() {
        return disImg;
    }

    public void setDisImg(String disImg) {
        this.disImg = disImg;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDelName() {
        return delName;
    }

    public void setDelName(String delName) {
        this.delName = delName;
    }

    public String getDelPhone() {
        return delPhone;
    }

    public void setDelPhone(String delPhone) {
        this.delPhone = delPhone;
    }

    public String getDelHeadImg() {
        return delHeadImg;
    }

    public void setDelHeadImg(String delHeadImg) {
        this.delHeadImg = delHeadImg;
    }

    public Integer getTwNum() {
        return twNum;
    }

    public void setTwNum(Integer twNum) {
        this.twNum = twNum;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public double getWaitPayPrice() {
        return waitPayPrice;
    }

    public void setWaitPayPrice(double waitPayPrice) {
        this.waitPayPrice = waitPayPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getCheckUserType() {
        return checkUserType;
    }

    public void setCheckUserType(Integer checkUserType) {
        this.checkUserType = checkUserType;
    }

    public Integer getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(Integer checkUserId) {
        this.checkUserId = checkUserId;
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

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public String getResHeadImg() {
        return resHeadImg;
    }

    public void setResHeadImg(String resHeadImg) {
        this.resHeadImg = resHeadImg;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public Integer getResSettType() {
        return resSettType;
    }

    public void setResSettType(Integer resSettType) {
        this.resSettType = resSettType;
    }

    public Integer getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(Integer confirmType) {
        this.confirmType = confirmType;
    }

    public Integer getGeneraType() {
        return generaType;
    }

    public void setGeneraType(Integer generaType) {
        this.generaType = generaType;
    }

    public Integer getCreateUserType() {
        return createUserType;
    }

    public void setCreateUserType(Integer createUserType) {
        this.createUserType = createUserType;
    }

    public Integer getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserHeadImg() {
        return createUserHeadImg;
    }

    public void setCreateUserHeadImg(String createUserHeadImg) {
        this.createUserHeadImg = createUserHeadImg;
    }

    public Integer getPayState() {
        return payState;
    }

    public void setPayState(Integer payState) {
        this.payState = payState;
    }

}
