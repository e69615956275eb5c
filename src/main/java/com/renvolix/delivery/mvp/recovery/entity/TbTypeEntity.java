/*
 * Holds the counts for one tableware type, named by typeName. It is the element type of the types
 * list in the recovery entities and of realTypes in InOrderDetailEntity. Every count is a nullable
 * Integer reached through a plain getter and setter, with no derived values. Null means not
 * supplied, and callers must check for it before doing arithmetic.
 */
package com.renvolix.delivery.mvp.recovery.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class TbTypeEntity extends BaseEntity<TbTypeEntity> implements Serializable {

    /**文件 ：{
     actualCountNum	(integer, optional): 实收数量 ,
     backCountNum	(integer, optional): 回收数量 ,
     inrepoNum	(integer, optional): 入库数量 ,
     twRecoveryNum	(integer, optional): 退瓶数量 ,
     typeName	(string, optional): 餐具类型名称 ,
     unDeliveryNum	(integer, optional): 未配送数量
     outNum	(integer, optional): 出库数量
     }
     */
    private Integer actualCountNum,backTCountNum;
    /**
     * actualCountNum and backTCountNum share the declaration above. Each count here is a separate
     * field, and no link between them is enforced.
     */
    private Integer backCountNum;
    private Integer inrepoNum;
    private Integer twRecoveryNum;
    /**
     * typeName is the only text field and labels the whole entry; it is not checked for null or
     * blank here.
     */
    private String typeName;
    private Integer unDeliveryNum;
    private Integer outNum;
    /**
     * presentNum, backZCountNum and backZTCountNum are not in the documented field list but are
     * handled the same way as the others.
     */
    private Integer presentNum;
    private Integer backZCountNum;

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

    /**
     * backZTCountNum is declared after its accessors; Java resolves the field regardless of order,
     * so moving it changes nothing.
     */
    private Integer backZTCountNum;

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


    public Integer getInrepoNum() {
        return inrepoNum;
    }

    public void setInrepoNum(Integer inrepoNum) {
        this.inrepoNum = inrepoNum;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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
}
