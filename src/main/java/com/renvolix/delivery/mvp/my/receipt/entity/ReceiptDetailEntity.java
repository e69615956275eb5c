/*
 * Holds one receipt document's detail, the payload of getReceiptDetail. It carries identifiers,
 * display names, monetary amounts, linked order lists, a sign log and a sign image. The class is
 * itself a BaseEntity parameterized by its own type. All fields are plain state read and written
 * through accessors. Integer fields read as null when unset, while the double amounts default to
 * 0.0, so an absent amount cannot be told apart from zero.
 */
package com.renvolix.delivery.mvp.my.receipt.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignLogEntity;

import java.util.List;

/**
 * 收货模块-收货单详情实体
 */
public class ReceiptDetailEntity extends BaseEntity<ReceiptDetailEntity>{

    /**
     * Named like the skId parameter of getReceiptDetail and orderReview in the contract.
     */
    private Integer skId;
    private Integer resId;
    private String resHeadImg;
    private String resName;
    /**
     * Null when unset. Compare with equals or after unboxing, since == on Integer compares
     * references outside the small cached range.
     */
    private Integer resSettType;//结算方式  1 OPOS提报 2 对总 3 纯佣
    /**
     * Primitive, so 0.0 covers both a zero discount and a missing value.
     */
    private double discountPrice;//优惠金额
    private String discountRemark;//优惠备注
    private double wsPrice;//无税金额
    private double allPrice;//小票金额
    private double skPrice;//实收金额
    private double syPrice;//商佣金额
    private String orderSn;
    private String createTime;
    /**
     * Nullable like the other Integer codes. Unboxing a null value into int throws
     * NullPointerException.
     */
    private Integer linkType;//订单类型（0 主订单  1 配送子订单 2结算子订单）
    /**
     * Stays null unless assigned. Callers must null-check before iterating this list and
     * jsOrderList.
     */
    private List<ReceiptLinkOrderEntity> psOrderList;//配送订单列表
    private List<ReceiptLinkOrderEntity> jsOrderList;//结算订单列表
    /**
     * Uses SignLogEntity from the outorder package, so changes to that type affect this entity as
     * well.
     */
    private List<SignLogEntity> signLog;
    private String signImg;
    private Integer inrepoState;
    private Integer isFsh;
    public List<SignLogEntity> getSignLog() {
        return signLog;
    }

    public Integer getIsFsh() {
        return isFsh;
    }

    public void setIsFsh(Integer isFsh) {
        this.isFsh = isFsh;
    }

    public String getDiscountRemark() {
        return discountRemark;
    }

    public void setSignLog(List<SignLogEntity> signLog) {
        this.signLog = signLog;
    }

    public Integer getSkId() {
        return skId;
    }

    public void setSkId(Integer skId) {
        this.skId = skId;
    }

    public Integer getInrepoState() {
        return inrepoState;
    }

    public void setInrepoState(Integer inrepoState) {
        this.inrepoState = inrepoState;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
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

    public Integer getResSettType() {
        return resSettType;
    }

    public void setResSettType(Integer resSettType) {
        this.resSettType = resSettType;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public double getWsPrice() {
        return wsPrice;
    }

    public void setWsPrice(double wsPrice) {
        this.wsPrice = wsPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getSkPrice() {
        return skPrice;
    }

    public void setSkPrice(double skPrice) {
        this.skPrice = skPrice;
    }

    public double getSyPrice() {
        return syPrice;
    }

    public void setSyPrice(double syPrice) {
        this.syPrice = syPrice;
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

    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public List<ReceiptLinkOrderEntity> getPsOrderList() {
        return psOrderList;
    }

    public void setPsOrderList(List<ReceiptLinkOrderEntity> psOrderList) {
        this.psOrderList = psOrderList;
    }

    public List<ReceiptLinkOrderEntity> getJsOrderList() {
        return jsOrderList;
    }

    public void setJsOrderList(List<ReceiptLinkOrderEntity> jsOrderList) {
        this.jsOrderList = jsOrderList;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }
}
