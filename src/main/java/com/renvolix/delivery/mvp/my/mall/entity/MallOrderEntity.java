/*
 * Holds read-only values for one order row; MallOrderListAdapter shows each getter's value and
 * passes the id on to the detail screen.
 */
package com.renvolix.delivery.mvp.my.mall.entity;

import java.io.Serializable;

/**
 * One row of the mall order list.
 */
public class MallOrderEntity implements Serializable {
    private int id;
    private String orderNum;
    /**
     * Boxed, so it can be null when absent; MallOrderStatusHelper receives it as is to pick a
     * status name and colour.
     */
    private Integer orderDelState;
    private String createTime;
    private String resName;
    private String resAddress;
    private int goodsNum;
    private double payMoney;

    public int getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public Integer getOrderDelState() {
        return orderDelState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getResName() {
        return resName;
    }

    public String getResAddress() {
        return resAddress;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public double getPayMoney() {
        return payMoney;
    }
}
