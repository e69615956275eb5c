package com.renvolix.delivery.mvp.recovery.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * One out order (outs) or supplement order (bds) listed in an in-order detail. Both lists share
 * this type; a supplement row only uses id, orderSn and createTime.
 */
public class DeliveryIDetailOutsEntity extends BaseEntity<DeliveryIDetailOutsEntity> implements Serializable {

    /**文件 ：{
     id	(integer, optional),
     orderSn	(string, optional),
     createTime	(string, optional),
     routeNames	(string, optional): 线路名称 ,
     resCountTw	(integer, optional): 餐具数量
     }
     */
    private Integer id;
    /**
     * Every field is boxed or a String, so any value the server leaves out stays null. Callers
     * that unbox id or resCountTw must check for null first.
     */
    private String orderSn;
    private String createTime;
    private String routeNames;
    private Integer resCountTw;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRouteNames() {
        return routeNames;
    }

    public void setRouteNames(String routeNames) {
        this.routeNames = routeNames;
    }

    /**
     * Null for a supplement row, which carries only id, orderSn and createTime.
     */
    public Integer getResCountTw() {
        return resCountTw;
    }

    public void setResCountTw(Integer resCountTw) {
        this.resCountTw = resCountTw;
    }
}
