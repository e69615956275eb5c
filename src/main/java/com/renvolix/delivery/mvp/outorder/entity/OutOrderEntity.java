/*
 * A read-only row of the out-order list, filled from the response and read through getters; it has
 * no setters.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * A row of the out-order list; state is one of OutOrderStatusHelper's codes.
 */
public class OutOrderEntity extends BaseEntity<OutOrderEntity> implements Serializable {

    private int id;
    private String orderSn;//配送单号
    private String createTime;
    private int state;
    private String routeNames;//路线
    /**
     * An Integer, so it can be null when the value is absent; unboxing it to an int would then
     * throw.
     */
    private Integer resCountTw;//餐厅数
    /**
     * A plain int, so it reads 0 when never set.
     */
    private int ckTs;//出库桶数
    /**
     * The reviewer's name, position, phone and head image come together to show who reviewed the
     * order.
     */
    private String checkUserName;//审核人
    private String checkUserPosition;
    private String checkUserPhone;
    private String checkUserHeadImg;

    public int getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getState() {
        return state;
    }

    public String getRouteNames() {
        return routeNames;
    }

    public Integer getResCountTw() {
        return resCountTw;
    }

    public int getCkTs() {
        return ckTs;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public String getCheckUserPosition() {
        return checkUserPosition;
    }

    public String getCheckUserPhone() {
        return checkUserPhone;
    }

    public String getCheckUserHeadImg() {
        return checkUserHeadImg;
    }
}
