/*
 * Gathers what a printed order summary reads: dis and del names and phones, the res id, name and
 * settlement type, the orders list, totals, per-kind counts, the psOrders and types breakdowns,
 * and boolean switches that show or hide parts. Identities, totals and counts have getters only,
 * so they come from wherever the object is filled. The show switches, types, hjList and
 * showSignImg also have setters, so a caller can change them after the data arrives.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementTimeEntity;
import com.renvolix.delivery.mvp.settlement.entity.SignTypesActualCountEntity;

import java.io.Serializable;
import java.util.List;

public class DelOrderPrintEntity extends BaseEntity<DelOrderPrintEntity> implements Serializable {

    private String disName;
    private String disPhone;
    private String delName;
    private String delPhone;
    private Integer resId;
    private String resName;
    private String resSettType;
    private List<SettlementTimeEntity> orders;
    private Integer allActualCountNum;
    /**
     * allPrice, allOtherItemPrice and ysAllPrice are Strings, not numbers. They come back exactly
     * as stored and must be parsed before any arithmetic.
     */
    private String allPrice;
    private String allOtherItemPrice;
    private String ysAllPrice;
    /**
     * The accessors for isShowYSJE are setShowYSJE and isShowYSJE. Like the other isShow flags,
     * the setter drops the is prefix.
     */
    private boolean isShowYSJE;

    /**
     * These counts share names with count fields in BillOrderEntity. Here they are primitive ints
     * that default to 0.
     */
    private int presentNum;
    private int twRecoveryNum;
    private int backCountNum;
    private int backTCountNum;
    private int backZCountNum;
    private int backZTCountNum;

    private List<BillOrderEntity> psOrders;
    /**
     * haveTbNum and monthCountNum are boxed Integers and may be null. Unboxing them into an int
     * then throws NullPointerException, so check for null first.
     */
    private Integer haveTbNum;
    private double cjPrice;
    private double resWjjePrice;
    private Integer monthCountNum;

    private List<SignTypesActualCountEntity> types;
    private boolean showSignImg;

    private boolean isShowMoneyView;
    private boolean isShowDanJia;
    private boolean isShowWeiJie;


    public List<String> getHjList() {
        return hjList;
    }

    public void setHjList(List<String> hjList) {
        this.hjList = hjList;
    }

    /**
     * hjList is declared after its accessors. Java allows members in any order, so this does not
     * change behavior.
     */
    private List<String> hjList;

    public List<BillOrderEntity> getPsOrders() {
        return psOrders;
    }

    public void setShowYSJE(boolean showYSJE) {
        isShowYSJE = showYSJE;
    }

    public boolean isShowYSJE() {
        return isShowYSJE;
    }

    public String getAllOtherItemPrice() {
        return allOtherItemPrice;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public String getYsAllPrice() {
        return ysAllPrice;
    }

    public int getPresentNum() {
        return presentNum;
    }

    public int getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public int getBackCountNum() {
        return backCountNum;
    }

    public int getBackTCountNum() {
        return backTCountNum;
    }

    public int getBackZCountNum() {
        return backZCountNum;
    }

    public int getBackZTCountNum() {
        return backZTCountNum;
    }

    public List<SignTypesActualCountEntity> getTypes() {
        return types;
    }

    public void setTypes(List<SignTypesActualCountEntity> types) {
        this.types = types;
    }

    public boolean isShowSignImg() {
        return showSignImg;
    }

    public void setShowSignImg(boolean showSignImg) {
        this.showSignImg = showSignImg;
    }

    public String getDisName() {
        return disName;
    }

    public String getDisPhone() {
        return disPhone;
    }

    public String getDelName() {
        return delName;
    }

    public String getDelPhone() {
        return delPhone;
    }

    public Integer getResId() {
        return resId;
    }

    public String getResName() {
        return resName;
    }

    public String getResSettType() {
        return resSettType;
    }

    public List<SettlementTimeEntity> getOrders() {
        return orders;
    }

    public Integer getAllActualCountNum() {
        return allActualCountNum;
    }

    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public double getCjPrice() {
        return cjPrice;
    }

    public double getResWjjePrice() {
        return resWjjePrice;
    }

    public Integer getMonthCountNum() {
        return monthCountNum;
    }

    public boolean isShowMoneyView() {
        return isShowMoneyView;
    }

    public void setShowMoneyView(boolean showMoneyView) {
        isShowMoneyView = showMoneyView;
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
}
