/*
 * Serializable per-restaurant entry of a delivery order, carrying ids, name, head image,
 * settlement type and a list of DeliveryOrderTbEntity. Only getters are declared, so nothing in
 * this class assigns the fields.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class DelRestEntity extends BaseEntity<DelRestEntity> implements Serializable {


    private int psOrderId;//送餐单ID
    private int resId;
    private String resName;//收餐单位名称
    private String resHeadImg;//收餐单位头像
    private int resSettType;//商户结算方式 0：月结 1：日结

    private List<DeliveryOrderTbEntity> typeList;


    public int getPsOrderId() {
        return psOrderId;
    }

    public int getResId() {
        return resId;
    }

    public String getResName() {
        return resName;
    }

    public String getResHeadImg() {
        return resHeadImg;
    }

    /**
     * An int, so an unset value reads as 0, which is the code for monthly settlement.
     */
    public int getResSettType() {
        return resSettType;
    }

    public List<DeliveryOrderTbEntity> getTypeList() {
        return typeList;
    }
}
