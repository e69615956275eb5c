/*
 * Carries one delivery row for a single res: its identity and address, tw name and count,
 * delivered, waiting and returned counts, receipt time and receiver, and the settlement values.
 * Every method is a plain accessor. Counts are boxed Integers that read as null when never set,
 * while twPrice, ssAllPrice and needSettlement are primitives starting at 0.0, 0.0 and false, so
 * an unset price cannot be told from a real zero.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

public class OutOrderRestDetailEntity extends BaseEntity<OutOrderRestDetailEntity> implements Serializable {

    private Integer id;
    private String orderSn;
    private String resName;
    /**
     * resId is separate from id; the class never links them.
     */
    private Integer resId; //餐厅Id
    private String resHeadImg;
    private String resAddress;
    private String twName;
    private Integer twNum;
    /**
     * actualCountNum, waitCountNum and backCountNum are stored independently; no getter computes
     * one from another or from twNum or haveTbNum.
     */
    private Integer actualCountNum; //配送数量
    private Integer twRecoveryNum; //回收套位
    private Integer state; //订单状态
    /**
     * Kept as a String and never parsed here, so its format is whatever the source supplied.
     */
    private String receivingTime; //收货签收时间
    private String receivingPerson; //接收人

    private Integer haveTbNum; //注册台位数
    private Integer waitCountNum; //待配送数量
    private Integer backCountNum; //返回数量

    /**
     * twPrice and ssAllPrice are binary doubles: sums of them can carry tiny errors, e.g. 0.1 +
     * 0.2 gives 0.30000000000000004, so rounding for display or totals has to happen where they
     * are used.
     */
    private double twPrice;//台位单价
    /**
     * isNeedSettlement is the boolean-style getter, so bean tooling reads the property as
     * needSettlement.
     */
    private boolean needSettlement;//是否需要进行台位结算
    /**
     * Nothing here ties settOrderId or settType to needSettlement; e.g. needSettlement false with
     * settOrderId 12 is stored and returned as given.
     */
    private Integer settOrderId;//台位结算单ID
    private Integer settType;//结算类型
    private double ssAllPrice;//结算金额
    /**
     * Stored and returned unchanged; this class neither computes sign nor checks it against the
     * other fields.
     */
    private String sign;  //加密签名


    public Integer getSettOrderId() {
        return settOrderId;
    }

    public void setSettOrderId(Integer settOrderId) {
        this.settOrderId = settOrderId;
    }

    public boolean isNeedSettlement() {
        return needSettlement;
    }

    public void setNeedSettlement(boolean needSettlement) {
        this.needSettlement = needSettlement;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public Integer getSettType() {
        return settType;
    }

    public void setSettType(Integer settType) {
        this.settType = settType;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Integer getWaitCountNum() {
        return waitCountNum;
    }

    public void setWaitCountNum(Integer waitCountNum) {
        this.waitCountNum = waitCountNum;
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

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResAddress() {
        return resAddress;
    }

    public void setResAddress(String resAddress) {
        this.resAddress = resAddress;
    }

    public String getResHeadImg() {
        return resHeadImg;
    }

    public void setResHeadImg(String resHeadImg) {
        this.resHeadImg = resHeadImg;
    }

    public String getTwName() {
        return twName;
    }

    public void setTwName(String twName) {
        this.twName = twName;
    }

    public Integer getTwNum() {
        return twNum;
    }

    public void setTwNum(Integer twNum) {
        this.twNum = twNum;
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

    public double getTwPrice() {
        return twPrice;
    }

    public void setTwPrice(double twPrice) {
        this.twPrice = twPrice;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        this.receivingTime = receivingTime;
    }

    public String getReceivingPerson() {
        return receivingPerson;
    }

    public void setReceivingPerson(String receivingPerson) {
        this.receivingPerson = receivingPerson;
    }

    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(Integer haveTbNum) {
        this.haveTbNum = haveTbNum;
    }
}
