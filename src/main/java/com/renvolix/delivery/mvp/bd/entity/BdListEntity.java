/*
 * Carries one page of returned-goods orders together with three pending counts kept as text. Each
 * order is a nested ListBean that gives read-only access to its fields. Both classes expose
 * getters only, apart from ListBean's resList setter, so no method shown here assigns the other
 * fields.
 */
package com.renvolix.delivery.mvp.bd.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BdListEntity extends BaseEntity<BdListEntity> implements Serializable {
    private String dqrNum;//待确认数量
    private String dshNum;//待审核数量
    private String dckNum;//待出库数量
    /**
     * Null until assigned, and getList returns this reference directly, so a caller iterating it
     * must handle null.
     */
    private List<ListBean> list;

    public String getDqrNum() {
        return dqrNum;
    }

    public String getDshNum() {
        return dshNum;
    }

    public String getDckNum() {
        return dckNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nested, so it can be created and serialized without an outer BdListEntity instance.
     * It implements Serializable on its own because a nested class does not take that from its
     * enclosing class.
     */
    public static class ListBean implements Serializable {
        private int id;//返货单ID
        private String delName;//配送员名称
        private String delHeadImg;//配送员头像
        private String delPhone;//配送员电话
        private String orderSn;//订单编号
        private String createTime;//创建时间
        private String routeName;//路线名称
        private int state;//状态
        private String numSum;//商品数量
        /**
         * An int, unlike numSum, so an unset value reads as 0 rather than null.
         */
        private int numTsSum;//提篮数量

        public List<BdRestListEntity> getResList() {
            return resList;
        }

        public void setResList(List<BdRestListEntity> resList) {
            this.resList = resList;
        }

        private List<BdRestListEntity> resList;

        public int getNumTsSum() {
            return numTsSum;
        }

        /**
         * Confirmation and audit fields, without the head-image and phone fields that
         * BdDetailEntity also carries.
         */
        private String confirmUserName;
        private String confirmTime;
        private String auditUserName;
        private String auditTime;
        private String auditContent;

        public int getId() {
            return id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelName() {
            return delName;
        }

        public String getDelHeadImg() {
            return delHeadImg;
        }

        public String getDelPhone() {
            return delPhone;
        }

        public int getState() {
            return state;
        }

        public String getRouteName() {
            return routeName;
        }

        public String getNumSum() {
            return numSum;
        }

        public String getConfirmUserName() {
            return confirmUserName;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public String getAuditUserName() {
            return auditUserName;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getAuditContent() {
            return auditContent;
        }
    }
}
