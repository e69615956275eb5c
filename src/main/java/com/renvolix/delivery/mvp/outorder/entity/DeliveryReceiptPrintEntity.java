/*
 * Mutable, serializable holder for one receipt entry: its order numbers, times, amounts, party
 * names and phones, a list of PrintTypesDetailEntity lines, an android.graphics.Bitmap, and the
 * same switch and template fields as DeliveryPrintEntity, whose skList holds a list of these.
 * Where both classes have a field, the accessor names match. Here, though, showDanJia,
 * showMoneyView and showWeiJie drop the is prefix on the field, while isShowHPJE and isShowBZJL
 * keep it. Code that copies between the two classes by field name therefore meets different names,
 * while code that copies through accessors does not.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import android.graphics.Bitmap;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class DeliveryReceiptPrintEntity extends BaseEntity<DeliveryReceiptPrintEntity> implements Serializable {
    private Integer allActualCountNum;
    private String resName;
    private String resSettType;
    private String resSettTypeName;
    private String orderSn;
    /**
     * Two separate Strings; nothing here links skOrderSn to orderSn or checks that either one is
     * present.
     */
    private String skOrderSn;
    private List<PrintTypesDetailEntity> types;

    /**
     * Both times are plain Strings, so they are neither parsed nor checked for order.
     */
    private String skTime;
    private String receivingTime;
    /**
     * allPrice, discountPrice and skPrice are stored on their own and no method derives one from
     * another; a caller that computes a difference must round the double result, since for example
     * 0.3 - 0.1 gives 0.19999999999999998.
     */
    private double allPrice;
    private double discountPrice;
    private double skPrice;

    private String disName;
    private String delName;
    private String disPhone;
    private String delPhone;
    /**
     * Holds a reference to the Bitmap passed to setBitmap, not a copy, and is null until set.
     */
    private Bitmap bitmap;
    private double cjPrice;

    /**
     * Read through getResWjjePrice only; it reads 0.0 until it holds another value.
     */
    private double resWjjePrice;
    private String measurementUnit;//计量单位
    private String packagingUnit;//包装单位
    private int xiaopiaoShowByss;//展示班次
    private boolean xiaopiaoShowTs;//展示特殊订单口味标识
    private boolean isShowBZJL;//展示备注
    /**
     * Named isShowDanJia in DeliveryPrintEntity, yet isShowDanJia() and setShowDanJia(...) are the
     * same in both classes, so copying through those accessors works across them.
     */
    private boolean showDanJia;//单价是否显示
    private boolean showMoneyView;//金额是否显示
    private boolean isShowHPJE;
    private boolean showWeiJie;
    private String wxCtXcxSkm;//图片
    private int printNum;//打印数量

    // 模板
    private String signImg;
    private int signPixel;
    private int signType;
    private String signResCtzsQrCode;  // 模版信息
    private String signBottomContent;  // 模版信息



    /**
     * Boxed and null until set; unboxing it for an int comparison throws NullPointerException when
     * it was never assigned.
     */
    private Integer resId;
    public boolean isShowHPJE() {
        return isShowHPJE;
    }

    /**
     * No this. is needed because the parameter showHPJE differs in name from the field isShowHPJE.
     */
    public void setShowHPJE(boolean showHPJE) {
        isShowHPJE = showHPJE;
    }

    /**
     * Reads monthCountNum, which is declared further down next to haveTbNum; Java lets methods use
     * fields declared after them.
     */
    public Integer getMonthCountNum() {
        return monthCountNum;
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
     * Set independently of the Integer counts, so changing monthCountNum does not change
     * monthCountNumT.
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

    public void setMonthCountNum(Integer monthCountNum) {
        this.monthCountNum = monthCountNum;
    }

    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(Integer haveTbNum) {
        this.haveTbNum = haveTbNum;
    }

    /**
     * Boxed counts that are null until set; an expression such as getHaveTbNum() + 1 throws
     * NullPointerException while the count is unset.
     */
    private Integer monthCountNum;//本月第几单
    private Integer haveTbNum;//餐盒数


    public double getCjPrice() {
        return cjPrice;
    }

    public void setCjPrice(double cjPrice) {
        this.cjPrice = cjPrice;
    }

    public String getResSettTypeName() {
        return resSettTypeName;
    }

    public void setResSettTypeName(String resSettTypeName) {
        this.resSettTypeName = resSettTypeName;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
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

    public String getDelPhone() {
        return delPhone;
    }

    public void setDelPhone(String delPhone) {
        this.delPhone = delPhone;
    }

    public String getDelName() {
        return delName;
    }

    public void setDelName(String delName) {
        this.delName = delName;
    }

    public Integer getAllActualCountNum() {
        return allActualCountNum;
    }

    public void setAllActualCountNum(Integer allActualCountNum) {
        this.allActualCountNum = allActualCountNum;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResSettType() {
        return resSettType;
    }

    public void setResSettType(String resSettType) {
        this.resSettType = resSettType;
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

    public List<PrintTypesDetailEntity> getTypes() {
        return types;
    }

    /**
     * Stores the given list reference, so later changes the caller makes to that list also show up
     * here.
     */
    public void setTypes(List<PrintTypesDetailEntity> types) {
        this.types = types;
    }

    public String getSkOrderSn() {
        return skOrderSn;
    }

    public void setSkOrderSn(String skOrderSn) {
        this.skOrderSn = skOrderSn;
    }

    public String getSkTime() {
        return skTime;
    }

    public void setSkTime(String skTime) {
        this.skTime = skTime;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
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

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public boolean isShowMoneyView() {
        return showMoneyView;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the
     * assignment would only change the parameter.
     */
    public void setShowMoneyView(boolean showMoneyView) {
        this.showMoneyView = showMoneyView;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Returns the stored double directly, with no rounding or formatting.
     */
    public double getResWjjePrice() {
        return resWjjePrice;
    }

    public boolean isShowDanJia() {
        return showDanJia;
    }

    public void setShowDanJia(boolean showDanJia) {
        this.showDanJia = showDanJia;
    }

    public boolean isShowWeiJie() {
        return showWeiJie;
    }

    /**
     * Same pattern as setShowMoneyView: this. separates the field from the parameter of the same
     * name.
     */
    public void setShowWeiJie(boolean showWeiJie) {
        this.showWeiJie = showWeiJie;
    }
}
