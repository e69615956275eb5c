/*
 * Wraps the settlement details for a single store in one SettInfoBean. The bean mixes int switches
 * (disBindMch, psSk, dianfu, useYsk, yskSwitch, youhui and others) with double amounts (ysk,
 * dianfuMoney, waitPayPrice, gdyh). It also holds the orders being settled, as a list of the
 * package-level OrderListBean type.
 */
package com.renvolix.delivery.http.entity.collection;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CollectionSettleInfoEntity extends BaseEntity<CollectionSettleInfoEntity> implements Serializable {

    /**
     * Null until it is set or filled; the outer getter returns it unchanged.
     */
    private SettInfoBean settInfo;

    public SettInfoBean getSettInfo() {
        return settInfo;
    }

    public void setSettInfo(SettInfoBean settInfo) {
        this.settInfo = settInfo;
    }

    /**
     * Fields that were never filled read as Java defaults: 0 for the int switches, 0.0 for the
     * amounts and null for orderList.
     */
    public static class SettInfoBean implements Serializable {
        /**
         * resId : 1004201
         * orderList : [{"orderId":40776330,"orderType":1}]
         * disBindMch : 0
         * ps_bufenshoukuan : 0
         * ps_sk : 0
         * res_bind_gzh : 0
         * dianfu : 0
         * useYsk : 0
         * yskSwitch : 1
         * gdyh: 0.00,
         * youhui
         */

        private int resId;
        /**
         * The int fields from here on act as flags. The sample above shows them as 0 or 1, but
         * nothing in this class limits them to those values.
         */
        private int disBindMch;
        private int psBufenshoukuan;
        private int psSk;
        private int resBindGzh;
        private int dianfu;
        /**
         * useYsk and yskSwitch are separate values; this class never ties one to the other, so
         * each must be read on its own.
         */
        private int useYsk;
        private int yskSwitch;
        private double dianfuMoney;
        private double ysk;
        private double waitPayPrice;
        private double gdyh;//改单优惠
        private int youhui; //抵值卷开关
        /**
         * Refers to the package-level OrderListBean, not the nested class of the same name in
         * GetSettleInfoParam. The sample shows each entry as an orderId with an orderType.
         */
        private List<OrderListBean> orderList;

        public double getGdyh() {
            return gdyh;
        }

        public void setGdyh(double gdyh) {
            this.gdyh = gdyh;
        }

        public double getWaitPayPrice() {
            return waitPayPrice;
        }

        public void setWaitPayPrice(double waitPayPrice) {
            this.waitPayPrice = waitPayPrice;
        }

        public double getYsk() {
            return ysk;
        }

        public void setYsk(double ysk) {
            this.ysk = ysk;
        }

        public double getDianfuMoney() {
            return dianfuMoney;
        }

        public void setDianfuMoney(double dianfuMoney) {
            this.dianfuMoney = dianfuMoney;
        }

        public int getDianfu() {
            return dianfu;
        }

        public void setDianfu(int dianfu) {
            this.dianfu = dianfu;
        }

        public int getDisBindMch() {
            return disBindMch;
        }

        public void setDisBindMch(int disBindMch) {
            this.disBindMch = disBindMch;
        }

        public int getPsBufenshoukuan() {
            return psBufenshoukuan;
        }

        public void setPsBufenshoukuan(int psBufenshoukuan) {
            this.psBufenshoukuan = psBufenshoukuan;
        }

        public int getPsSk() {
            return psSk;
        }

        public void setPsSk(int psSk) {
            this.psSk = psSk;
        }

        public int getResBindGzh() {
            return resBindGzh;
        }

        public void setResBindGzh(int resBindGzh) {
            this.resBindGzh = resBindGzh;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public int getUseYsk() {
            return useYsk;
        }

        public void setUseYsk(int useYsk) {
            this.useYsk = useYsk;
        }

        public int getYouhui() {
            return youhui;
        }

        public void setYouhui(int youhui) {
            this.youhui = youhui;
        }

        public int getYskSwitch() {
            return yskSwitch;
        }

        public void setYskSwitch(int yskSwitch) {
            this.yskSwitch = yskSwitch;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }


    }
}
