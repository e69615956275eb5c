/*
 * Bundles the values around one delivery order in a single mutable holder: the outbound and
 * delivery order ids, the restaurant's name, head image, settlement type and origin type, the
 * delivery print data, the settlement print and completion data, and a settlement order id with a
 * completed flag. Nothing is computed here. Every field is set and read through its own accessor
 * pair, so any field a caller never sets keeps its Java default of null, 0 or false.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementCompleteEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementPrintEntity;

import java.io.Serializable;

public class DeliverySignHelpEntity extends BaseEntity<OutOrderRestDetailEntity> implements Serializable {
    /**
     * Boxed, so it stays null until set, whereas deliveryOrderId below is a primitive and reads 0
     * when never set.
     */
    private Integer outOrderId;
    private int deliveryOrderId;

    public int getRestSettType() {
        return restSettType;
    }

    public void setRestSettType(int restSettType) {
        this.restSettType = restSettType;
    }

    private int restSettType;
    private String resName;
    // 打印 数据
    private DeliveryPrintEntity printDetailEntity;

    public DeliveryPrintEntity getPrintDetailEntity() {
        return printDetailEntity;
    }

    public void setPrintDetailEntity(DeliveryPrintEntity printDetailEntity) {
        this.printDetailEntity = printDetailEntity;
    }


    public String getResHeadImg() {
        return resHeadImg;
    }

    public void setResHeadImg(String resHeadImg) {
        this.resHeadImg = resHeadImg;
    }

    private String resHeadImg;

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    /**
     * Returns the primitive field boxed, so the result is never null and is 0 when no type was
     * set.
     */
    public Integer getFromType() {
        return fromType;
    }

    /**
     * Unboxes on assignment; passing null throws NullPointerException, so callers must supply a
     * value.
     */
    public void setFromType(Integer fromType) {
        this.fromType = fromType;
    }

    private int fromType;

    private SettlementPrintEntity settlementDetailEntity;

    public SettlementPrintEntity getSettlementDetailEntity() {
        return settlementDetailEntity;
    }

    public void setSettlementDetailEntity(SettlementPrintEntity settlementDetailEntity) {
        this.settlementDetailEntity = settlementDetailEntity;
    }

    private SettlementCompleteEntity settlementCompleteEntity;

    public SettlementCompleteEntity getSettlementCompleteEntity() {
        return settlementCompleteEntity;
    }

    public void setSettlementCompleteEntity(SettlementCompleteEntity settlementCompleteEntity) {
        this.settlementCompleteEntity = settlementCompleteEntity;
    }

    private int settlementOrderId;

    public int getSettlementOrderId() {
        return settlementOrderId;
    }

    public void setSettlementOrderId(int settlementOrderId) {
        this.settlementOrderId = settlementOrderId;
    }

    /**
     * Starts false, so an entity whose settlement state was never filled reads as not complete.
     */
    private boolean settlementComplete;

    public boolean isSettlementComplete() {
        return settlementComplete;
    }

    public void setSettlementComplete(boolean settlementComplete) {
        this.settlementComplete = settlementComplete;
    }

    public int getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public void setDeliveryOrderId(int deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    public Integer getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(Integer outOrderId) {
        this.outOrderId = outOrderId;
    }
}
