/*
 * Holds the detail of one bill: order and in-repo identifiers and times, contact name and phone,
 * the restaurant's name, address, head image, person in charge and phone, the tw name, price and
 * counts, and a list of outs rows. BillModel.getBillDetail returns it wrapped in a BaseEntity, and
 * BillPresenter passes it to the view unchanged. No member computes anything; each getter returns
 * the stored value.
 */
package com.renvolix.delivery.mvp.my.bill.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

public class BillDetailEntity extends BaseEntity<BillDetailEntity> {

    private String createTime;
    /**
     * The counts are boxed Integer, so an unset value stays null and any caller that unboxes them
     * must check first. The double fields below default to 0 instead.
     */
    private Integer twNum;
    private Integer twRecoveryNum;
    private double ssAllPrice;

    /**
     * This is one of two setSsAllPrice overloads. This one takes a primitive double and keeps
     * fractions. A call such as setSsAllPrice(5) resolves here, because Java prefers widening int
     * to double over boxing it to Integer.
     */
    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    private double xwb;
    private String orderSn;
    private String inrepoOrderSn;
    private String inrepoTime;
    private String delName;
    private String delPhone;
    private String resName;
    private String resAddress;
    private String resHeadImg;
    private String resChargePerson;
    private String resPhone;
    private String twName;
    private double twPrice;
    /**
     * These are the RestBillDetailEntity rows of this bill. The list is null until it is set, and
     * getOuts returns this same list reference.
     */
    private List<RestBillDetailEntity> outs;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getTwNum() {
        return twNum;
    }

    public void setTwNum(Integer twNum) {
        this.twNum = twNum;
    }

    public Integer getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public void setTwRecoveryNum(Integer twRecoveryNum) {
        this.twRecoveryNum = twRecoveryNum;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    /**
     * Only an Integer argument lands in this overload. It is unboxed and widened to double, so
     * passing null throws NullPointerException.
     */
    public void setSsAllPrice(Integer ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public double getXwb() {
        return xwb;
    }

    public void setXwb(double xwb) {
        this.xwb = xwb;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getInrepoOrderSn() {
        return inrepoOrderSn;
    }

    public void setInrepoOrderSn(String inrepoOrderSn) {
        this.inrepoOrderSn = inrepoOrderSn;
    }

    public String getInrepoTime() {
        return inrepoTime;
    }

    public void setInrepoTime(String inrepoTime) {
        this.inrepoTime = inrepoTime;
    }

    public String getDelName() {
        return delName;
    }

    public void setDelName(String delName) {
        this.delName = delName;
    }

    public String getDelPhone() {
        return delPhone;
    }

    public void setDelPhone(String delPhone) {
        this.delPhone = delPhone;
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

    public String getTwName() {
        return twName;
    }

    public void setTwName(String twName) {
        this.twName = twName;
    }

    public double getTwPrice() {
        return twPrice;
    }

    public void setTwPrice(double twPrice) {
        this.twPrice = twPrice;
    }

    public List<RestBillDetailEntity> getOuts() {
        return outs;
    }

    public void setOuts(List<RestBillDetailEntity> outs) {
        this.outs = outs;
    }
}
