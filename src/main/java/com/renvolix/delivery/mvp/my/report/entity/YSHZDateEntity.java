/*
 * Bundles one JsOrderBean with a list of PsOrdersBean rows. Both nested classes are static, so
 * they hold no link to an outer instance, and both are declared Serializable. Each PsOrdersBean
 * row carries counts, prices, a per-type breakdown in typeList and its psOrderIds; its psOrderIds
 * and resId have the same types as those in YshzRQEntity. Every accessor is a plain get or set, so
 * nothing recomputes allPrice or ysAllPrice from the rows or the type list.
 */
package com.renvolix.delivery.mvp.my.report.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class YSHZDateEntity extends BaseEntity<YSHZDateEntity> implements Serializable{

    /**
     * This is a single object, not a list, and it stays null when not set.
     */
    private JsOrderBean jsOrder;
    private List<PsOrdersBean> psOrders;

    public JsOrderBean getJsOrder() {
        return jsOrder;
    }

    public void setJsOrder(JsOrderBean jsOrder) {
        this.jsOrder = jsOrder;
    }

    public List<PsOrdersBean> getPsOrders() {
        return psOrders;
    }

    public void setPsOrders(List<PsOrdersBean> psOrders) {
        this.psOrders = psOrders;
    }

    /**
     * Its allPrice is a String while PsOrdersBean.allPrice is a double, so combining the two needs
     * parsing. For example, Double.parseDouble("12.50") gives 12.5, and a null or non-numeric
     * string throws there.
     */
    public static class JsOrderBean implements Serializable{

        private String allPrice;


        public String getAllPrice() {
            return allPrice;
        }

        public void setAllPrice(String allPrice) {
            this.allPrice = allPrice;
        }


    }

    public static class PsOrdersBean  implements Serializable{

        /**
         * The four price fields are primitive doubles that default to 0.0. No relation among
         * allPrice, discountPrice, ssAllPrice, wsAllPrice and ysAllPrice is enforced, since each
         * is set on its own.
         */
        private double allPrice;

        /**
         * createDate is kept as a String with no parsing or format check, so any ordering by date
         * has to parse it first.
         */
        private String createDate;

        /**
         * Counts are boxed Integers that read null when absent, as in ReceivableTypeEntity.
         */
        private Integer actualCountNum;

        private Integer actualCountNumT;

        private Integer backCountNum;

        private Integer backTCountNum;

        private Integer backZCountNum;

        private Integer backZTCountNum;

        private Integer resId;

        private double discountPrice;

        private double ssAllPrice;

        private double wsAllPrice;

        private double ysAllPrice;

        /**
         * The typeList elements are ReceivableTypeEntity, which is declared Serializable just as
         * this bean is.
         */
        private List<ReceivableTypeEntity> typeList;

        /**
         * The list is stored and returned without copying, so edits made through the getter change
         * this row.
         */
        private List<Integer> psOrderIds;

        /**
         * A boolean flag separate from the data fields. It defaults to false and is exposed as the
         * property "expand" through isExpand() and setExpand().
         */
        private boolean isExpand;

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public List<ReceivableTypeEntity> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<ReceivableTypeEntity> typeList) {
            this.typeList = typeList;
        }

        public Integer getActualCountNum() {
            return actualCountNum;
        }

        public void setActualCountNum(Integer actualCountNum) {
            this.actualCountNum = actualCountNum;
        }

        public Integer getActualCountNumT() {
            return actualCountNumT;
        }

        public void setActualCountNumT(Integer actualCountNumT) {
            this.actualCountNumT = actualCountNumT;
        }

        public Integer getBackCountNum() {
            return backCountNum;
        }

        public void setBackCountNum(Integer backCountNum) {
            this.backCountNum = backCountNum;
        }

        public Integer getBackTCountNum() {
            return backTCountNum;
        }

        public void setBackTCountNum(Integer backTCountNum) {
            this.backTCountNum = backTCountNum;
        }

        public Integer getBackZCountNum() {
            return backZCountNum;
        }

        public void setBackZCountNum(Integer backZCountNum) {
            this.backZCountNum = backZCountNum;
        }

        public Integer getBackZTCountNum() {
            return backZTCountNum;
        }

        public void setBackZTCountNum(Integer backZTCountNum) {
            this.backZTCountNum = backZTCountNum;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public Integer getResId() {
            return resId;
        }

        public void setResId(Integer resId) {
            this.resId = resId;
        }

        public double getAllPrice() {
            return allPrice;
        }

        public void setAllPrice(double allPrice) {
            this.allPrice = allPrice;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public double getSsAllPrice() {
            return ssAllPrice;
        }

        public void setSsAllPrice(double ssAllPrice) {
            this.ssAllPrice = ssAllPrice;
        }

        public double getWsAllPrice() {
            return wsAllPrice;
        }

        public void setWsAllPrice(double wsAllPrice) {
            this.wsAllPrice = wsAllPrice;
        }

        public double getYsAllPrice() {
            return ysAllPrice;
        }

        public void setYsAllPrice(double ysAllPrice) {
            this.ysAllPrice = ysAllPrice;
        }

        public List<Integer> getPsOrderIds() {
            return psOrderIds;
        }

        public void setPsOrderIds(List<Integer> psOrderIds) {
            this.psOrderIds = psOrderIds;
        }
    }

}
