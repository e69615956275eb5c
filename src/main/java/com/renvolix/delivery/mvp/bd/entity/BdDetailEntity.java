/*
 * Holds the detail of one returned-goods order. It carries the delivery person, order number,
 * route, state, item and basket counts, and car and route ids. It also carries the restaurant
 * confirmation and company audit records and a list of BdRestListEntity entries. Every field is
 * private with a plain getter and setter, except numTsSum, which has only a getter, so the class
 * only carries values that other code fills in.
 */
package com.renvolix.delivery.mvp.bd.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-static field, so each element placed in resList must itself
 * be Serializable or writing fails with NotSerializableException; the String and ArrayList fields
 * already are.
 */
public class BdDetailEntity extends BaseEntity<BdDetailEntity> implements Serializable {

    private String deliveryDate;//发货日期

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    private String confirmPhone;//餐厅确认人电话
    private String auditPhone;//公司审核人电话

    /**
     * Reads numTsSum, declared further down; no method in this class assigns it, so it stays 0
     * unless set outside these methods.
     */
    public int getNumTsSum() {
        return numTsSum;
    }

    public String getConfirmPhone() {
        return confirmPhone;
    }

    public void setConfirmPhone(String confirmPhone) {
        this.confirmPhone = confirmPhone;
    }

    public String getAuditPhone() {
        return auditPhone;
    }

    public void setAuditPhone(String auditPhone) {
        this.auditPhone = auditPhone;
    }

    /**
     * Returns the stored reference itself, so a caller that adds or removes entries changes this
     * entity's list; it is null until setResList is called.
     */
    public List<BdRestListEntity> getResList() {
        return resList;
    }

    public void setResList(List<BdRestListEntity> resList) {
        this.resList = resList;
    }

    private List<BdRestListEntity> resList;

    private int id;//返货单ID
    private String delName;//配送员名称
    private String delHeadImg;//配送员头像
    private String delPhone;//配送员电话
    private String orderSn;//订单编号
    private String createTime;//创建时间
    private String routeName;//路线名称
    private int state;//状态
    /**
     * Kept as text, unlike the int basket count numTsSum, so any sum over it needs parsing first.
     */
    private String numSum;//商品数量

    private String carNo;
    /**
     * Declared as ArrayList rather than List, so setRouteIds accepts only ArrayList instances, and
     * the getter hands back that same object.
     */
    private ArrayList<String> routeIds;

    private int numTsSum;//提篮数量

    private String confirmUserName;//餐厅确认人
    private String confirmUserHead;//餐厅确认人头像
    private String confirmTime;//餐厅确认人时间
    private String auditUserName;//审核人员名称
    private String auditUserHead;//审核人员头像
    private String auditTime;//审核时间
    private String auditContent;//被打回的类型

    /**
     * The field is a primitive int, so getId never returns null and yields 0 before any set, while
     * setId(null) throws NullPointerException when unboxing.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDelName() {
        return delName;
    }

    public void setDelName(String delName) {
        this.delName = delName;
    }

    public String getDelHeadImg() {
        return delHeadImg;
    }

    public void setDelHeadImg(String delHeadImg) {
        this.delHeadImg = delHeadImg;
    }

    public String getDelPhone() {
        return delPhone;
    }

    public void setDelPhone(String delPhone) {
        this.delPhone = delPhone;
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

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    /**
     * Same boxing as id: 0 before any set, and setState(null) throws NullPointerException.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getNumSum() {
        return numSum;
    }

    public void setNumSum(String numSum) {
        this.numSum = numSum;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public void setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    public String getConfirmUserHead() {
        return confirmUserHead;
    }

    public void setConfirmUserHead(String confirmUserHead) {
        this.confirmUserHead = confirmUserHead;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getAuditUserHead() {
        return auditUserHead;
    }

    public void setAuditUserHead(String auditUserHead) {
        this.auditUserHead = auditUserHead;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public ArrayList<String> getRouteIds() {
        return routeIds;
    }

    public void setRouteIds(ArrayList<String> routeIds) {
        this.routeIds = routeIds;
    }
}
