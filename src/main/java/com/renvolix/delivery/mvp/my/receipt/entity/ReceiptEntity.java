/*
 * Represents one row of the receipt list returned by getReceiptList. Several fields share names
 * with ReceiptDetailEntity: orderSn, allPrice, skPrice, createTime, resHeadImg, resName,
 * inrepoState, skId and linkType. ssAllPrice and skType appear only here, and the settlement field
 * is named settType rather than resSettType. Amounts are primitive doubles defaulting to 0.0, and
 * the Integer codes stay null when unset.
 */
package com.renvolix.delivery.mvp.my.receipt.entity;

import com.renvolix.delivery.base.BaseEntity;

/**
 * 收货模块-配送收货和京送收货列表实体
 */
public class ReceiptEntity extends BaseEntity<ReceiptEntity>{

    private String orderSn;
    private Integer settType;//结算方式
    /**
     * Like ssAllPrice and skPrice, a missing value reads as 0.0, indistinguishable from a real
     * zero.
     */
    private double allPrice;//小票收入
    private double ssAllPrice;//上数金额
    private double skPrice;//实收金额
    private String createTime;
    private String resHeadImg;
    private String resName;
    /**
     * Also present in ReceiptDetailEntity. Null when unset, so unboxing needs a guard.
     */
    private Integer inrepoState;
    /**
     * Shares its name with ReceiptDetailEntity.skId and with the contract's getReceiptDetail
     * parameter.
     */
    private Integer skId;
    private Integer skType;
    private Integer linkType;

    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public Integer getSkType() {
        return skType;
    }

    public void setSkType(Integer skType) {
        this.skType = skType;
    }

    public Integer getSkId() {
        return skId;
    }

    public void setSkId(Integer skId) {
        this.skId = skId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public Integer getSettType() {
        return settType;
    }

    public void setSettType(Integer settType) {
        this.settType = settType;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public double getSkPrice() {
        return skPrice;
    }

    public void setSkPrice(double skPrice) {
        this.skPrice = skPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getResHeadImg() {
        return resHeadImg;
    }

    public void setResHeadImg(String resHeadImg) {
        this.resHeadImg = resHeadImg;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public Integer getInrepoState() {
        return inrepoState;
    }

    public void setInrepoState(Integer inrepoState) {
        this.inrepoState = inrepoState;
    }
}
