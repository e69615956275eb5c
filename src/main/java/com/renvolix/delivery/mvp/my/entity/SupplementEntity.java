/*
 * Flat record holding identifiers, two time strings, a total price, state and settlement codes,
 * restaurant name and image, handler name and a set of counts. Each value is stored and returned
 * as given, and nothing is computed. Most numbers are boxed Integer and read as null when never
 * set, while allPrice (double) and actualCountNumTaoshu (long) read as 0. Four fields have a
 * getter but no setter in this class: actualCountNumTaoshu, zeroType, backZCountNum and
 * backZTCountNum.
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;

public class SupplementEntity extends BaseEntity<SupplementEntity> {

    private Integer id;
    private String orderSn;
    private String createTime;
    /**
     * Primitive double, so an unset price reads as 0.0 and cannot be told apart from a real zero.
     * Binary floating point can also show a value such as 0.1 inexactly when formatted.
     */
    private double allPrice;
    /**
     * Comparing one of these Integer codes with an int, as in state == 1, unboxes it and throws
     * NullPointerException when it is null. Check for null first.
     */
    private Integer state;
    private Integer resSettType;
    private String delName;
    private String resName;
    private String resHeadImg;
    private Integer resTwNum;
    private Integer twRecoveryNum;
    private Integer actualCountNum;
    private Integer backCountNum;
    private String handleUserName;

    private Integer backZCountNum;
    private Integer backTCountNum;
    private Integer backZTCountNum;
    /**
     * Separate from createTime; neither string is parsed, so each keeps whatever format its setter
     * received.
     */
    private String newCreateTime;
    private Integer presentNum;
    private Integer zeroType;
    /**
     * Primitive long, so it reads as 0 when never assigned; it is only read through its getter.
     */
    private long actualCountNumTaoshu;

    public long getActualCountNumTaoshu() {
        return actualCountNumTaoshu;
    }

    public String getDelName() {
        return delName;
    }

    public void setDelName(String delName) {
        this.delName = delName;
    }

    public String getHandleUserName() {
        return handleUserName;
    }

    public void setHandleUserName(String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public String getNewCreateTime() {
        return newCreateTime;
    }

    public void setNewCreateTime(String newCreateTime) {
        this.newCreateTime = newCreateTime;
    }

    public Integer getZeroType() {
        return zeroType;
    }

    public Integer getBackZCountNum() {
        return backZCountNum;
    }

    public Integer getBackZTCountNum() {
        return backZTCountNum;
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

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getResSettType() {
        return resSettType;
    }

    public void setResSettType(Integer resSettType) {
        this.resSettType = resSettType;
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

    public Integer getResTwNum() {
        return resTwNum;
    }

    public void setResTwNum(Integer resTwNum) {
        this.resTwNum = resTwNum;
    }



    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
    }

    public Integer getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public void setTwRecoveryNum(Integer twRecoveryNum) {
        this.twRecoveryNum = twRecoveryNum;
    }

    public Integer getBackCountNum() {
        return backCountNum;
    }

    public void setBackCountNum(Integer backCountNum) {
        this.backCountNum = backCountNum;
    }

    public Integer getBackTCountNum() {
        return backTCountNum;
    }

    public void setBackTCountNum(Integer backTCountNum) {
        this.backTCountNum = backTCountNum;
    }

    public Integer getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(Integer presentNum) {
        this.presentNum = presentNum;
    }
}
