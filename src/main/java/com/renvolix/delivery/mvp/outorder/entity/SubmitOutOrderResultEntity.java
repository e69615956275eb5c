package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The out order made by a release: number, time, routes, total count and the counts per type.
 */
public class SubmitOutOrderResultEntity extends BaseEntity<SubmitOutOrderResultEntity> implements Serializable {

    private int id;
    private String orderSn;
    private String createTime;
    /**
     * An Integer, so it may be null.
     */
    private Integer outNum;//出库数量
    private String routeNames;
    private List<OutOrderTypeEntity> types;

    public int getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getOutNum() {
        return outNum;
    }

    public String getRouteNames() {
        return routeNames;
    }

    public List<OutOrderTypeEntity> getTypes() {
        return types;
    }
}
