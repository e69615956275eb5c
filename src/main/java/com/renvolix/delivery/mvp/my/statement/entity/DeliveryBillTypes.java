/*
 * Plain holder for one type row linked to a waybill bill. It holds several quantity fields, the
 * pallet or crate type name with its unit price, and a cost type code affecting the merchant. The
 * quantities are boxed Integers that stay null when absent, while the price and the cost type are
 * primitives that default to zero.
 */
package com.renvolix.delivery.mvp.my.statement.entity;

/**
 * @describe： 运单账单关联类型
 */
public class DeliveryBillTypes {
    /**
     * 返空数量
     */
    private Integer backCountNum;
    /**
     * 回收瓦片数量
     */
    private Integer twRecoveryNum;
    /**
     * 实派数量
     */
    private Integer actualCountNum;
    /**
     * 托盘/周转框单价
     */
    private double tbPrice;
    /**
     * 托盘/周转框
     */
    private String tbTypeName;

    /**
     * 返托数量
     */
    private Integer backTCountNum;

    /**
     * 影响商户费用类型
     */
    private int resInCostType;

    /**
     * 周转框返空回收数量
     */
    private Integer backZCountNum;

    /**
     * 周转框返托回收数量
     */
    private Integer backZTCountNum;
    /**
     * 赠送数量
     */
    private Integer presentNum;

    /**
     * Every count getter in this class returns a boxed Integer that is null if the field was never
     * set. Code that adds or compares counts must check for null before unboxing, or it throws a
     * NullPointerException.
     */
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

    /**
     * Returns null when unset.
     */
    public String getTbTypeName() {
        return tbTypeName;
    }

    public void setTbTypeName(String tbTypeName) {
        this.tbTypeName = tbTypeName;
    }

    /**
     * Defaults to 0.0, so an unset price cannot be told apart from one that is really zero.
     */
    public double getTbPrice() {
        return tbPrice;
    }

    public void setTbPrice(double tbPrice) {
        this.tbPrice = tbPrice;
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


    /**
     * backCountNum, backTCountNum, backZCountNum and backZTCountNum are stored independently. None
     * is derived from another here, so keeping them consistent is up to whoever fills them.
     */
    public Integer getBackCountNum() {
        return backCountNum;
    }

    public void setBackCountNum(Integer backCountNum) {
        this.backCountNum = backCountNum;
    }

    /**
     * This is the only field without a setter, so it can be filled only by writing the private
     * field directly, and it reads 0 when absent. The meaning of its codes is not defined in this
     * class.
     */
    public int getResInCostType() {
        return resInCostType;
    }
}
