/*
 * Carries the values printed on one receipt: names and phones, a receiving time with start and
 * end, order numbers, several double amounts, a sign image, counters and display flags. Every
 * accessor is a direct field read or write with no formatting or checking. resWjjePrice has only a
 * getter, so it keeps 0.0 unless the field is filled another way. The boolean flag's accessors
 * follow the JavaBeans "is" pattern, which changes the property name that bean-based tools see.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class ReceiptPrintEntity extends BaseEntity<ReceiptPrintEntity> implements Serializable {
    /**
     * The int counters default to 0 rather than null. A receipt with no month count or print
     * number shows 0, not a blank.
     */
    private int monthCountNum;
    private Integer confirmType;

    private String disName;

    private String disPhone;

    private String delName;

    private String delPhone;

    private String resName;

    private Integer resSettType;

    private String receivingTime;

    /**
     * Kept alongside receivingTime as separate strings. Nothing here checks that the start
     * precedes the end or that either matches receivingTime.
     */
    private String receivingTimeStart;
    private String receivingTimeEnd;

    /**
     * An int code with no range check; it reads 0 until setLinkType is called.
     */
    private int  linkType;

    private String jsOrderSn;

    private String orderSn;

    private String createTime;

    /**
     * These amounts are independent doubles. Nothing here derives one from another, so totals
     * printed together can disagree unless the caller sets them consistently.
     */
    private double allPrice;

    private double wsPrice;

    private double discountPrice;

    private double skPrice;

    private double syPrice;

    private String signImg;
    /**
     * The setter accepts any int, including negative numbers, and incrementing past
     * Integer.MAX_VALUE would wrap to a negative value.
     */
    private int printNum;

    private int haveTbNum;


    /**
     * Reads the int field declared just below; it is 0 when never set.
     */
    public int getXiaopiaoShowByss() {
        return xiaopiaoShowByss;
    }

    private int xiaopiaoShowByss;



    public void setXiaopiaoShowByss(int xiaopiaoShowByss) {
        this.xiaopiaoShowByss = xiaopiaoShowByss;
    }

    /**
     * Only a getter exists, so this reads 0.0 unless the field is written without a setter.
     */
    private double resWjjePrice;
    /**
     * Because the field starts with "is" and its accessors are isShowWeiJie()/setShowWeiJie(),
     * JavaBeans introspection reports a property named showWeiJie. Field-based mapping uses the
     * name isShowWeiJie instead, so the two naming schemes do not line up.
     */
    private boolean isShowWeiJie;

    public int getPrintNum() {
        return printNum;
    }

    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }

    public int getMonthCountNum() {
        return monthCountNum;
    }

    public void setMonthCountNum(int monthCountNum) {
        this.monthCountNum = monthCountNum;
    }

    public String getJsOrderSn() {
        return jsOrderSn;
    }

    public void setJsOrderSn(String jsOrderSn) {
        this.jsOrderSn = jsOrderSn;
    }

    public String getReceivingTimeStart() {
        return receivingTimeStart;
    }

    public void setReceivingTimeStart(String receivingTimeStart) {
        this.receivingTimeStart = receivingTimeStart;
    }

    public String getReceivingTimeEnd() {
        return receivingTimeEnd;
    }

    public void setReceivingTimeEnd(String receivingTimeEnd) {
        this.receivingTimeEnd = receivingTimeEnd;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public Integer getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(Integer confirmType) {
        this.confirmType = confirmType;
    }

    public String getDisName() {
        return disName;
    }

    public void setDisName(String disName) {
        this.disName = disName;
    }

    public String getDisPhone() {
        return disPhone;
    }

    public void setDisPhone(String disPhone) {
        this.disPhone = disPhone;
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

    public String getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        this.receivingTime = receivingTime;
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

    public double getWsPrice() {
        return wsPrice;
    }

    public void setWsPrice(double wsPrice) {
        this.wsPrice = wsPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getSkPrice() {
        return skPrice;
    }

    public void setSkPrice(double skPrice) {
        this.skPrice = skPrice;
    }

    public double getSyPrice() {
        return syPrice;
    }

    public void setSyPrice(double syPrice) {
        this.syPrice = syPrice;
    }

    public String getSignImg() {
        return signImg;
    }
    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public double getResWjjePrice() {
        return resWjjePrice;
    }

    public boolean isShowWeiJie() {
        return isShowWeiJie;
    }

    public void setShowWeiJie(boolean showWeiJie) {
        isShowWeiJie = showWeiJie;
    }
}
