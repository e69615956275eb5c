/*
 * Holds a second, narrower set of report filter choices as mutable fields with paired getters and
 * setters, and it extends BaseEntity and implements Serializable. Unlike AllFilterParamEntity, it
 * keeps state as an int, adds deliveryIdsStr and resNameStr, and has no empty-string defaults.
 * Every reference field here starts null.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class ConditionUpdateEntity extends BaseEntity<ConditionUpdateEntity> implements Serializable{
    /**
     * A primitive, so it reads as 0 until setType is called.
     */
    private int type;
    /**
     * Starts at -1, the same starting value that AllFilterParamEntity gives its String state.
     */
    private int state = -1;

    /**
     * Kept apart from resName: setting one leaves the other unchanged, so a caller that changes
     * the customer must update both fields.
     */
    private String resNameStr;//直接显示在页面上
    private String ywzg;//营业专管(选中的ID)
    private String tbTypeIdsStr;//选中微信类型的Id
    private String categoryIds;

    /**
     * Reachable only through getDJZT and setDJZT, whose names differ from the field's name.
     */
    private String freezeState;//单据状态

    /**
     * Null until set, so unboxing it to int before setResId runs throws a NullPointerException.
     */
    private Integer resId;//客户ID
    private String resName;//客户名称
    private String startDate;//开始日期
    private String endDate;//结束日期

    private String routeIdsStr;//线路ID集合
    /**
     * Has no counterpart in AllFilterParamEntity, so any copy between the two classes drops this
     * value.
     */
    private String deliveryIdsStr;//小组ID集合

    private String settTypeIdsStr;//实时结算状态ID集合
    private String delStateIdsStr;//送货状态ID集合
    private String settState;//结算状态ID集合

    /**
     * Both fields stay null until set, so readers must handle null before they unbox either one.
     */
    private Integer confirmType;//签收状态
    private Integer showType = null;//0 全部 1 仅正餐 2 仅套餐





    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResNameStr() {
        return resNameStr;
    }

    public void setResNameStr(String resNameStr) {
        this.resNameStr = resNameStr;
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

    public String getDeliveryIdsStr() {
        return deliveryIdsStr;
    }

    public void setDeliveryIdsStr(String deliveryIdsStr) {
        this.deliveryIdsStr = deliveryIdsStr;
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

    /**
     * Returns freezeState, and no getFreezeState exists.
     */
    public String getDJZT() {
        return freezeState;
    }

    public void setDJZT(String freezeState) {
        this.freezeState = freezeState;
    }

    public String getYwzg() {
        return ywzg;
    }

    public void setYwzg(String ywzg) {
        this.ywzg = ywzg;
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
}
