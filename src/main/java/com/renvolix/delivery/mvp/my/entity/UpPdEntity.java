/*
 * Groups the inputs of one record: a restaurant id, a record id, a date, three sums, a remark, an
 * int switch and a list of PdTypeEntity items. Unlike the other entities here it has no base
 * class, only Serializable. Serializing it also serializes the types list, so that list's elements
 * must be Serializable at that point.
 */
package com.renvolix.delivery.mvp.my.entity;

import java.io.Serializable;
import java.util.List;

public class UpPdEntity implements Serializable {
    private int resId;
    private int dcpdId;
    private String pdDate;
    /**
     * Sums are Strings stored unchanged, so callers convert them before doing any arithmetic.
     */
    private String yclSum;
    private String pdlSum;
    private String yklSum;
    private String remark;
    /**
     * Primitive int that defaults to 0 when never set; this class gives no meaning to its values.
     */
    private int dySwitch;
    private List<PdTypeEntity> types;

    public String getYclSum() {
        return yclSum;
    }

    public void setYclSum(String yclSum) {
        this.yclSum = yclSum;
    }

    public String getPdlSum() {
        return pdlSum;
    }

    public void setPdlSum(String pdlSum) {
        this.pdlSum = pdlSum;
    }

    public String getYklSum() {
        return yklSum;
    }

    public void setYklSum(String yklSum) {
        this.yklSum = yklSum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<PdTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<PdTypeEntity> types) {
        this.types = types;
    }

    public int getDcpdId() {
        return dcpdId;
    }

    public void setDcpdId(int dcpdId) {
        this.dcpdId = dcpdId;
    }

    public String getPdDate() {
        return pdDate;
    }

    public void setPdDate(String pdDate) {
        this.pdDate = pdDate;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getDySwitch() {
        return dySwitch;
    }

    public void setDySwitch(int dySwitch) {
        this.dySwitch = dySwitch;
    }
}
