/*
 * Carries a list of OrderListBean rows together with the resId, simpleName and settType they
 * belong to, all as plain get/set properties with no logic. Every field starts at its Java default
 * (0, false or null), so orderList is null rather than empty until it is set, and code that
 * iterates it must check for null first.
 */
package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

public class AdvancePaymentOrderEntity extends BaseEntity<AdvancePaymentOrderEntity> {
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through getOrderList.
     */
    private List<OrderListBean> orderList;
    private int resId;
    private String simpleName;
    private int settType;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public int getSettType() {
        return settType;
    }

    public void setSettType(int settType) {
        this.settType = settType;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public static class OrderListBean {
        private int skOrderId;
        private int orderType;
        /**
         * The field isSelect is reached through isSelect() and setSelect(), so JavaBeans-style
         * tools see a property named select. It starts false and, like the other row fields, can
         * be changed through its setter.
         */
        private boolean isSelect;

        private int psOrderId;
        private String createTime;
        /**
         * Held as a double here, whereas ResListBean in AdvancePaymentShopEntity keeps a field of
         * the same name as a String.
         */
        private double ssAllPrice;

        public int getSkOrderId() {
            return skOrderId;
        }

        public void setSkOrderId(int skOrderId) {
            this.skOrderId = skOrderId;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getPsOrderId() {
            return psOrderId;
        }

        public void setPsOrderId(int psOrderId) {
            this.psOrderId = psOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getSsAllPrice() {
            return ssAllPrice;
        }

        public void setSsAllPrice(int ssAllPrice) {
            this.ssAllPrice = ssAllPrice;
        }
    }
}
