/*
 * Holds the data for a printed settlement: header details (order number, parties and phones, the
 * start and end of the ps period), money totals, display switches and a nested list of orders. The
 * data nests three levels deep: orders holds SettlementTimeEntity items, and each of those holds
 * its own list of PrintTypesDetailEntity rows. Reaching the per-type details therefore means going
 * through orders first and then each item's types. Every method reads or writes one field
 * unchanged, and the class derives no totals. The showMoneyView, showDanJia and showWeiJie
 * switches are only stored here; whatever acts on them lives elsewhere.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 厂家结算单打印
 */
public class SettlementPrintEntity extends BaseEntity<SettlementPrintEntity> implements Serializable {

    private double cjPrice;//代收残件金额
    /**
     * Boxed counts such as haveTbNum, allActualCountNum and monthCountNum may be null, and
     * unboxing one without a check throws.
     */
    private Integer haveTbNum;
    private String signImg;

    private String orderSn;
    private String payTime;
    private Integer state;
    /**
     * Like state and confirmType, payType is a boxed Integer and stays null unless set.
     */
    private Integer payType;
    /**
     * The double amounts default to 0.0 when the source supplies no value.
     */
    private double allPrice;
    private double discountPrice;
    private Integer confirmType;
    private double waitPayPrice;
    private double ssAllPrice;
    private double xwbPrice;//消违约金
    private double resWjjePrice;//未结算金额

    private String delName;
    private String delPhone;
    private String disName;
    private String disPhone;
    private String resSettType;
    /**
     * Here resSettType is a String, unlike the Integer field of the same name in
     * SettlementListEntity, and resSettTypeName is stored beside it as a separate value.
     */
    private String resSettTypeName;
    private String resName;
    private String psStartTime;
    private String psEndTime;
    private Integer resId;
    /**
     * xiaopiaoShowByss is a primitive int that defaults to 0 when unset, and this class gives no
     * meaning to its values.
     */
    private int xiaopiaoShowByss;
    /**
     * The field is declared as ArrayList rather than List, so setOrders accepts only ArrayList
     * instances. The setter keeps the reference it is given, so later changes made to that list
     * through the caller's reference are visible here.
     */
    private ArrayList<SettlementTimeEntity> orders;
    private Integer allActualCountNum;
    private Integer monthCountNum;
    /**
     * Booleans default to false, so each display switch stays off unless it is set explicitly.
     */
    private boolean showMoneyView;

    private boolean showDanJia;//是否显示单价
    private boolean showWeiJie;//是否显示未结
    /**
     * hjList holds the strings exactly as given, and the bean neither builds nor checks their
     * content.
     */
    private List<String> hjList;

    public List<String> getHjList() {
        return hjList;
    }

    public void setHjList(List<String> hjList) {
        this.hjList = hjList;
    }


    public int getXiaopiaoShowByss() {
        return xiaopiaoShowByss;
    }

    public void setXiaopiaoShowByss(int xiaopiaoShowByss) {
        this.xiaopiaoShowByss = xiaopiaoShowByss;
    }


    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(Integer haveTbNum) {
        this.haveTbNum = haveTbNum;
    }

    public double getCjPrice() {
        return cjPrice;
    }

    public void setCjPrice(double cjPrice) {
        this.cjPrice = cjPrice;
    }


    public Integer getMonthCountNum() {
        return monthCountNum;
    }

    public void setMonthCountNum(Integer monthCountNum) {
        this.monthCountNum = monthCountNum;
    }

    public Integer getAllActualCountNum() {
        return allActualCountNum;
    }

    public void setAllActualCountNum(Integer allActualCountNum) {
        this.allActualCountNum = allActualCountNum;
    }

    public boolean isShowMoneyView() {
        return showMoneyView;
    }

    public void setShowMoneyView(boolean showMoneyView) {
        this.showMoneyView = showMoneyView;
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

    public String getPsStartTime() {
        return psStartTime;
    }

    public void setPsStartTime(String psStartTime) {
        this.psStartTime = psStartTime;
    }

    public String getPsEndTime() {
        return psEndTime;
    }

    public void setPsEndTime(String psEndTime) {
        this.psEndTime = psEndTime;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers should check for
     * null before iterating.
     */
    public ArrayList<SettlementTimeEntity> getOrders() {
        return orders;
    }

    public void setOrders(ArrayList<SettlementTimeEntity> orders) {
        this.orders = orders;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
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

    public double getXwbPrice() {
        return xwbPrice;
    }

    public void setXwbPrice(double xwbPrice) {
        this.xwbPrice = xwbPrice;
    }

    public Integer getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(Integer confirmType) {
        this.confirmType = confirmType;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Only a getter is declared for resWjjePrice, so other classes cannot change it through this
     * bean.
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

    public void setShowWeiJie(boolean showWeiJie) {
        this.showWeiJie = showWeiJie;
    }
}
