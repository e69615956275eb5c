/*
 * Mutable, serializable holder of the values needed for one delivery print-out: names and phones
 * of the two parties, the order number and receiving time, totals, unit labels, a list of
 * PrintTypesDetailEntity lines, template fields prefixed sign, and a nested skList of
 * DeliveryReceiptPrintEntity. Most fields have a plain getter and setter with no checks. Boolean
 * switches keep an is prefix on the field while their setters drop it; for example the field
 * isShowDanJia goes with isShowDanJia() and setShowDanJia(...), so the bean property name is
 * showDanJia.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class DeliveryPrintEntity extends BaseEntity<DeliveryPrintEntity> implements Serializable {
    private Integer resId;
    private String resName;
    /**
     * Same element type as DeliveryReceiptPrintEntity.types, so a line list can move between the
     * two without conversion; setTypes stores the given reference as it is.
     */
    private List<PrintTypesDetailEntity> types;
    /**
     * Boxed, so both counts stay null until set; doing arithmetic on them, such as
     * getMonthCountNum() + 1, throws NullPointerException when they were never assigned.
     */
    private Integer allActualCountNum;
    private Integer monthCountNum;
    private Integer haveTbNum;
    private String orderSn;
    /**
     * Kept as a String, so no date parsing or format check happens here.
     */
    private String receivingTime;
    private String disName;
    private String delName;
    private String disPhone;
    private String delPhone;
    private double allPrice;
    /**
     * Read through its getter only; as a double it reads 0.0 when never assigned, which looks the
     * same as a real zero.
     */
    private double resWjjePrice;

    private String resSettType;
    private String measurementUnit;//计量单位
    private String packagingUnit;//包装单位
    /**
     * Unlike the boolean switches next to it, this is an int and can hold more than two states; no
     * mapping to true or false is done here.
     */
    private int xiaopiaoShowByss;//展示班次
    private boolean xiaopiaoShowTs;//展示特殊订单口味标识
    private boolean isShowBZJL;//展示备注
    private boolean isShowDanJia;//单价是否显示
    private boolean isShowMoneyView;//金额是否显示
    private boolean isShowHPJE;
    private boolean isShowWeiJie;
    private String wxCtXcxSkm;//图片
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int printNum;//打印数量

    // 模板
    private String signImg;
    private String signResCtzsQrCode;  // 模版信息
    private String signBottomContent;  // 模版信息
    /**
     * signPixel and signType default to 0, while the three sign strings default to null.
     */
    private int signPixel;
    private int signType;


    public boolean isShowHPJE() {
        return isShowHPJE;
    }

    /**
     * Assigns without this. because the parameter name showHPJE differs from the field isShowHPJE,
     * so nothing is shadowed.
     */
    public void setShowHPJE(boolean showHPJE) {
        isShowHPJE = showHPJE;
    }

    public String getWxCtXcxSkm() {
        return wxCtXcxSkm;
    }

    public void setWxCtXcxSkm(String wxCtXcxSkm) {
        this.wxCtXcxSkm = wxCtXcxSkm;
    }

    public int getXiaopiaoShowByss() {
        return xiaopiaoShowByss;
    }

    public void setXiaopiaoShowByss(int xiaopiaoShowByss) {
        this.xiaopiaoShowByss = xiaopiaoShowByss;
    }

    public String getPackagingUnit() {
        return packagingUnit;
    }

    public void setPackagingUnit(String packagingUnit) {
        this.packagingUnit = packagingUnit;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public int getPrintNum() {
        return printNum;
    }

    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }

    /**
     * These Strings are set on their own and are not formatted from allActualCountNum or
     * monthCountNum; setting a count leaves its String unchanged.
     */
    private String allActualCountNumT;//修改总单量样式
    private String monthCountNumT;//修改当月第X单

    public String getAllActualCountNumT() {
        return allActualCountNumT;
    }

    public void setAllActualCountNumT(String allActualCountNumT) {
        this.allActualCountNumT = allActualCountNumT;
    }

    public String getMonthCountNumT() {
        return monthCountNumT;
    }

    public void setMonthCountNumT(String monthCountNumT) {
        this.monthCountNumT = monthCountNumT;
    }

    public String getSignResCtzsQrCode() {
        return signResCtzsQrCode;
    }

    public void setSignResCtzsQrCode(String signResCtzsQrCode) {
        this.signResCtzsQrCode = signResCtzsQrCode;
    }

    public String getSignBottomContent() {
        return signBottomContent;
    }

    public void setSignBottomContent(String signBottomContent) {
        this.signBottomContent = signBottomContent;
    }

    public int getSignPixel() {
        return signPixel;
    }

    public void setSignPixel(int signPixel) {
        this.signPixel = signPixel;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public String getResSettType() {
        return resSettType;
    }

    public void setResSettType(String resSettType) {
        this.resSettType = resSettType;
    }

    public boolean isShowDanJia() {
        return isShowDanJia;
    }

    public void setShowDanJia(boolean showDanJia) {
        isShowDanJia = showDanJia;
    }

    public boolean isShowWeiJie() {
        return isShowWeiJie;
    }

    public void setShowWeiJie(boolean showWeiJie) {
        isShowWeiJie = showWeiJie;
    }

    public boolean isXiaopiaoShowTs() {
        return xiaopiaoShowTs;
    }

    public void setXiaopiaoShowTs(boolean xiaopiaoShowTs) {
        this.xiaopiaoShowTs = xiaopiaoShowTs;
    }

    public boolean isShowBZJL() {
        return isShowBZJL;
    }

    public void setShowBZJL(boolean showBZJL) {
        isShowBZJL = showBZJL;
    }

    public boolean isShowMoneyView() {
        return isShowMoneyView;
    }

    public void setShowMoneyView(boolean showMoneyView) {
        isShowMoneyView = showMoneyView;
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

    public List<PrintTypesDetailEntity> getTypes() {
        return types;
    }

    public void setTypes(List<PrintTypesDetailEntity> types) {
        this.types = types;
    }

    public Integer getAllActualCountNum() {
        return allActualCountNum;
    }

    public void setAllActualCountNum(Integer allActualCountNum) {
        this.allActualCountNum = allActualCountNum;
    }

    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(Integer haveTbNum) {
        this.haveTbNum = haveTbNum;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public Integer getMonthCountNum() {
        return monthCountNum;
    }

    public void setMonthCountNum(Integer monthCountNum) {
        this.monthCountNum = monthCountNum;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        this.receivingTime = receivingTime;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    /**
     * Returns the stored list of nested receipt entities itself, not a copy, or null when nothing
     * was assigned; each element carries its own types list and its own switch and template
     * fields.
     */
    public List<DeliveryReceiptPrintEntity> getSkList() {
        return skList;
    }

    public double getResWjjePrice() {
        return resWjjePrice;
    }

    private List<DeliveryReceiptPrintEntity> skList;

}
