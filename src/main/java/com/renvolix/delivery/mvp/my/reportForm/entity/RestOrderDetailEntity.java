/*
 * Holds one restaurant order: its number, its state and payment codes, the restaurant's id, name
 * and image, its money amounts as strings, and two nested lists, one of deliverymen and one of
 * tableware types. All values sit in plain fields behind getters and setters. The nested classes
 * are Serializable, so lists of them can travel with the order when it is serialized.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One restaurant order with its deliverymen and tableware types.
 */
public class RestOrderDetailEntity extends BaseEntity<RestOrderDetailEntity> implements Serializable {
    private String orderSn;
    /**
     * state, payType and resId are primitives and read as 0 until set, while settType is a boxed
     * Integer that stays null.
     */
    private int state;
    private int resId;
    private String resName;
    private String resHeadImg;
    private Integer settType;
    /**
     * ywzgNames is held as a single string, not as a list.
     */
    private String ywzgNames;
    /**
     * The three money amounts are strings, so any sum or comparison must parse them first and
     * handle a null or non-numeric value.
     */
    private String totalMoney;
    private String discountMoney;
    private String payMoney;
    private int payType;
    /**
     * createTime is kept as a string, with no parsing here.
     */
    private String createTime;
    /**
     * dels and types are null until set, not empty lists, so loops over them need a null check.
     */
    private List<DelsBean> dels;
    private List<TypesBean> types;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public String getResHeadImg() {
        return resHeadImg;
    }

    public void setResHeadImg(String resHeadImg) {
        this.resHeadImg = resHeadImg;
    }

    public Integer getSettType() {
        return settType;
    }

    public void setSettType(Integer settType) {
        this.settType = settType;
    }

    public String getYwzgNames() {
        return ywzgNames;
    }

    public void setYwzgNames(String ywzgNames) {
        this.ywzgNames = ywzgNames;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<DelsBean> getDels() {
        return dels;
    }

    public void setDels(List<DelsBean> dels) {
        this.dels = dels;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    /**
     * One deliveryman on the order; unlike the order, it does not extend BaseEntity.
     */
    public static class DelsBean implements Serializable {
        private String delName;
        private String delHeadImg;
        private String delPhone;
        /**
         * routeNames is a single string, not a list of routes.
         */
        private String routeNames;

        public String getDelName() {
            return delName;
        }

        public void setDelName(String delName) {
            this.delName = delName;
        }

        public String getDelHeadImg() {
            return delHeadImg;
        }

        public void setDelHeadImg(String delHeadImg) {
            this.delHeadImg = delHeadImg;
        }

        public String getDelPhone() {
            return delPhone;
        }

        public void setDelPhone(String delPhone) {
            this.delPhone = delPhone;
        }

        public String getRouteNames() {
            return routeNames;
        }

        public void setRouteNames(String routeNames) {
            this.routeNames = routeNames;
        }
    }

    /**
     * One tableware type on the order, with its price and its counts.
     */
    public static class TypesBean implements Serializable {
        private String tablewareName;
        private String tablewareImg;
        /**
         * tablewarePrice is a string, like the order's money fields.
         */
        private String tablewarePrice;
        private String inCostTypeStr;
        /**
         * num, actualCountNum and wsCountNum are counts held as strings, so parse them before
         * doing any arithmetic.
         */
        private String num;
        private String actualCountNum;
        private String wsCountNum;

        public String getTablewareName() {
            return tablewareName;
        }

        public void setTablewareName(String tablewareName) {
            this.tablewareName = tablewareName;
        }

        public String getTablewareImg() {
            return tablewareImg;
        }

        public void setTablewareImg(String tablewareImg) {
            this.tablewareImg = tablewareImg;
        }

        public String getTablewarePrice() {
            return tablewarePrice;
        }

        public void setTablewarePrice(String tablewarePrice) {
            this.tablewarePrice = tablewarePrice;
        }

        public String getInCostTypeStr() {
            return inCostTypeStr;
        }

        public void setInCostTypeStr(String inCostTypeStr) {
            this.inCostTypeStr = inCostTypeStr;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getActualCountNum() {
            return actualCountNum;
        }

        public void setActualCountNum(String actualCountNum) {
            this.actualCountNum = actualCountNum;
        }

        public String getWsCountNum() {
            return wsCountNum;
        }

        public void setWsCountNum(String wsCountNum) {
            this.wsCountNum = wsCountNum;
        }
    }
}
