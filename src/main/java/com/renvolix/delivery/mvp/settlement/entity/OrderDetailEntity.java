/*
 * Holds one order's detail as plain data: status codes, several amounts, contact, name and image
 * fields, and lists of related entities. No method computes anything. Each getter returns its
 * field as stored and each setter overwrites it, so nothing is validated or derived on the way in
 * or out. Some fields (ysk, psQj, disId, integralDeduction, wjPriceDetail) have only a getter in
 * this class. Because the class is Serializable, Java serialization also writes every list element
 * and nested object it references.
 */
package com.renvolix.delivery.mvp.settlement.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignLogEntity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and earlier serialized copies then fail to deserialize with
 * InvalidClassException.
 */
public class OrderDetailEntity extends BaseEntity<OrderDetailEntity> implements Serializable {


    /**
     * Integer fields such as this one stay null until set. Unboxing getCheckUserType() straight
     * into an int throws NullPointerException when nothing was stored.
     */
    private Integer checkUserType;
    private Integer checkUserId;
    private String checkUserName;
    private String checkUserHeadImg;
    private String checkUserPhone;
    private String checkUserPosition;

    private Integer id;

    /**
     * The state is a nullable Integer with no range check, so any value the setter receives,
     * including null, is kept as is.
     */
    private Integer state;

    private String failCause;

    /**
     * The double amounts default to 0.0, so an unset price cannot be told apart from a real zero.
     * They are binary floating point, so 0.1 + 0.2 gives 0.30000000000000004; round before showing
     * or comparing sums of them.
     */
    private double allPrice;

    private double discountPrice;

    private double waitPayPrice;

    private double ssAllPrice;

    private double xwbPrice;

    private String orderSn;

    /**
     * The time fields are plain strings that are never parsed here. Their format is whatever the
     * caller stores, and ordering them as strings only matches time order if every value uses the
     * same fixed-width layout.
     */
    private String createTime;

    private String updateTime;

    private String payTime;

    private String delName;

    private String delPhone;

    private String delHeadImg;

    /**
     * Like the other doubles, bcskxj reads 0.0 when never set.
     */
    private double bcskxj;

    private Integer orderType;

    private Integer resId;

    private String resName;

    private String resHeadImg;

    private Integer resSettType;

    private Integer resInCostType;

    private Integer confirmType;

    private Integer payType;

    private double yck;

    private Integer createUserType;

    private Integer generaType;

    private Integer createUserId;

    private String createUserName;

    private String createUserHeadImg;

    private String createUserPhone;

    private Integer payState;

    private String signImg;

    /**
     * 操作日志
     */
    private List<SignLogEntity> signLog;


    /**
     * List fields keep the exact reference the setter received, and getters hand back that same
     * list. A caller that adds to or clears the returned list changes this object too. A list that
     * was never set is null rather than empty, so check for null before iterating.
     */
    private List<SettlementTypesEntity> types;

    private List<NoPaySelEntity> outs;

    /**
     * These are strings here, unlike the double ysk in SettlementDetailEntity. Only getters exist
     * for them in this class.
     */
    private String ysk;
    private String psQj;

    private String discountRemark;

    /**
     * Declared as int, so it reads 0 when no value was supplied, unlike the Integer fields above
     * that read null.
     */
    private int disId;

    /**
     * Returns the deduction text field declared just below. No setter exists for it in this class.
     */
    public String getIntegralDeduction() {
        return integralDeduction;
    }

    /**
     * 积分抵扣 - 抵扣文案
     */
    private String integralDeduction;

    /**
     * 货款抵扣
     */
    private List<UnLinePayEntity> offlinePayLog;

    /**
     * 配送问题
     */
    private List<IssussEntity> issues;

    public String getYsk() {
        return ysk;
    }

    public String getPsQj() {
        return psQj;
    }



    public int getDisId() {
        return disId;
    }

    public String getDiscountRemark() {
        return discountRemark;
    }

    public void setDiscountRemark(String discountRemark) {
        this.discountRemark = discountRemark;
    }

    public List<SignLogEntity> getSignLog() {
        return signLog;
    }

    public void setSignLog(List<SignLogEntity> signLog) {
        this.signLog = signLog;
    }

    /**
     * Same type as SettlementDetailEntity.wjPriceDetail and the djzOrYjz elements of
     * SettV151Entity. This class offers only a getter for it, so it is null unless filled without
     * a setter.
     */
    private SettlementListEntity wjPriceDetail;

    public SettlementListEntity getWjPriceDetail() {
        return wjPriceDetail;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getState() {
        return state;
    }

    /**
     * Stores the given value directly; passing null clears a previously set state.
     */
    public void setState(Integer state) {
        this.state = state;
    }

    public String getFailCause() {
        return failCause;
    }

    public void setFailCause(String failCause) {
        this.failCause = failCause;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getWaitPayPrice() {
        return waitPayPrice;
    }

    public void setWaitPayPrice(double waitPayPrice) {
        this.waitPayPrice = waitPayPrice;
    }

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public double getXwbPrice() {
        return xwbPrice;
    }

    public void setXwbPrice(double xwbPrice) {
        this.xwbPrice = xwbPrice;
    }

    public List<SettlementTypesEntity> getTypes() {
        return types;
    }

    /**
     * Replaces the list reference instead of copying elements, so the caller's list becomes shared
     * with this object.
     */
    public void setTypes(List<SettlementTypesEntity> types) {
        this.types = types;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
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

    public String getDelHeadImg() {
        return delHeadImg;
    }

    public void setDelHeadImg(String delHeadImg) {
        this.delHeadImg = delHeadImg;
    }

    public double getBcskxj() {
        return bcskxj;
    }

    public void setBcskxj(double bcskxj) {
        this.bcskxj = bcskxj;
    }

    public List<NoPaySelEntity> getOuts() {
        return outs;
    }

    public void setOuts(List<NoPaySelEntity> outs) {
        this.outs = outs;
    }

    public Integer getCheckUserType() {
        return checkUserType;
    }

    public void setCheckUserType(Integer checkUserType) {
        this.checkUserType = checkUserType;
    }

    public Integer getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(Integer checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getCheckUserHeadImg() {
        return checkUserHeadImg;
    }

    public void setCheckUserHeadImg(String checkUserHeadImg) {
        this.checkUserHeadImg = checkUserHeadImg;
    }

    public String getCheckUserPhone() {
        return checkUserPhone;
    }

    public void setCheckUserPhone(String checkUserPhone) {
        this.checkUserPhone = checkUserPhone;
    }

    public String getCheckUserPosition() {
        return checkUserPosition;
    }

    public void setCheckUserPosition(String checkUserPosition) {
        this.checkUserPosition = checkUserPosition;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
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

    public String getResHeadImg() {
        return resHeadImg;
    }

    public void setResHeadImg(String resHeadImg) {
        this.resHeadImg = resHeadImg;
    }

    public Integer getResSettType() {
        return resSettType;
    }

    public void setResSettType(Integer resSettType) {
        this.resSettType = resSettType;
    }

    public Integer getResInCostType() {
        return resInCostType;
    }

    public void setResInCostType(Integer resInCostType) {
        this.resInCostType = resInCostType;
    }

    public Integer getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(Integer confirmType) {
        this.confirmType = confirmType;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public double getYck() {
        return yck;
    }

    /**
     * Stores the amount unchanged, so negative values and NaN are kept.
     */
    public void setYck(double yck) {
        this.yck = yck;
    }

    public Integer getCreateUserType() {
        return createUserType;
    }

    public void setCreateUserType(Integer createUserType) {
        this.createUserType = createUserType;
    }

    public Integer getGeneraType() {
        return generaType;
    }

    public void setGeneraType(Integer generaType) {
        this.generaType = generaType;
    }

    public Integer getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserHeadImg() {
        return createUserHeadImg;
    }

    public void setCreateUserHeadImg(String createUserHeadImg) {
        this.createUserHeadImg = createUserHeadImg;
    }

    public String getCreateUserPhone() {
        return createUserPhone;
    }

    public void setCreateUserPhone(String createUserPhone) {
        this.createUserPhone = createUserPhone;
    }

    public Integer getPayState() {
        return payState;
    }

    /**
     * Stored as a nullable Integer, separate from state, and nothing here keeps the two
     * consistent.
     */
    public void setPayState(Integer payState) {
        this.payState = payState;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    /**
     * Declared after the methods but behaves like the other string fields: null until setDisImg or
     * setDisName is called.
     */
    private String disImg;

    private String disName;

    public List<IssussEntity> getIssues() {
        return issues;
    }

    public void setIssues(List<IssussEntity> issues) {
        this.issues = issues;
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

    public List<UnLinePayEntity> getOfflinePayLog() {
        return offlinePayLog;
    }

    /**
     * Swaps in a new list reference. Passing null makes getOfflinePayLog() return null afterwards.
     */
    public void setOfflinePayLog(List<UnLinePayEntity> offlinePayLog) {
        this.offlinePayLog = offlinePayLog;
    }


    /**
     * One tableware deduction rule applied to the order: a threshold of actual boxes (0 or less
     * for a fixed deduction), the boxes deducted and their money.
     */
    public static class PresentDeductionBean implements Serializable {
        /**
         * No setter or constructor writes these private fields. A new instance keeps null for the
         * name, 0 for both counts and 0.0 for the money until something sets the fields directly.
         */
        private String tbTypeName;
        private int preconditionActualNum;
        private int deductNum;
        private double deductMoney;

        public String getTbTypeName() {
            return tbTypeName;
        }

        public int getPreconditionActualNum() {
            return preconditionActualNum;
        }

        public int getDeductNum() {
            return deductNum;
        }

        /**
         * Returned as a double, with the same binary rounding as the order amounts when several
         * deductions are added up.
         */
        public double getDeductMoney() {
            return deductMoney;
        }
    }
}
