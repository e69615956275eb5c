/*
 * Serializable detail record of one delivery order, mixing order data (number, times, prices,
 * state, route), restaurant data, verification and sign-off data, and several nested lists of
 * linked items, issues and sign logs. It only holds state: each getter returns its field as stored
 * and each setter replaces it, with no checks or derived values. Most fields have both, but carNo
 * and discountRemark have only getters, so nothing in this class sets them. Boxed Integer fields
 * read as null when absent, while int and double fields read as 0.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Description:送餐单详情
 * <p>
 */

public class DeliveryOrderDetailEntity extends BaseEntity<DeliveryOrderDetailEntity> implements Serializable {


    /**
     * 验证员角色 1：验证员 2：采购经理 3：采购主管 4：采购总监 5：配送部长 6：后勤主管 7：后勤经理 8：安护经理 9:餐具经理
     */
    private Integer checkUserType;
    /**
     * Free-text remark; null means it was never set, as with every reference field in this class.
     */
    private String remark;

    /**
     * hks, hkOrderList and ckOrderList share the element type DeliveryDetailOrderInfoEntity but
     * are separate fields, so setting one never changes another.
     */
    private List<DeliveryDetailOrderInfoEntity> hks;
    /**
     * The list is stored and returned as the same object, so changes made through getSignLog are
     * seen by every later caller.
     */
    private List<SignLogEntity> signLog;
    private List<DelLinkSelOrderEntity> settlementOrdersDTOList;
    /**
     * Items described by DelLinkPsOrderEntity, whose own type code separates given, brought and
     * added items.
     */
    private List<DelLinkPsOrderEntity> sksDTOList;


    /**
     * 0:非奉贤 1:奉贤
     */
    private int inCostType;


    /**
     * Held as a String rather than a number, so a caller that needs a count must parse it and
     * handle null or non-numeric text.
     */
    private String resTwNum;


    /**
     * 公斤 斤 箱
     */
    private String measurementUnit;


    /**
     * Only readable: getCarNo exists but no setter, so this stays null unless filled from outside
     * this class's methods.
     */
    private String carNo;

    /**
     * Same as carNo: a getter but no setter.
     */
    private String discountRemark;


    /**
     * id
     */
    private Integer id;

    /**
     * 商户Id
     */
    private Integer resId;
    /**
     * 订单号
     */
    private String orderSn;
    /**
     * 收餐时间
     */
    private String receivingTime;

    /**
     * 订单金额
     */
    private double ssAllPrice;
    /**
     * 路线名称
     */
    private String routeNames;
    /**
     * 实送数量
     */
    private Integer actualCountNum;

    /**
     * 状态
     */
    private Integer state;


    /**
     * Boxed here, unlike the int resSettType in DelRestEntity, so it can be null rather than 0.
     */
    private Integer resSettType;

    private List<DeliveryDetailOrderInfoEntity> hkOrderList;
    private List<DeliveryDetailOrderInfoEntity> ckOrderList;


    /**
     * 退未送单
     */
    private Integer outOrderId;


    /**
     * 错误信息
     */
    private String failCause;



    /**
     * 审核手机号
     */
    private String checkUserPhone;
    /**
     * 审核岗位
     */
    private String checkUserPosition;
    /**
     * 审核人
     */
    private String checkUserName;
    /**
     * 审核人头像
     */
    private String checkUserHeadImg;

    /**
     * Tableware type rows as DeliveryOrderTbEntity, the same element type DelRestEntity uses for
     * its typeList.
     */
    private List<DeliveryOrderTbEntity> types;


    /**
     * 商户头像
     */
    private String resHeadImg;

    /**
     * 商户电话
     */
    private String resPhone;

    /**
     * 收餐单位名称
     */
    private String resName;


    /**
     * 客户退单类型 1、当餐退未送单  2、往期退未送单时使用
     */
    private Integer confirmType;


    /**
     * Boxed Integer kept apart from the int inCostType; the two are independent fields and nothing
     * here keeps them in step.
     */
    private Integer resInCostType;

    /**
     * Kept as text like the other time fields, so any comparison or formatting needs parsing by
     * the caller.
     */
    private String afterAutoVerifyTime;


    /**
     * 折扣前价格
     */
    private double allPrice;
    /**
     * 折扣后
     */
    private double discountPrice;

    /**
     * 是否已验证 0未验证 1已验证
     */
    private Integer isVerify;

    /**
     * 验证方式 0 安护验证 1商户验证
     */
    private Integer verifyType;

    /**
     * 验证时间
     */
    private String verifyTime;

    /**
     * 规范出餐规范  ：1==抠，2==营养，3==倒
     */
    private int resDcMoshi;

    /**
     * Issue descriptions as QuestionDesEntity items; null when unset.
     */
    private List<QuestionDesEntity> issues;


    /**
     * Sign time and sign image are plain strings set independently, so one can be present without
     * the other.
     */
    private String signTime;


    private String signImg;


    /**
     * An int, so an unset value reads as 0, which is not among the documented codes 1, 2 and 3;
     * code that maps these needs a fallback for 0.
     */
    public int getResDcMoshi() {
        return resDcMoshi;
    }

    public void setResDcMoshi(int resDcMoshi) {
        this.resDcMoshi = resDcMoshi;
    }

    public List<DeliveryDetailOrderInfoEntity> getHks() {
        return hks;
    }

    public String getResTwNum() {
        return resTwNum;
    }

    public void setResTwNum(String resTwNum) {
        this.resTwNum = resTwNum;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    /**
     * Also an int: an unset value reads as 0, the same as the explicit code 0, so the two cases
     * cannot be told apart here.
     */
    public int getInCostType() {
        return inCostType;
    }

    public void setInCostType(int inCostType) {
        this.inCostType = inCostType;
    }

    public void setHks(List<DeliveryDetailOrderInfoEntity> hks) {
        this.hks = hks;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(Integer outOrderId) {
        this.outOrderId = outOrderId;
    }

    public List<DeliveryDetailOrderInfoEntity> getCkOrderList() {
        return ckOrderList;
    }

    public void setCkOrderList(List<DeliveryDetailOrderInfoEntity> ckOrderList) {
        this.ckOrderList = ckOrderList;
    }

    public List<DeliveryDetailOrderInfoEntity> getHkOrderList() {
        return hkOrderList;
    }

    public void setHkOrderList(List<DeliveryDetailOrderInfoEntity> hkOrderList) {
        this.hkOrderList = hkOrderList;
    }

    public List<SignLogEntity> getSignLog() {
        return signLog;
    }

    public String getDiscountRemark() {
        return discountRemark;
    }

    public void setSignLog(List<SignLogEntity> signLog) {
        this.signLog = signLog;
    }

    /**
     * Boxed, so null means no role was set, distinct from any of the codes 1 to 9.
     */
    public Integer getCheckUserType() {
        return checkUserType;
    }

    public void setCheckUserType(Integer checkUserType) {
        this.checkUserType = checkUserType;
    }

    public String getAfterAutoVerifyTime() {
        return afterAutoVerifyTime;
    }

    public void setAfterAutoVerifyTime(String afterAutoVerifyTime) {
        this.afterAutoVerifyTime = afterAutoVerifyTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public List<QuestionDesEntity> getIssues() {
        return issues;
    }

    public void setIssues(List<QuestionDesEntity> issues) {
        this.issues = issues;
    }

    /**
     * isVerify and verifyType are boxed 0/1 codes; either may be null, so compare with equals or
     * check null before unboxing.
     */
    public Integer getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(Integer isVerify) {
        this.isVerify = isVerify;
    }

    public Integer getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(Integer verifyType) {
        this.verifyType = verifyType;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public List<DelLinkSelOrderEntity> getSettlementOrdersDTOList() {
        return settlementOrdersDTOList;
    }

    public void setSettlementOrdersDTOList(List<DelLinkSelOrderEntity> settlementOrdersDTOList) {
        this.settlementOrdersDTOList = settlementOrdersDTOList;
    }

    public List<DelLinkPsOrderEntity> getSksDTOList() {
        return sksDTOList;
    }

    public void setSksDTOList(List<DelLinkPsOrderEntity> sksDTOList) {
        this.sksDTOList = sksDTOList;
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

    /**
     * Null when unset; only values 1 and 2 are described for it.
     */
    public Integer getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(Integer confirmType) {
        this.confirmType = confirmType;
    }

    /**
     * discountPrice and allPrice are separate doubles with no link enforced; allPrice 100.0 and
     * discountPrice 80.0 are stored exactly as given, and neither is ever computed from the other.
     */
    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Integer getResInCostType() {
        return resInCostType;
    }

    public void setResInCostType(Integer resInCostType) {
        this.resInCostType = resInCostType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getResPhone() {
        return resPhone;
    }

    public void setResPhone(String resPhone) {
        this.resPhone = resPhone;
    }

    public Integer getResSettType() {
        return resSettType;
    }

    public void setResSettType(Integer resSettType) {
        this.resSettType = resSettType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        this.receivingTime = receivingTime;
    }

    public String getRouteNames() {
        return routeNames;
    }

    public void setRouteNames(String routeNames) {
        this.routeNames = routeNames;
    }

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    /**
     * A third price field, independent of allPrice and discountPrice, reading 0.0 when unset.
     */
    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getFailCause() {
        return failCause;
    }

    public void setFailCause(String failCause) {
        this.failCause = failCause;
    }

    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through this getter.
     */
    public List<DeliveryOrderTbEntity> getTypes() {
        return types;
    }

    public void setTypes(List<DeliveryOrderTbEntity> types) {
        this.types = types;
    }

    /**
     * Returned exactly as stored, with no decoding or validation of the string.
     */
    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }
}
