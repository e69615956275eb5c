/*
 * Describes one row of a collection list: payment id and time, handover id, time and name, store
 * id, name and image, two amounts, display flags and a location. Every member is a plain field
 * with a getter and a setter and no logic between them.
 */
package com.renvolix.delivery.http.entity.collection;

import java.io.Serializable;

public class HomeCollectionListBean implements Serializable {

    /**
     * An int, so a missing value reads as 0, which is not one of the listed codes.
     */
    private int confirmType;//-//confirmType:收款方式（1商家扫码未确认，2商家扫码已确认，3系统对对码，4结算，5自提（专用））
    /**
     * A boxed Integer, so an absent value stays null. getSettType can return null, and assigning
     * that to an int throws NullPointerException, so check for null before comparing with 2 or 3.
     */
    private Integer settType;//此字段表示是否是“订单处”的收款，当值为2是，表示是，否则为商家首页，扫码收款 3：表示金额支付；
    private int skId;
    private String skTime;
    private int jkId;
    private String jkTime;
    private String jkrName;
    /**
     * allMoney and money are separate doubles; nothing here derives one from the other.
     */
    private double allMoney;
    private int resId;
    private String resHeadImg;
    private String resName;
    private double money;
    /**
     * Only 1 and 2 are listed; the default 0 matches neither.
     */
    private int isFpsj;//isFpsj 模块结算有这个是否是分配方式 1：为是单量、2：为非单量
    /**
     * Only 1 means show the sign; 0, 2 or any other value means no sign.
     */
    private int plusOrMinus;//plusOrMinus：金额图标是否需要显示正负号，1：代表需要，否则不需要
    /**
     * lat and lon are kept as Strings, so they must be parsed before any use as numbers.
     */
    private String lat;
    private String lon;

    public int getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(int confirmType) {
        this.confirmType = confirmType;
    }

    public Integer getSettType() {
        return settType;
    }

    public void setSettType(Integer settType) {
        this.settType = settType;
    }

    public int getSkId() {
        return skId;
    }

    public void setSkId(int skId) {
        this.skId = skId;
    }

    public String getSkTime() {
        return skTime;
    }

    public void setSkTime(String skTime) {
        this.skTime = skTime;
    }

    public int getJkId() {
        return jkId;
    }

    public void setJkId(int jkId) {
        this.jkId = jkId;
    }

    public String getJkTime() {
        return jkTime;
    }

    public void setJkTime(String jkTime) {
        this.jkTime = jkTime;
    }

    public String getJkrName() {
        return jkrName;
    }

    public void setJkrName(String jkrName) {
        this.jkrName = jkrName;
    }

    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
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

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getPlusOrMinus() {
        return plusOrMinus;
    }

    public void setPlusOrMinus(int plusOrMinus) {
        this.plusOrMinus = plusOrMinus;
    }

    public int getIsFpsj() {
        return isFpsj;
    }

    public void setIsFpsj(int isFpsj) {
        this.isFpsj = isFpsj;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
