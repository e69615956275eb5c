package com.renvolix.delivery.mvp.home.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * The rider's unfinished out order, answered by the out-order check; null when there is none.
 * waitCheck is true while the order waits for review.
 */
public class DeliveryOutOrderEntity extends BaseEntity<DeliveryOutOrderEntity> implements Serializable {

    /**
     * The class is Serializable, so any added field must be serializable too.
     */
    private int id;
    private String orderSn;
    private String createTime;
    private String routeNames;
    /**
     * This field is boxed, so it can be null, and unboxing it into an int would then throw
     * NullPointerException.
     */
    private Integer unDeliveryNum;//未送达餐厅数
    private boolean waitCheck;//是否在审核中

    public int getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRouteNames() {
        return routeNames;
    }

    public Integer getUnDeliveryNum() {
        return unDeliveryNum;
    }

    public boolean isWaitCheck() {
        return waitCheck;
    }
}
