/*
 * Holds a list of order rows, each with money amounts kept as strings, a numeric state code and a
 * list of item lines. The outer class only holds the list. ListBean exposes getters only, and its
 * getState turns the stored int code into a display label instead of returning the number.
 * TypsBean, nested in ListBean, is a plain getter/setter holder for one item line's counts, name
 * and price.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class RestOrderListEntity extends BaseEntity<RestOrderListEntity> implements Serializable {

    /**
     * Null until setList is called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Nothing in this class writes these fields, so each getter returns null or 0 unless the
     * fields were set by other means.
     */
    public static class ListBean {

        private String createTime;
        /**
         * Amounts are Strings returned unchanged, so any arithmetic on them needs parsing first;
         * RestOrderSumEntity holds its amounts as double.
         */
        private String discountMoney;
        private String payMoney;
        private String resName;
        private String totalMoney;
        private String yskMoney;

        /**
         * Maps the int code to a label. Codes 100, 200 and 300 each get their own label, and every
         * other value falls through to the default label, including the 0 of a row whose state was
         * never set. Example: state 200 yields 已完成, while state 0 or state 150 both yield 待支付.
         * There is no getter for the raw code.
         */
        public String getState() {
            switch (state) {
                case 100:
                    return "配送中";
                case 200://已完成
                    return "已完成";
                case 300://已取消
                    return "已取消";
                default://待支付
                    return "待支付";
            }
        }

        /**
         * Declared after getState but still a field, so the switch above reads it. As a primitive
         * it is 0 when never set.
         */
        private int state;
        private int toId;
        private List<TypsBean> typs;

        public int getToId() {
            return toId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getResName() {
            return resName;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getYskMoney() {
            return yskMoney;
        }

        public List<TypsBean> getTyps() {
            return typs;
        }

        /**
         * Counts here are int, so a missing count reads as 0, unlike the Integer counters in the
         * report entities.
         */
        public static class TypsBean {
            private int actualCountNum;
            private int num;
            private String tablewareName;
            private String tablewarePrice;
            private int wsNum;

            public int getActualCountNum() {
                return actualCountNum;
            }

            public void setActualCountNum(int actualCountNum) {
                this.actualCountNum = actualCountNum;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getTablewareName() {
                return tablewareName;
            }

            public void setTablewareName(String tablewareName) {
                this.tablewareName = tablewareName;
            }

            public String getTablewarePrice() {
                return tablewarePrice;
            }

            public void setTablewarePrice(String tablewarePrice) {
                this.tablewarePrice = tablewarePrice;
            }

            public int getWsNum() {
                return wsNum;
            }

            public void setWsNum(int wsNum) {
                this.wsNum = wsNum;
            }
        }
    }
}
