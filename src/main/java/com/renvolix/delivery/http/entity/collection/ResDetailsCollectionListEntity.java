/*
 * Holds one payment record's order details as nested beans. The entity wraps an OrderBean with
 * payment id, store id, name and settlement type, and that bean lists its orders with its own
 * nested OrderListBean. Order entries carry counts as Strings, prices as doubles, a state and a
 * mutable selected flag. An entry's identity rests only on orderId through equals and hashCode, so
 * changes to selection or prices never affect set or map lookups.
 */
package com.renvolix.delivery.http.entity.collection;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ResDetailsCollectionListEntity extends BaseEntity<ResDetailsCollectionListEntity> implements
        Serializable {


    /**
     * Named orderList but holds one OrderBean; that bean's own orderList field holds the actual
     * list of entries.
     */
    private OrderBean orderList;

    public OrderBean getOrderList() {
        return orderList;
    }

    public void setOrderList(OrderBean orderList) {
        this.orderList = orderList;
    }

    /**
     * Its orderList refers to the nested OrderListBean below, not the package-level class of that
     * name.
     */
    public static class OrderBean  {
        /**
         * skId : 7984
         * resId : 1002058
         * resSettType : 99
         */

        private int skId;
        private int resId;
        private String resName;
        private int resSettType;
        private List<OrderListBean> orderList;

        public int getSkId() {
            return skId;
        }

        public void setSkId(int skId) {
            this.skId = skId;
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

        public int getResSettType() {
            return resSettType;
        }

        public void setResSettType(int resSettType) {
            this.resSettType = resSettType;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * As in the sample, counts are Strings and amounts are doubles. A field missing from input
         * reads as null, 0 or 0.0 by Java default.
         */
        public static class OrderListBean {
            /**
             * orderId : 39611198
             * orderType : 1
             * actualCountNum : 1
             * presentNum : 3
             * twRecoveryNum : 2
             * backCountNum : 6
             * backTCountNum : 3
             * haveTbNum : 2
             * waitPayPrice : 331
             * allPrice : 600
             * priceState : -2
             */
            private int confirmType;
            /**
             * backZCountNum and backZTCountNum are Strings like the other counts, so parse them
             * before comparing or adding.
             */
            private String backZCountNum ;
            private String backZTCountNum ;

            /**
             * Left out of equals and hashCode, so toggling it keeps an entry findable in a HashSet
             * or as a HashMap key. It starts as false.
             */
            private boolean selected;
            private int orderId;
            private int orderType;
            private String psTime;
            private String actualCountNum;
            private String presentNum;
            private String twRecoveryNum;
            private String backCountNum;
            private String backTCountNum;
            private String haveTbNum;
            private double waitPayPrice;
            private double allPrice;
            /**
             * The sample shows -2; nothing here restricts the range.
             */
            private int priceState;
            private int fp;

            private double bcSkPrice;//差额

            /**
             * Compares by orderId alone: two entries with orderId 39611198 are equal even if one
             * is selected and their prices differ. The instanceof test also returns false for
             * null.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof OrderListBean)) return false;
                OrderListBean that = (OrderListBean) o;
                return getOrderId() == that.getOrderId();
            }

            public int getPriceState() {
                return priceState;
            }

            public void setPriceState(int priceState) {
                this.priceState = priceState;
            }

            /**
             * Must stay in step with equals, so it hashes only orderId; for example,
             * Objects.hash(5) = 31 * 1 + 5 = 36. Changing orderId while an entry sits in a hashed
             * collection moves its bucket, so it can no longer be found or removed. Set the id
             * before adding the entry.
             */
            @Override
            public int hashCode() {
                return  Objects.hash(getOrderId());
            }

            public String getBackZCountNum() {
                return backZCountNum;
            }

            public void setBackZCountNum(String backZCountNum) {
                this.backZCountNum = backZCountNum;
            }

            public String getBackZTCountNum() {
                return backZTCountNum;
            }

            public void setBackZTCountNum(String backZTCountNum) {
                this.backZTCountNum = backZTCountNum;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public int getOrderId() {
                return orderId;
            }

            /**
             * Changes the identity used by equals and hashCode; avoid calling it on an entry
             * already in a HashSet or HashMap.
             */
            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public String getPsTime() {
                return psTime;
            }

            public void setPsTime(String psTime) {
                this.psTime = psTime;
            }

            public String getActualCountNum() {
                return actualCountNum;
            }

            public void setActualCountNum(String actualCountNum) {
                this.actualCountNum = actualCountNum;
            }

            public String getPresentNum() {
                return presentNum;
            }

            public void setPresentNum(String presentNum) {
                this.presentNum = presentNum;
            }

            public String getTwRecoveryNum() {
                return twRecoveryNum;
            }

            public void setTwRecoveryNum(String twRecoveryNum) {
                this.twRecoveryNum = twRecoveryNum;
            }

            public String getBackCountNum() {
                return backCountNum;
            }

            public void setBackCountNum(String backCountNum) {
                this.backCountNum = backCountNum;
            }

            public String getBackTCountNum() {
                return backTCountNum;
            }

            public void setBackTCountNum(String backTCountNum) {
                this.backTCountNum = backTCountNum;
            }

            public String getHaveTbNum() {
                return haveTbNum;
            }

            public void setHaveTbNum(String haveTbNum) {
                this.haveTbNum = haveTbNum;
            }

            public double getWaitPayPrice() {
                return waitPayPrice;
            }

            public void setWaitPayPrice(double waitPayPrice) {
                this.waitPayPrice = waitPayPrice;
            }

            public double getAllPrice() {
                return allPrice;
            }

            public void setAllPrice(double allPrice) {
                this.allPrice = allPrice;
            }

            public int getConfirmType() {
                return confirmType;
            }

            public void setConfirmType(int confirmType) {
                this.confirmType = confirmType;
            }

            public int getFp() {
                return fp;
            }

            public void setFp(int fp) {
                this.fp = fp;
            }

            public double getBcSkPrice() {
                return bcSkPrice;
            }

            public void setBcSkPrice(double bcSkPrice) {
                this.bcSkPrice = bcSkPrice;
            }
        }
    }
}
