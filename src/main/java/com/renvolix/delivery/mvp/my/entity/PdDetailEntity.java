/*
 * Holds one pd record: yclSum, pdlSum and yklSum, remark, pdDate, resId and resName, jbrName, a
 * single signImg plus a list of SignImgsBean entries, a list of PdTypeEntity rows, and resDcMoshi.
 * The class is Serializable, and both nested element types are Serializable too, which serializing
 * those lists requires. The only logic is in SignImgsBean.getSignSource, which turns a numeric
 * code into a display label.
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class PdDetailEntity extends BaseEntity<PdDetailEntity> implements Serializable {

    private int yclSum;
    private int pdlSum;
    private int yklSum;
    private String remark;
    private String pdDate;
    private int resId;
    private String resName;
    private String jbrName;
    private String signImg;
    /**
     * This is null until setTypes is called, and the setter keeps the caller's list reference.
     */
    private List<PdTypeEntity> types;

    /**
     * The accessors for signImgs sit above the declaration of their field; in Java the field's
     * position has no effect.
     */
    public List<SignImgsBean> getSignImgs() {
        return signImgs;
    }

    public void setSignImgs(List<SignImgsBean> signImgs) {
        this.signImgs = signImgs;
    }

    /**
     * This list is kept next to the single signImg string. The class does not keep the two in
     * step, so each must be filled separately.
     */
    private List<SignImgsBean> signImgs;
    private int resDcMoshi;// 0平台模式 1.配送员模式 2.私厨模式

    public int getResDcMoshi() {
        return resDcMoshi;
    }

    public void setResDcMoshi(int resDcMoshi) {
        this.resDcMoshi = resDcMoshi;
    }

    public int getYclSum() {
        return yclSum;
    }

    public void setYclSum(int yclSum) {
        this.yclSum = yclSum;
    }

    public int getPdlSum() {
        return pdlSum;
    }

    public void setPdlSum(int pdlSum) {
        this.pdlSum = pdlSum;
    }

    public int getYklSum() {
        return yklSum;
    }

    public void setYklSum(int yklSum) {
        this.yklSum = yklSum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getJbrName() {
        return jbrName;
    }

    public void setJbrName(String jbrName) {
        this.jbrName = jbrName;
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

    public static class SignImgsBean implements Serializable {
        private String signImg;
        private int signSource;
        private String createDate;

        public String getSignImg() {
            return signImg;
        }

        public void setSignImg(String signImg) {
            this.signImg = signImg;
        }

        /**
         * This returns a label rather than the stored code. 1 and 2 each map to their own label,
         * and any other value, including the unset default 0, gets the web label. Code that needs
         * the raw number cannot get it from this getter.
         */
        public String getSignSource() {
            if (signSource == 1) {
                return "餐消端签字";
            } else if (signSource == 2) {
                return "配送端签字";
            } else {
                return "web端签字";
            }
        }

        public void setSignSource(int signSource) {
            this.signSource = signSource;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
