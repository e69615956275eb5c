/*
 * Holds one completed settlement record: ids, an order number, name and image fields, a type code,
 * counts and several double amounts, plus a time string and a state. Every member is a direct
 * getter or setter with no validation, so the object reflects exactly what was last assigned.
 * Integer fields stay null until set, while double fields start at 0.0.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class SettlementCompleteEntity extends BaseEntity<SettlementCompleteEntity> implements Serializable {
    /**
     * id and skId are separate nullable Integers, and nothing here relates one to the other.
     */
    private Integer id;
    private Integer skId;
    private String orderSn;
    private Integer resId;
    private String resName;
    private String resHeadImg;
    private Integer resSettType;
    private String twName;
    private double twPrice;
    /**
     * Both counts are nullable Integers. An expression like getTwNum() - getTwRecoveryNum()
     * unboxes both and throws NullPointerException when either was never set, so check them first.
     */
    private Integer twNum;
    private Integer twRecoveryNum;
    /**
     * The receivable, actual and discount amounts are stored independently. Nothing here enforces
     * a relation such as ysAllPrice minus discountPrice equalling ssAllPrice.
     */
    private double ysAllPrice;
    private double ssAllPrice;
    private double discountPrice;
    private double xwb;
    /**
     * A string kept verbatim; no date parsing or format check happens here.
     */
    private String createTime;
    private Integer state;

    public Integer getSkId() {
        return skId;
    }

    public void setSkId(Integer skId) {
        this.skId = skId;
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

    public Integer getResSettType() {
        return resSettType;
    }

    public void setResSettType(Integer resSettType) {
        this.resSettType = resSettType;
    }

    public String getTwName() {
        return twName;
    }

    public void setTwName(String twName) {
        this.twName = twName;
    }

    public double getTwPrice() {
        return twPrice;
    }

    public void setTwPrice(double twPrice) {
        this.twPrice = twPrice;
    }

    public Integer getTwNum() {
        return twNum;
    }

    public void setTwNum(Integer twNum) {
        this.twNum = twNum;
    }

    public Integer getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public void setTwRecoveryNum(Integer twRecoveryNum) {
        this.twRecoveryNum = twRecoveryNum;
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

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getXwb() {
        return xwb;
    }

    public void setXwb(double xwb) {
        this.xwb = xwb;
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
}
