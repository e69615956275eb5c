package com.renvolix.delivery.mvp.outorder.entity;

import java.io.Serializable;

/**
 * Filter of the order list: order number, created-date preset name and range, route ids joined
 * by commas, and state (1 once the filter has been confirmed).
 */
public class OrderScreeEntity implements Serializable {

    private String orderNo;
    /**
     * The preset's name is kept apart from the startDate and endDate range it produced.
     */
    private String createDateName;
    private String startDate;
    private String endDate;
    /**
     * Several ids in one string, such as "3,7,12".
     */
    private String routeId;
    /**
     * There is no getter; it is set to 1 when the filter is confirmed.
     */
    private int state;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
