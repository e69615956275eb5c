/*
 * Holds the detail of one outgoing order as a mutable bean: header values such as orderSn,
 * routeNames and carNo, the checking user's profile, planned and pending counts, two parallel
 * groups of tallies prefixed sum and cjtj, and nested lists of type rows, delivered orders,
 * unconfirmed orders and hks entries. Every method is a field accessor; none computes, validates
 * or links one field to another, so keeping the counts consistent with the lists is up to whatever
 * fills the object. Only getAlreadyDeliveryOrderNum substitutes a value for null; every other
 * boxed getter passes null through.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Declared Serializable, and default Java serialization also writes the four list fields, so the
 * element types in types, alreadyDeliveryOrders, unConfirmOrders and hks must be serializable too
 * for an instance to serialize.
 */
public class OutOrderDetailEntity extends BaseEntity<OutOrderDetailEntity> implements Serializable {
    private Integer id;
    private String orderSn;
    /**
     * createTime and auditTime are plain Strings; nothing here parses them, so their format is
     * whatever the source supplied.
     */
    private String createTime;
    private String routeNames;
    /**
     * resCountTw is a separate field from sumResTwNum; neither is copied from or checked against
     * the other.
     */
    private Integer resCountTw;
    /**
     * carNo is private and has only a getter, as do ckTs and cjtjActualCountNum, so nothing in
     * this class assigns these three; they stay null unless the private fields are set
     * reflectively.
     */
    private String carNo;
    private String checkUserName;
    private String checkUserHeadImg;
    private String checkUserPhone;
    private String checkUserPosition;
    private Integer alreadyDeliveryOrderNum;
    private Integer typeNum;//计划配送数量
    /**
     * unDeliveryNum is stored as given, not computed from typeNum and alreadyDeliveryOrderNum;
     * e.g. typeNum 10 with alreadyDeliveryOrderNum 4 does not make it 6.
     */
    private Integer unDeliveryNum;//未配送数量
    private Integer state;//审核状态
    /**
     * failCause is free text kept next to state; this class does not tie its presence to any
     * particular state value.
     */
    private String failCause;
    /**
     * The sum-prefixed totals below and the cjtj-prefixed counts are independent boxed fields: no
     * getter derives one group from the other or from the order lists, and an unset value reads as
     * null.
     */
    private Integer sumActualCountNum;//总的实际配送数量 (订货单中)
    private Integer sumTwRecoveryNum;//总的台位回收 (订货单中)
    private Integer sumBackCountNum;//总的返盘数量(订货单中)
    private Integer sumResTwNum;//注册台位数(订货单中)
    private Integer cjtjActualCountNum;//餐巾统计累计配送
    private Integer cjtjTwRecoveryNum;//餐巾统计累计回收
    private Integer cjtjBackCountNum;//累计返盘数量
    private Integer cjtjAlreadyDeliveryNum;//已配送数量
    private Integer cjtjUnDeliveryNum;//未配送数量
    private Integer sumPresentNum;//总共赠送数量
    private Integer cjtjPresentNum;//餐巾统计累计赠送
    /**
     * cjtjBackTCountNum and sumBackTCountNum follow the same cjtj/sum pairing as the fields around
     * them and likewise start as null.
     */
    private Integer cjtjBackTCountNum;
    private Integer sumBackTCountNum;

    private Integer cjtjBackZCountNum;//餐巾统计累计破损
    private Integer cjtjBackZTCountNum;//餐巾统计累计退回
    private Integer sumBackZCountNum;//总共破损数量
    private Integer sumBackZTCountNum;//总共退回数量

    /**
     * hsState is a second status field beside state; the two are never compared or kept in step
     * here.
     */
    private Integer hsState;
    private String ckTs;
    private String remark;
    private String auditTime;

    /**
     * The list fields are stored and returned by reference: each setter keeps the caller's list
     * and each getter hands back that same list, so edits through either side show in both, and a
     * list never set stays null.
     */
    private List<OutOrderTypeEntity> types;
    private List<OutOrderDetailOrderEntity> alreadyDeliveryOrders;
    /**
     * unConfirmOrderNum is not recomputed from unConfirmOrders; e.g. a list of three orders with
     * unConfirmOrderNum 2 reads back as exactly that.
     */
    private Integer unConfirmOrderNum;
    private List<OutOrderDetailOrderEntity> unConfirmOrders;

    /**
     * hks holds DeliveryDetailOrderInfoEntity rows, a different element type from the two order
     * lists above.
     */
    private List<DeliveryDetailOrderInfoEntity> hks;

    public String getCarNo() {
        return carNo;
    }

    public List<DeliveryDetailOrderInfoEntity> getHks() {
        return hks;
    }

    public void setHks(List<DeliveryDetailOrderInfoEntity> hks) {
        this.hks = hks;
    }

    public String getCkTs() {
        return ckTs;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    /**
     * cjtjActualCountNum is the only cjtj field without a setter, so unlike its siblings it cannot
     * be filled through the accessors.
     */
    public Integer getCjtjActualCountNum() {
        return cjtjActualCountNum;
    }

    public Integer getCjtjBackZCountNum() {
        return cjtjBackZCountNum;
    }

    public void setCjtjBackZCountNum(Integer cjtjBackZCountNum) {
        this.cjtjBackZCountNum = cjtjBackZCountNum;
    }

    public Integer getCjtjBackZTCountNum() {
        return cjtjBackZTCountNum;
    }

    public void setCjtjBackZTCountNum(Integer cjtjBackZTCountNum) {
        this.cjtjBackZTCountNum = cjtjBackZTCountNum;
    }

    public Integer getSumBackZCountNum() {
        return sumBackZCountNum;
    }

    public void setSumBackZCountNum(Integer sumBackZCountNum) {
        this.sumBackZCountNum = sumBackZCountNum;
    }

    public Integer getSumBackZTCountNum() {
        return sumBackZTCountNum;
    }

    public void setSumBackZTCountNum(Integer sumBackZTCountNum) {
        this.sumBackZTCountNum = sumBackZTCountNum;
    }

    public Integer getHsState() {
        return hsState;
    }

    public void setHsState(Integer hsState) {
        this.hsState = hsState;
    }

    public Integer getSumPresentNum() {
        return sumPresentNum;
    }

    public void setSumPresentNum(Integer sumPresentNum) {
        this.sumPresentNum = sumPresentNum;
    }

    public Integer getCjtjPresentNum() {
        return cjtjPresentNum;
    }

    public void setCjtjPresentNum(Integer cjtjPresentNum) {
        this.cjtjPresentNum = cjtjPresentNum;
    }

    public Integer getSumBackTCountNum() {
        return sumBackTCountNum;
    }

    public void setSumBackTCountNum(Integer sumBackTCountNum) {
        this.sumBackTCountNum = sumBackTCountNum;
    }

    public Integer getCjtjBackTCountNum() {
        return cjtjBackTCountNum;
    }

    public void setCjtjBackTCountNum(Integer cjtjBackTCountNum) {
        this.cjtjBackTCountNum = cjtjBackTCountNum;
    }

    public Integer getCjtjAlreadyDeliveryNum() {
        return cjtjAlreadyDeliveryNum;
    }

    public void setCjtjAlreadyDeliveryNum(Integer cjtjAlreadyDeliveryNum) {
        this.cjtjAlreadyDeliveryNum = cjtjAlreadyDeliveryNum;
    }

    public Integer getCjtjUnDeliveryNum() {
        return cjtjUnDeliveryNum;
    }

    public void setCjtjUnDeliveryNum(Integer cjtjUnDeliveryNum) {
        this.cjtjUnDeliveryNum = cjtjUnDeliveryNum;
    }

    public Integer getCjtjTwRecoveryNum() {
        return cjtjTwRecoveryNum;
    }

    public void setCjtjTwRecoveryNum(Integer cjtjTwRecoveryNum) {
        this.cjtjTwRecoveryNum = cjtjTwRecoveryNum;
    }

    public Integer getCjtjBackCountNum() {
        return cjtjBackCountNum;
    }

    public void setCjtjBackCountNum(Integer cjtjBackCountNum) {
        this.cjtjBackCountNum = cjtjBackCountNum;
    }

    public String getFailCause() {
        return failCause;
    }

    public void setFailCause(String failCause) {
        this.failCause = failCause;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRouteNames() {
        return routeNames;
    }

    public void setRouteNames(String routeNames) {
        this.routeNames = routeNames;
    }

    public Integer getResCountTw() {
        return resCountTw;
    }

    public void setResCountTw(Integer resCountTw) {
        this.resCountTw = resCountTw;
    }

    public Integer getUnDeliveryNum() {
        return unDeliveryNum;
    }

    public void setUnDeliveryNum(Integer unDeliveryNum) {
        this.unDeliveryNum = unDeliveryNum;
    }

    public Integer getTypeNum() {
        return typeNum;
    }

    public void setTypeNum(Integer typeNum) {
        this.typeNum = typeNum;
    }

    public List<OutOrderTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<OutOrderTypeEntity> types) {
        this.types = types;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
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

    public Integer getAlreadyDeliveryOrderNum() {
        // Maps a null field to 0 so callers can unbox or add to it directly; e.g. an unset field
        // returns 0 and a stored 5 returns 5. The setter still accepts null, so the field itself
        // may be null while this getter reports 0.
        return alreadyDeliveryOrderNum == null ? 0 : alreadyDeliveryOrderNum;
    }

    public void setAlreadyDeliveryOrderNum(Integer alreadyDeliveryOrderNum) {
        this.alreadyDeliveryOrderNum = alreadyDeliveryOrderNum;
    }

    public Integer getSumActualCountNum() {
        return sumActualCountNum;
    }

    public void setSumActualCountNum(Integer sumActualCountNum) {
        this.sumActualCountNum = sumActualCountNum;
    }

    public Integer getSumTwRecoveryNum() {
        return sumTwRecoveryNum;
    }

    public void setSumTwRecoveryNum(Integer sumTwRecoveryNum) {
        this.sumTwRecoveryNum = sumTwRecoveryNum;
    }

    public Integer getSumBackCountNum() {
        return sumBackCountNum;
    }

    public void setSumBackCountNum(Integer sumBackCountNum) {
        this.sumBackCountNum = sumBackCountNum;
    }

    public Integer getSumResTwNum() {
        return sumResTwNum;
    }

    public void setSumResTwNum(Integer sumResTwNum) {
        this.sumResTwNum = sumResTwNum;
    }

    public List<OutOrderDetailOrderEntity> getAlreadyDeliveryOrders() {
        return alreadyDeliveryOrders;
    }

    public void setAlreadyDeliveryOrders(List<OutOrderDetailOrderEntity> alreadyDeliveryOrders) {
        this.alreadyDeliveryOrders = alreadyDeliveryOrders;
    }

    public Integer getUnConfirmOrderNum() {
        return unConfirmOrderNum;
    }

    public void setUnConfirmOrderNum(Integer unConfirmOrderNum) {
        this.unConfirmOrderNum = unConfirmOrderNum;
    }

    public List<OutOrderDetailOrderEntity> getUnConfirmOrders() {
        return unConfirmOrders;
    }

    public void setUnConfirmOrders(List<OutOrderDetailOrderEntity> unConfirmOrders) {
        this.unConfirmOrders = unConfirmOrders;
    }
}
