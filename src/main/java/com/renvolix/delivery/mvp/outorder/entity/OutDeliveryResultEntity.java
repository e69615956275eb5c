/*
 * Describes one outbound sub-order for a restaurant. It holds ids for the sub-order, restaurant,
 * sk and order detail, plus the restaurant's settlement type, name and head image. It also has a
 * location, whether the restaurant confirmed in the app, an update flag and a list of linked order
 * ids. Reference fields read null until set, and the two booleans read false.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class OutDeliveryResultEntity extends BaseEntity<OutDeliveryResultEntity> implements Serializable {

    private Integer  id; //(integer, optional)出库子单ID ,
    private Integer resId; // (integer, optional)餐厅ID ,
    private Integer settType; //(integer, optional)餐厅结算方式 ,
    private String resName; // (string, optional)餐厅名称 ,
    private String resHeadImg; // (string, optional)餐厅头像 ,
    private boolean restAppConfirm; //(boolean, optional)餐厅是否APP接单 ,
    /**
     * The field keeps its is prefix, but the accessors isUpdate and setUpdate follow the bean
     * naming of a boolean property called update, so field-based and accessor-based mapping see
     * different names.
     */
    private boolean isUpdate;
    private Integer skId;
    private Integer location;
    /**
     * The getter returns the stored list itself, so changes made through it alter this entity. It
     * is null until assigned.
     */
    private List<Long> linkSkPsOrderIds;
    private Integer outOrderDetailId;

    public List<Long> getLinkSkPsOrderIds() {
        return linkSkPsOrderIds;
    }


    public Integer getOutOrderDetailId() {
        return outOrderDetailId;
    }

    public void setOutOrderDetailId(Integer outOrderDetailId) {
        this.outOrderDetailId = outOrderDetailId;
    }

    public Integer getLocation() {
        return location;
    }

    public void setLocation(Integer location) {
        this.location = location;
    }

    public Integer getSkId() {
        return skId;
    }

    public void setSkId(Integer skId) {
        this.skId = skId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public Integer getSettType() {
        return settType;
    }

    public void setSettType(Integer settType) {
        this.settType = settType;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResHeadImg() {
        return resHeadImg;
    }

    public void setResHeadImg(String resHeadImg) {
        this.resHeadImg = resHeadImg;
    }

    public boolean isRestAppConfirm() {
        return restAppConfirm;
    }

    public void setRestAppConfirm(boolean restAppConfirm) {
        this.restAppConfirm = restAppConfirm;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
