/*
 * Mutable serializable holder for the restaurant list filter. Every field has a plain getter and
 * setter with no validation, and there is no logic linking fields. Callers must keep related pairs
 * consistent themselves, such as categoryId with categoryName, and startDate with endDate.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import java.io.Serializable;

/**
 * The restaurant filter chosen on the filter panel. Ids not chosen are null; route and
 * settlement ids are joined with commas, e.g. "3,7".
 */
public class RestScreeEntity implements Serializable {

    private String simpleName;
    private String phone;
    private String address;
    /**
     * Held alongside startDate and endDate, and set independently of them.
     */
    private String createDateName;
    /**
     * Both bounds are free text; nothing checks their format or that startDate comes first.
     */
    private String startDate;
    private String endDate;
    /**
     * Setting the id does not touch categoryName, or the reverse.
     */
    private Integer categoryId;
    private String categoryName;
    private String routeId;
    /**
     * A String here, although RestaurantEntity stores settType as an Integer, so this one can hold
     * a joined list such as "0,30".
     */
    private String settType;
    /**
     * Boxed, so 0 remains a real choice and stays distinct from nothing chosen.
     */
    private Integer inCostType;
    private Integer freezeState;
    private Integer isBindGzh;

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateDateName() {
        return createDateName;
    }

    public void setCreateDateName(String createDateName) {
        this.createDateName = createDateName;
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

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getSettType() {
        return settType;
    }

    public void setSettType(String settType) {
        this.settType = settType;
    }

    public Integer getInCostType() {
        return inCostType;
    }

    public void setInCostType(Integer inCostType) {
        this.inCostType = inCostType;
    }

    public Integer getFreezeState() {
        return freezeState;
    }

    public void setFreezeState(Integer freezeState) {
        this.freezeState = freezeState;
    }

    public Integer getIsBindGzh() {
        return isBindGzh;
    }

    public void setIsBindGzh(Integer isBindGzh) {
        this.isBindGzh = isBindGzh;
    }
}
