/*
 * Describes one tb type entry as a plain bean: id, simpleName, tbTypeName, headImg, tbPrice, tbNum
 * and a separately held selected count. The numeric fields are primitives, so unset values read as
 * 0 or 0.0, while unset strings read as null.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * 台位类型实体
 */

public class OutOrderTbEntity extends BaseEntity<OutOrderTbEntity> implements Serializable {
    private int id;
    private String simpleName;
    private String headImg;
    private String tbTypeName;
    private double tbPrice;
    private int tbNum;
    /**
     * Not bounded by tbNum: setSelectTbNum stores any int, e.g. 5 when tbNum is 3, and nothing
     * here multiplies it by tbPrice.
     */
    private int selectTbNum;  //选中的台位数量

    public int getSelectTbNum() {
        return selectTbNum;
    }

    public void setSelectTbNum(int selectTbNum) {
        this.selectTbNum = selectTbNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getTbTypeName() {
        return tbTypeName;
    }

    public void setTbTypeName(String tbTypeName) {
        this.tbTypeName = tbTypeName;
    }

    public double getTbPrice() {
        return tbPrice;
    }

    public void setTbPrice(double tbPrice) {
        this.tbPrice = tbPrice;
    }

    public int getTbNum() {
        return tbNum;
    }

    public void setTbNum(int tbNum) {
        this.tbNum = tbNum;
    }
}
