/*
 * Holds resName, resSettType, jbrName, pdDate, the yclSum, pdlSum and yklSum values, a list of
 * PdTypeEntity rows, signImg, disName and disPhone, all as plain get/set properties. It shares
 * field names with PdDetailEntity, but here every sum is a String rather than an int, and it has
 * no resId, signature list or resDcMoshi. Copying values between the two classes therefore needs
 * conversion.
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class PreStoreManageEntity extends BaseEntity<PreStoreManageEntity> implements Serializable {
    private String resName;
    private String resSettType;
    private String jbrName;
    private String pdDate;
    /**
     * The sums are text here, so parse them before doing arithmetic, and expect null when they are
     * unset.
     */
    private String yclSum;
    private String pdlSum;
    private String yklSum;
    /**
     * This is null until setTypes is called. Its element type PdTypeEntity is Serializable, which
     * serializing this class with a filled list requires.
     */
    private List<PdTypeEntity> types;
    /**
     * Only a single signature string is kept here, unlike the list PdDetailEntity also carries.
     */
    private String signImg;
    private String disPhone;
    private String disName;

    public String getDisName() {
        return disName;
    }

    public void setDisName(String disName) {
        this.disName = disName;
    }

    public String getDisPhone() {
        return disPhone;
    }

    public void setDisPhone(String disPhone) {
        this.disPhone = disPhone;
    }


    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResSettType() {
        return resSettType;
    }

    public void setResSettType(String resSettType) {
        this.resSettType = resSettType;
    }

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

    public String getJbrName() {
        return jbrName;
    }

    public void setJbrName(String jbrName) {
        this.jbrName = jbrName;
    }

    public String getPdDate() {
        return pdDate;
    }

    public void setPdDate(String pdDate) {
        this.pdDate = pdDate;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public List<PdTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<PdTypeEntity> types) {
        this.types = types;
    }
}
