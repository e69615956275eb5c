/*
 * Holds the values sent to settle a store's orders: a store id, amounts, a remark and types given
 * as Strings, and the list of orders. This file declares a nested OrderListBean with orderId and
 * orderType accessors. It shadows the package-level class of the same name, so orderList here
 * always refers to the nested type.
 */
package com.renvolix.delivery.http.entity.collection;

import java.io.Serializable;
import java.util.List;

public class GetSettleInfoParam implements Serializable {

    private int resId ;
    /**
     * Amounts here are Strings, unlike the double amounts in the settle-info response, so any
     * number must be turned into text before it is set.
     */
    private String discountPrice ;
    private String discountRemark ;
    private String ssAllPrice ;
    private String ysk ;
    private String confirmType ;
    private String qs ;
    private String dianfu ;
    private List<OrderListBean> orderList ;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDiscountRemark() {
        return discountRemark;
    }

    public void setDiscountRemark(String discountRemark) {
        this.discountRemark = discountRemark;
    }

    public String getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(String ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public String getYsk() {
        return ysk;
    }

    public void setYsk(String ysk) {
        this.ysk = ysk;
    }

    public String getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(String confirmType) {
        this.confirmType = confirmType;
    }

    public String getQs() {
        return qs;
    }

    public void setQs(String qs) {
        this.qs = qs;
    }

    public String getDianfu() {
        return dianfu;
    }

    public void setDianfu(String dianfu) {
        this.dianfu = dianfu;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }


    /**
     * Does not override equals or hashCode, so two entries with the same orderId are still
     * distinct in sets and contains checks. This differs from the order entries in
     * ResDetailsCollectionListEntity.
     */
    public static class OrderListBean implements Serializable {
        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        /**
         * orderId : 36446243
         * orderType : 1
         */

        private int orderId;
        private int orderType;
    }
}
