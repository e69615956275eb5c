/*
 * Describes one order row as held in the alreadyDeliveryOrders and unConfirmOrders lists of
 * OutOrderDetailEntity: resName and resHeadImg, per-order counts, settlement and cost type codes,
 * a state, and its own list of DeliveryOrderTbEntity rows. Every method is a plain accessor, and
 * no value is derived from another.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class OutOrderDetailOrderEntity extends BaseEntity<OutOrderDetailOrderEntity> implements Serializable {
    private Integer id;
    private String resName;
    private String resHeadImg;
    /**
     * actualCountNum, twRecoveryNum, backCountNum and resTwNum are independent boxed counts; no
     * check keeps them in any order relative to each other.
     */
    private Integer actualCountNum;
    private Integer twRecoveryNum;
    private Integer backCountNum;
    private Integer resTwNum;
    /**
     * resSettType has a getter but no setter, so nothing in this class assigns it and it reads
     * null unless the private field is set reflectively; resInCostType has both accessors.
     */
    private Integer resSettType;//结算类型
    private Integer resInCostType;//回收费用类型
    /**
     * Boxed, so an unset state reads as null rather than any status code.
     */
    private Integer state;

    /**
     * These three counts sit beside backCountNum as separate fields; none is summed into or
     * derived from another here.
     */
    private Integer backTCountNum;//退回数量
    private Integer backZCountNum;//破损
    private Integer backZTCountNum;//破损退回

    /**
     * Stored by reference: setTypes keeps the caller's list, getTypes returns it, and an unset
     * list stays null.
     */
    private List<DeliveryOrderTbEntity> types;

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

    public Integer getResSettType() {
        return resSettType;
    }

    public Integer getResInCostType() {
        return resInCostType;
    }

    public void setResInCostType(Integer resInCostType) {
        this.resInCostType = resInCostType;
    }

    public List<DeliveryOrderTbEntity> getTypes() {
        return types;
    }

    public void setTypes(List<DeliveryOrderTbEntity> types) {
        this.types = types;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResHeadImg() {
        return resHeadImg;
    }

    public void setResHeadImg(String resHeadImg) {
        this.resHeadImg = resHeadImg;
    }

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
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

    public Integer getResTwNum() {
        return resTwNum;
    }

    public void setResTwNum(Integer resTwNum) {
        this.resTwNum = resTwNum;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
