/*
 * Holds one set of tableware counts for a recovery step. It has eight nullable Integer counts and
 * two lists: one of TbTypeEntity per-type counts and one of TbTypeDeliveryDetailEntity breakdowns.
 * Every member is a plain field whose getter returns it and whose setter overwrites it, so no
 * totals are worked out here. Any agreement between the aggregate counts and the list entries
 * depends on whoever fills the object. Being Serializable, it can be written whole, provided the
 * objects placed in its lists can be serialized too.
 */
package com.renvolix.delivery.mvp.recovery.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BackRecoveryEntity extends BaseEntity<BackRecoveryEntity> implements Serializable {

    /**文件 ：{
     actualCountNum	(integer, optional): 实收数量 ,
     backCountNum	(integer, optional): 回收数量 ,
     inrepoNum	(integer, optional): 入库数量 ,
     outNum	(integer, optional): 配送数量 ,
     presentNum	(integer, optional): 存货数量 ,
     twRecoveryNum	(integer, optional): 退瓶回收数量 ,
     types	(Array[TbTypeEntity], optional): 餐具类型 ,
     unDeliveryNum	(integer, optional): 未配送数量
     }
     */

    private Integer actualCountNum;
    /**
     * Every count is a boxed Integer that starts as null, so a count never supplied reads back as
     * null, not 0. Unboxing one into int arithmetic without a null check throws
     * NullPointerException.
     */
    private Integer backCountNum;
    private Integer inrepoNum;
    private Integer outNum;
    private Integer presentNum;
    private Integer twRecoveryNum;
    /**
     * The setter keeps the caller's list itself rather than a copy, so later edits to that list
     * show through getTypes. A null list stays null.
     */
    private List<TbTypeEntity> types;
    private Integer unDeliveryNum;
    /**
     * backTCountNum is absent from the field list documented above but has a getter and setter
     * like the other counts.
     */
    private Integer backTCountNum;

    /**
     * Stored by reference in the same way as types. Nothing here requires its entries to match the
     * types list or the aggregate counts.
     */
    private List<TbTypeDeliveryDetailEntity> typeDetails;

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

    public Integer getInrepoNum() {
        return inrepoNum;
    }

    public void setInrepoNum(Integer inrepoNum) {
        this.inrepoNum = inrepoNum;
    }

    public List<TbTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<TbTypeEntity> types) {
        this.types = types;
    }

    public List<TbTypeDeliveryDetailEntity> getTypeDetails() {
        return typeDetails;
    }

    public void setTypeDetails(List<TbTypeDeliveryDetailEntity> typeDetails) {
        this.typeDetails = typeDetails;
    }
}
