package com.renvolix.delivery.mvp.outorder.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of an out order released by route: route ids joined by commas, the chosen options
 * and the tableware counts.
 */
public class SubmitOutOrderEntity implements Serializable {

    /**
     * Route ids joined by commas, such as "3,7".
     */
    private String ids;
    private String cpkId;
    private String hscId;
    private int orderType;//0 今天 1 明天
    private List<OutOrderTypeEntity> types;
    /**
     * Both the car id and the plate number are sent.
     */
    private String carId;
    private String carNo;

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setCpkId(String cpkId) {
        this.cpkId = cpkId;
    }

    public void setHscId(String hscId) {
        this.hscId = hscId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setTypes(List<OutOrderTypeEntity> types) {
        this.types = types;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }
}
