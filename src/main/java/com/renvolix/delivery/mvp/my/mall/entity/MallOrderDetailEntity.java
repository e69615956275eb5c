/*
 * Mutable bean holding one mall order's details: names, phones and addresses under the dis and res
 * prefixes, the order number and time strings, price and deduction amounts, and the list of its
 * goods SKU entries. It is the payload that MallOrderDetailModel.getMallOrderDetail yields inside
 * a BaseEntity, which MallOrderDetailPresenter passes to the view. No method here computes or
 * checks anything; each getter returns what was stored.
 */
package com.renvolix.delivery.mvp.my.mall.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

public class MallOrderDetailEntity extends BaseEntity<MallOrderDetailEntity> {

    /**
     * Money fields are primitive double, so any amount never set reads as 0.0, never null; no code
     * here ties totalPrice, the deductions and payMoney to each other.
     */
    private double advanceChargeDeduction;
    private double integralDeduction;
    private String disName;
    private String disImg;
    private String disPhone;
    private String disAddress;
    private String resName;
    private String resChargePerson;
    private String resPhone;
    private String resAddress;
    /**
     * orderNum is a String kept apart from any numeric id; this entity has no id field of its own.
     */
    private String orderNum;
    /**
     * createTime, like takeDeliveryTime and pickupDeliveryTime, is kept as the string supplied;
     * nothing here parses or checks its format.
     */
    private String createTime;
    private double totalPrice;
    private double wangbiDeduction;
    private double payMoney;
    private double waitPayMoney;

    /**
     * Boxed Integer, unlike the money fields, so it stays null when never set, and a caller
     * unboxing it to int would then get a NullPointerException.
     */
    private Integer orderDelState;
    private String takeDeliveryTime;
    private String pickupDeliveryTime;
    private List<MallOrderGoodsSkuEntity> mallOrderGoodsSkuDTOList;


    /**
     * integralDeduction and waitPayMoney have getters but no setters in this class, so they read
     * 0.0 unless filled by means outside these methods.
     */
    public double getIntegralDeduction() {
        return integralDeduction;
    }

    public double getWaitPayMoney() {
        return waitPayMoney;
    }

    public String getPickupDeliveryTime() {
        return pickupDeliveryTime;
    }

    public void setPickupDeliveryTime(String pickupDeliveryTime) {
        this.pickupDeliveryTime = pickupDeliveryTime;
    }

    public String getTakeDeliveryTime() {
        return takeDeliveryTime;
    }

    public void setTakeDeliveryTime(String takeDeliveryTime) {
        this.takeDeliveryTime = takeDeliveryTime;
    }

    public Integer getOrderDelState() {
        return orderDelState;
    }

    public void setOrderDelState(Integer orderDelState) {
        this.orderDelState = orderDelState;
    }


    public String getDisName() {
        return disName;
    }

    public void setDisName(String disName) {
        this.disName = disName;
    }

    public String getDisImg() {
        return disImg;
    }

    public void setDisImg(String disImg) {
        this.disImg = disImg;
    }

    public String getDisPhone() {
        return disPhone;
    }

    public void setDisPhone(String disPhone) {
        this.disPhone = disPhone;
    }

    public String getDisAddress() {
        return disAddress;
    }

    public void setDisAddress(String disAddress) {
        this.disAddress = disAddress;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResChargePerson() {
        return resChargePerson;
    }

    public void setResChargePerson(String resChargePerson) {
        this.resChargePerson = resChargePerson;
    }

    public String getResPhone() {
        return resPhone;
    }

    public void setResPhone(String resPhone) {
        this.resPhone = resPhone;
    }

    public String getResAddress() {
        return resAddress;
    }

    public void setResAddress(String resAddress) {
        this.resAddress = resAddress;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getWangbiDeduction() {
        return wangbiDeduction;
    }

    public void setWangbiDeduction(double wangbiDeduction) {
        this.wangbiDeduction = wangbiDeduction;
    }

    public double getAdvanceChargeDeduction() {
        return advanceChargeDeduction;
    }

    public void setAdvanceChargeDeduction(double advanceChargeDeduction) {
        this.advanceChargeDeduction = advanceChargeDeduction;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this entity; it
     * is null if never set.
     */
    public List<MallOrderGoodsSkuEntity> getMallOrderGoodsSkuDTOList() {
        return mallOrderGoodsSkuDTOList;
    }

    public void setMallOrderGoodsSkuDTOList(List<MallOrderGoodsSkuEntity> mallOrderGoodsSkuDTOList) {
        this.mallOrderGoodsSkuDTOList = mallOrderGoodsSkuDTOList;
    }
}
