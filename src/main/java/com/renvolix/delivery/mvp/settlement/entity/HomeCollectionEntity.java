/*
 * Serializable payload with two lists: djzOrYjz reuses SettlementListEntity rows, and dsk holds
 * DskBean rows. Each DskBean is a flat record of one res entry with its id, image, name,
 * settlement type, waitPayPrice, flags and coordinates. Both lists are stored and returned by
 * reference and are null until set.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * <PRE>
 *
 * 获取收款首页
 *
 * <PRE/>
 */

public class HomeCollectionEntity extends BaseEntity<HomeCollectionEntity> implements Serializable {

    private List<SettlementListEntity> djzOrYjz;
    private List<DskBean> dsk;

    public List<DskBean> getDsk() {
        return dsk;
    }

    public void setDsk(List<DskBean> dsk) {
        this.dsk = dsk;
    }

    public List<SettlementListEntity> getDjzOrYjz() {
        return djzOrYjz;
    }

    public void setDjzOrYjz(List<SettlementListEntity> djzOrYjz) {
        this.djzOrYjz = djzOrYjz;
    }

    /**
     * Static nested, so rows can be built without an outer instance; all numeric fields are
     * primitives that default to 0.
     */
    public static class DskBean {

        private int resId;
        private String resHeadImg;
        private String resName;
        /**
         * Only 1 and 2 are named by the comment; an unset value reads as 0, which matches neither.
         */
        private int resSettType; //2是日结 1是月结
        /**
         * Held as a double, like the amounts in the other entities, so the cents are kept.
         */
        private double waitPayPrice;
        /**
         * Stored apart from waitPayPrice, and nothing in this class combines the two.
         */
        private int plusOrMinus;
        private int wjsState;
        /**
         * An int flag rather than a boolean, so callers compare it against 1 themselves.
         */
        private int isFpsj;//是否是配送商家 0不是 1是

        /**
         * Coordinates are strings, so callers must parse them: Double.parseDouble throws
         * NullPointerException on null and NumberFormatException on an empty string.
         */
        private String lat;
        private String lon;

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public String getResHeadImg() {
            return resHeadImg;
        }

        public void setResHeadImg(String resHeadImg) {
            this.resHeadImg = resHeadImg;
        }

        public String getResName() {
            return resName;
        }

        public void setResName(String resName) {
            this.resName = resName;
        }

        public int getResSettType() {
            return resSettType;
        }

        public void setResSettType(int resSettType) {
            this.resSettType = resSettType;
        }

        public double getWaitPayPrice() {
            return waitPayPrice;
        }

        public void setWaitPayPrice(double waitPayPrice) {
            this.waitPayPrice = waitPayPrice;
        }

        public int getPlusOrMinus() {
            return plusOrMinus;
        }

        public void setPlusOrMinus(int plusOrMinus) {
            this.plusOrMinus = plusOrMinus;
        }

        public int getWjsState() {
            return wjsState;
        }

        public void setWjsState(int wjsState) {
            this.wjsState = wjsState;
        }

        public int getIsFpsj() {
            return isFpsj;
        }

        public void setIsFpsj(int isFpsj) {
            this.isFpsj = isFpsj;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }
    }
}
