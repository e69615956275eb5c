/*
 * Wraps a list of ListBean records. Each record carries an int id, a restaurant name and head
 * image, an int settlement type, three sums kept as text, a handler name and a date string. Both
 * the outer class and the nested bean are Serializable, so the whole list can go through Java
 * serialization. Nothing is computed: every value is stored and returned as given.
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class StoreManageHistoryListEntity extends BaseEntity<StoreManageHistoryListEntity> implements Serializable{

    /**
     * Null until setList is called; an empty response and a missing one look different to callers.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so it can be created without an outer instance. Its Serializable marker is required
     * because serializing the outer list also serializes each element, which would otherwise throw
     * NotSerializableException.
     */
    public static class ListBean implements Serializable{

        /**
         * Primitive int, so an unset id reads as 0, not null.
         */
        private int dcpdId;
        private String resName;
        private String resHeadImg;
        private int resSettType;
        /**
         * The three sums are Strings, not numbers, so any arithmetic or comparison needs parsing
         * first.
         */
        private String yclSum;
        private String pdlSum;
        private String yklSum;
        private String jbrName;
        /**
         * Kept as a String with no parsing or format check here.
         */
        private String pdDate;

        public int getDcpdId() {
            return dcpdId;
        }

        public void setDcpdId(int dcpdId) {
            this.dcpdId = dcpdId;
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

        public int getResSettType() {
            return resSettType;
        }

        public void setResSettType(int resSettType) {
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
    }
}
