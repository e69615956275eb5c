/*
 * Models one item of SettlementPrintEntity's orders list: a createTime string, a signImg string
 * and a list of PrintTypesDetailEntity rows from the outorder package. All methods are plain
 * accessors.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.outorder.entity.PrintTypesDetailEntity;

import java.io.Serializable;
import java.util.List;

public class SettlementTimeEntity extends BaseEntity<SettlementTimeEntity> implements Serializable {
    private String signImg;
    private String createTime;
    /**
     * setTypes keeps the list reference as passed, and the field is null until set, so callers
     * should check for null before iterating it.
     */
    private List<PrintTypesDetailEntity> types;

    public String getCreateTime() {
        return createTime;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public List<PrintTypesDetailEntity> getTypes() {
        return types;
    }

    public void setTypes(List<PrintTypesDetailEntity> types) {
        this.types = types;
    }
}
