/*
 * Serializable summary of one delivery run: tableware totals by category, the actual delivered
 * total and a list of DelRestEntity per restaurant. Fields have getters only and nothing in this
 * class assigns them.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Description:送前送餐单summary
 */
public class DeliveredEntity extends BaseEntity<DeliveredEntity> implements Serializable {


    /**
     * 赠送餐具总数
     */
    private Integer presentNum;
    /**
     *  当餐自带餐具总数
     */
    private Integer haveTbNum;
    /**
     * 当餐餐具蓄水池回收数
     */
    private Integer twRecoveryNum;
    /**
     *往期退未送餐具总数
     */
    private Integer backTCountNum;

    /**
     * 当餐退未送餐具总数
     */
    private Integer backZTCountNum;



    /**
     * 往期退已送餐具总数
     */
    private Integer backZCountNum;



    /**
     * 当餐退已送餐具总数
     */
    private Integer backCountNum;

    /**
     * 商户列表
     */
    private List<DelRestEntity> resList;

    /**
     * 实送总数
     */
    private Integer actualCountNum;



    /**
     * Every count here is a boxed Integer, so each getter may return null when the value is absent
     * and code that unboxes it, for example to add totals, must check first.
     */
    public Integer getBackZCountNum() {
        return backZCountNum;
    }

    public Integer getBackZTCountNum() {
        return backZTCountNum;
    }

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public Integer getTwRecoveryNum() {
        return twRecoveryNum;
    }



    public Integer getBackCountNum() {
        return backCountNum;
    }

    public Integer getBackTCountNum() {
        return backTCountNum;
    }

    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public Integer getPresentNum() {
        return presentNum;
    }

    /**
     * Returns the stored list object itself, which is null when unset.
     */
    public List<DelRestEntity> getResList() {
        return resList;
    }
}
