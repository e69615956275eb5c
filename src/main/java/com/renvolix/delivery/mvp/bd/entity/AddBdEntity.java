package com.renvolix.delivery.mvp.bd.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A new declaration (报单): the routes, the restaurants with their tableware counts, the car, the
 * cpk and hsc choices and the delivery date.
 */
public class AddBdEntity implements Serializable {
    /**
     * Serializable, so it can be put into an Intent or a Bundle. Any field never set stays null.
     */
    private List<String> routeIds;
    /**
     * Each restaurant carries its own tableware counts in its typeList.
     */
    private List<BdRestListEntity> resList;
    /**
     * The car id and the car number are both kept, and nothing here checks that they match.
     */
    private String carId;
    private String carNo;
    private String cpkId;
    private String hscId;
    private String deliveryDate;

    public void setRouteIds(List<String> routeIds) {
        this.routeIds = routeIds;
    }

    public void setResList(List<BdRestListEntity> resList) {
        this.resList = resList;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCpkId(String cpkId) {
        this.cpkId = cpkId;
    }

    public void setHscId(String hscId) {
        this.hscId = hscId;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
}
