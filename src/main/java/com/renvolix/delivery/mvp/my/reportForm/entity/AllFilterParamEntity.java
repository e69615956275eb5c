/*
 * Holds one set of report filter choices as plain mutable fields that are read and written through
 * the getters and setters below, and it implements Serializable so it can go through Java
 * serialization. Fields start null unless given a default: psState and state start as the string
 * "-1", several text filters start as empty strings, and type starts at 0 as a primitive.
 * freezeState has no accessor under its own name and is reached only through getDJZT and setDJZT.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import java.io.Serializable;

public class AllFilterParamEntity implements Serializable{

    /**
     * Defaults to the string "-1" rather than null, so getPsState returns that value until a
     * caller sets another.
     */
    private String psState = "-1";
    /**
     * Left null until set, so a caller that unboxes it to int before setFastDate is called gets a
     * NullPointerException.
     */
    private Integer fastDate;
    private String tbTypeIdsStr;
    private String routeId;
    private String orderState;
    private String categoryIds;
    private String deliveryStartDate;
    private String deliveryEndDate;
    private Integer fastSendDate;
    /**
     * Read and written only by getDJZT and setDJZT, so code that searches for a freezeState
     * accessor will not find one.
     */
    private String freezeState;
    private String typeIds;

    /**
     * Held as a String here, while ConditionUpdateEntity keeps its state as an int that also
     * starts at -1, so moving the value between the two classes needs a conversion.
     */
    private String state="-1";//是否结算
    private String userId;//营业专管ID
    /**
     * Starts as an empty string, not null, so getYwzg returns null only after setYwzg has been
     * passed null.
     */
    private String ywzg="";//营业专管


    private String ddzt="";//订单状态
    /**
     * Because this field is a primitive, an unset type reads as 0 and can never be null, unlike
     * the Integer fields.
     */
    private int type;
    private String startDate;//开始日期
    private String endDate;//结束日期
    private String routeIdsStr;//线路ID集合
    private String settTypeIdsStr;//实时结算状态ID集合
    private String delStateIdsStr;//送货状态ID集合
    /**
     * Null until set. Passing getResId straight into GetTbReportRemainParam.resId, which takes an
     * int, unboxes the value and throws on null.
     */
    private Integer resId;//客户ID
    private String resName;//客户名称
    /**
     * The explicit null is the same as the default for an Integer field, and getShowType returns
     * null until setShowType is called.
     */
    private Integer showType = null;//0 全部 1 仅正餐 2 仅套餐
    private String settState;//结算状态

    /**
     * psqk, qsjs, psdj, ddlx and the three skd_ fields start as empty strings, while confirmType
     * among them starts null.
     */
    private String psqk="";//配送情况
    private String qsjs="";//签收结算
    private String psdj="";//配送单据
    private Integer confirmType=null;//签收状态(确认状态)
    private String ddlx="";//订单类型
    private String skd_ddlx="";
    private String skd_skfs="";
    private String skd_ddly="";

    public Integer getFastSendDate() {
        return fastSendDate;
    }

    public void setFastSendDate(Integer fastSendDate) {
        this.fastSendDate = fastSendDate;
    }

    public String getDeliveryStartDate() {
        return deliveryStartDate;
    }

    public void setDeliveryStartDate(String deliveryStartDate) {
        this.deliveryStartDate = deliveryStartDate;
    }

    public String getDeliveryEndDate() {
        return deliveryEndDate;
    }

    public void setDeliveryEndDate(String deliveryEndDate) {
        this.deliveryEndDate = deliveryEndDate;
    }

    /**
     * Exposes freezeState under a different name, and setDJZT stores its argument as it is, with
     * no check.
     */
    public String getDJZT() {
        return freezeState;
    }

    public void setDJZT(String freezeState) {
        this.freezeState = freezeState;
    }

    public String getPsState() {
        return psState;
    }

    public void setPsState(String psState) {
        this.psState = psState;
    }

    public String getTbTypeIdsStr() {
        return tbTypeIdsStr;
    }

    public void setTbTypeIdsStr(String tbTypeIdsStr) {
        this.tbTypeIdsStr = tbTypeIdsStr;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getTypeIds() {
        return typeIds;
    }

    public void setTypeIds(String typeIds) {
        this.typeIds = typeIds;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getOrderState() {
        return orderState;
    }

    public Integer getFastDate() {
        return fastDate;
    }

    public void setFastDate(Integer fastDate) {
        this.fastDate = fastDate;
    }

    public String getSkd_ddlx() {
        return skd_ddlx;
    }

    public void setSkd_ddlx(String skd_ddlx) {
        this.skd_ddlx = skd_ddlx;
    }

    public String getSkd_skfs() {
        return skd_skfs;
    }

    public void setSkd_skfs(String skd_skfs) {
        this.skd_skfs = skd_skfs;
    }

    public String getSkd_ddly() {
        return skd_ddly;
    }

    public void setSkd_ddly(String skd_ddly) {
        this.skd_ddly = skd_ddly;
    }

    public String getDdlx() {
        return ddlx;
    }

    public void setDdlx(String ddlx) {
        this.ddlx = ddlx;
    }

    public String getPsdj() {
        return psdj;
    }

    public void setPsdj(String psdj) {
        this.psdj = psdj;
    }

    public String getQsjs() {
        return qsjs;
    }

    public void setQsjs(String qsjs) {
        this.qsjs = qsjs;
    }

    public String getPsqk() {
        return psqk;
    }

    public void setPsqk(String psqk) {
        this.psqk = psqk;
    }

    public String getDdzt() {
        return ddzt;
    }

    public void setDdzt(String ddzt) {
        this.ddzt = ddzt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getYwzg() {
        return ywzg;
    }

    public void setYwzg(String ywzg) {
        this.ywzg = ywzg;
    }

    /**
     * Returns 0 when setType has never been called.
     */
    public int getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }


    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getRouteIdsStr() {
        return routeIdsStr;
    }

    public void setRouteIdsStr(String routeIdsStr) {
        this.routeIdsStr = routeIdsStr;
    }

    public String getSettTypeIdsStr() {
        return settTypeIdsStr;
    }

    public void setSettTypeIdsStr(String settTypeIdsStr) {
        this.settTypeIdsStr = settTypeIdsStr;
    }

    public String getDelStateIdsStr() {
        return delStateIdsStr;
    }

    public void setDelStateIdsStr(String delStateIdsStr) {
        this.delStateIdsStr = delStateIdsStr;
    }

    public Integer getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(Integer confirmType) {
        this.confirmType = confirmType;
    }

    /**
     * May return null, so callers must check it before unboxing, for example before they pass it
     * to GetTbReportRemainParam.showType(int).
     */
    public Integer getShowType() {
        return showType;
    }

    public void setShowType(Integer showType) {
        this.showType = showType;
    }

    public String getSettState() {
        return settState;
    }

    public void setSettState(String settState) {
        this.settState = settState;
    }
}
