/*
 * Carries the result of a recovery record: the tableware counts also found in BackRecoveryEntity,
 * plus an id, an orderSn and a createTime that identify and date the record. Only the TbTypeEntity
 * types list is kept; there is no typeDetails list. Each getter returns its field as set and each
 * setter replaces it without checks. Every member is therefore null until filled.
 */
package com.renvolix.delivery.mvp.recovery.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BackRecoveryResultEntity extends BaseEntity<BackRecoveryResultEntity> implements Serializable {

    /**文件 ：{
     actualCountNum	(integer, optional): 实收数量 ,
     backCountNum	(integer, optional): 回收数量 ,
     inrepoNum	(integer, optional): 入库数量 ,
     outNum	(integer, optional): 配送数量 ,
     presentNum(integer, optional) : 存货数量 ,
     twRecoveryNum	(integer, optional): 退瓶回收数量 ,
     types	(Array[TbTypeEntity], optional): 餐具类型 ,
     unDeliveryNum	(integer, optional): 未配送数量
     }
     */

    private Integer actualCountNum;
    private Integer backCountNum;
    /**
     * id is a boxed Integer, so a record that has not been given one reads null, not 0. Compare
     * ids with equals rather than ==, since Integer caching only covers small values.
     */
    private Integer id;
    private Integer inrepoNum;
    private Integer outNum;
    /**
     * orderSn is held as plain text with no format or null check, so any lookup by it relies on
     * the caller's own validation.
     */
    private String orderSn;
    private Integer twRecoveryNum;
    /**
     * createTime stays the String it was given; nothing parses it. Ordering records by time means
     * parsing it first, and plain string order only matches time order if every value has the same
     * layout.
     */
    private String createTime;
    /**
     * The setter stores the caller's list by reference, so changes made to that list after the
     * call are visible through getTypes.
     */
    private List<TbTypeEntity> types;
    private Integer unDeliveryNum;
    private Integer presentNum;
    /**
     * presentNum and backTCountNum are not in the documented field list above but behave like the
     * other counts, defaulting to null.
     */
    private Integer backTCountNum;

    public Integer getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(Integer presentNum) {
        this.presentNum = presentNum;
    }

    public Integer getBackTCountNum() {
        return backTCountNum;
    }

    public void setBackTCountNum(Integer backTCountNum) {
        this.backTCountNum = backTCountNum;
    }

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;

    }

    public Integer getOutNum() {
        return outNum;
    }

    public void setOutNum(Integer outNum) {
        this.outNum = outNum;
    }

    public Integer getUnDeliveryNum() {
        return unDeliveryNum;
    }

    public void setUnDeliveryNum(Integer unDeliveryNum) {
        this.unDeliveryNum = unDeliveryNum;
    }

    public Integer getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public void setTwRecoveryNum(Integer twRecoveryNum) {
        this.twRecoveryNum = twRecoveryNum;
    }


    public Integer getBackCountNum() {
        return backCountNum;
    }

    public void setBackCountNum(Integer backCountNum) {
        this.backCountNum = backCountNum;
    }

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

    public List<TbTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<TbTypeEntity> types) {
        this.types = types;
    }

    public Integer getInrepoNum() {
        return inrepoNum;
    }

    public void setInrepoNum(Integer inrepoNum) {
        this.inrepoNum = inrepoNum;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
