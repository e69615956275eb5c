/*
 * Holds a summary for one restaurant over a start and end date. It carries totals of sent and
 * returned amounts, the prepayment, a dcs list of per-type counts and a list of per-date entries.
 * Every amount is a String, so nothing here can sum or compare them without parsing. Both lists
 * stay null when never set.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @Title: SimpleOrderPreEntity
 */
public class SimpleOrderPreEntity extends BaseEntity<SimpleOrderPreEntity> implements Serializable {
    private String resName;
    /**
     * Both dates are kept as the strings given; their format is not checked here.
     */
    private String startDate;
    private String endDate;
    //已送箱数
    private String psXs;
    //已送托数
    private String psTs;
    //已回箱数
    private String hsXs;
    //已回托数
    private String hsTs;
    //预付款
    private String yfPrice;

    /**
     * Each DcsBean pairs two counts with the type name they belong to.
     */
    private List<DcsBean> dcs;

    /**
     * ListBean reuses the names psXs and yfPrice from this class, but its fields are separate.
     * This class does not add them up into the outer totals.
     */
    private List<ListBean> list;



    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPsXs() {
        return psXs;
    }

    public void setPsXs(String psXs) {
        this.psXs = psXs;
    }

    public String getPsTs() {
        return psTs;
    }

    public void setPsTs(String psTs) {
        this.psTs = psTs;
    }

    public String getHsXs() {
        return hsXs;
    }

    public void setHsXs(String hsXs) {
        this.hsXs = hsXs;
    }

    public String getHsTs() {
        return hsTs;
    }

    public void setHsTs(String hsTs) {
        this.hsTs = hsTs;
    }

    public String getYfPrice() {
        return yfPrice;
    }

    public void setYfPrice(String yfPrice) {
        this.yfPrice = yfPrice;
    }

    public List<DcsBean> getDcs() {
        return dcs;
    }

    public void setDcs(List<DcsBean> dcs) {
        this.dcs = dcs;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show in this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Must stay Serializable because the outer class is Serializable and holds lists of these.
     * Java serialization of the outer object throws NotSerializableException on any element that
     * is not.
     */
    public static class DcsBean implements Serializable{

        private String numTs;
        private String numXs;
        private String typeName;

        public String getNumTs() {
            return numTs;
        }

        public void setNumTs(String numTs) {
            this.numTs = numTs;
        }

        public String getNumXs() {
            return numXs;
        }

        public void setNumXs(String numXs) {
            this.numXs = numXs;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * Serializable for the same reason as DcsBean: it is stored inside the serializable outer
     * class.
     */
    public static class ListBean implements Serializable{

        private String date;
        private String psXs;
        private String yfPrice;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPsXs() {
            return psXs;
        }

        public void setPsXs(String psXs) {
            this.psXs = psXs;
        }

        public String getYfPrice() {
            return yfPrice;
        }

        public void setYfPrice(String yfPrice) {
            this.yfPrice = yfPrice;
        }
    }
}
