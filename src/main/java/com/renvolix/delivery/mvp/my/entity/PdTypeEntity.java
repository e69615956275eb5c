/*
 * Describes one type row with typeId, typeName, tbPrice, inCostType and the ycl, pdl and ykl
 * values, as plain get/set properties. It is Serializable, so lists of it can be carried inside
 * PdDetailEntity and PreStoreManageEntity when those are serialized.
 */
package com.renvolix.delivery.mvp.my.entity;

import java.io.Serializable;

public class PdTypeEntity implements Serializable {
    private int typeId;
    private String typeName;
    /**
     * tbPrice is text, so any price arithmetic must parse it and cope with null.
     */
    private String tbPrice;
    private int inCostType;
    private int ycl;
    /**
     * pdl is a String while ycl and ykl are ints, so any arithmetic across the three needs pdl
     * parsed first.
     */
    private String pdl;
    private int ykl;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTbPrice() {
        return tbPrice;
    }

    public void setTbPrice(String tbPrice) {
        this.tbPrice = tbPrice;
    }

    public int getInCostType() {
        return inCostType;
    }

    public void setInCostType(int inCostType) {
        this.inCostType = inCostType;
    }

    public int getYcl() {
        return ycl;
    }

    public void setYcl(int ycl) {
        this.ycl = ycl;
    }

    public String getPdl() {
        return pdl;
    }

    public void setPdl(String pdl) {
        this.pdl = pdl;
    }

    public int getYkl() {
        return ykl;
    }

    public void setYkl(int ykl) {
        this.ykl = ykl;
    }
}
