/*
 * Holds one report row as getters and setters over boxed counts. A row can nest child rows of the
 * same type in subData, which makes each row a node in a tree. hasSubData is the only method with
 * logic. TbReportRemainModel and TbReportRemainDetailModel return lists of these rows, and
 * getTbReportRemainSum returns a single one for the summed row, so totals use the same fields as
 * the list rows.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 配送欠碗碟告
 */
public class TbReportRemainEntity extends BaseEntity<TbReportRemainEntity> implements Serializable{

    /**
     * Every id and count is a boxed Integer, so any value the payload leaves out stays null.
     * Reading one into an int, or doing arithmetic on it, unboxes it and throws
     * NullPointerException, so check for null first.
     */
    private Integer resId;
    private String resName;
    private Integer psOrderId;
    private String createDate;
    private String tbTypeName;
    private Integer settType;
    /**
     * The counts come in pairs, an unsuffixed field and a T-suffixed one, as the inline notes
     * mark. Nothing in this class converts one half of a pair into the other or adds them
     * together.
     */
    private Integer actualCountNum; //未回收量(整箱)
    private Integer actualCountNumT; //未回收量(散件)
    private Integer backCountNum; //待周转量
    private Integer backTCountNum; //待周转量(散件)
    private Integer backZCountNum; // 实际量(整箱)
    private Integer backZTCountNum;//实际量(散件)
    private Integer presentNum; //实际回收量
    private Integer presentNumT; //实际回收量(散件)
    private Integer twRecoveryNum; //单次回收量
    private Integer twRecoveryNumT; //单次回收量(散件)
    /**
     * difference and differenceT follow the same unsuffixed/T naming as the pairs above. Nothing
     * here computes them, so they hold only what the setters or the payload put in.
     */
    private Integer difference;
    private Integer differenceT;
    private Integer haveTbNum;

    /**
     * Holds the child rows, to any depth. Null and an empty list both mean a leaf, because
     * hasSubData treats them alike. Since the class is Serializable, default serialization writes
     * this list and every child in it along with the row.
     */
    private List<TbReportRemainEntity> subData;
    /**
     * This flag is a primitive, so unlike the counts it is never null and starts as false. Nothing
     * in this class reads it, so its meaning comes only from the callers of setExpended.
     */
    private boolean expended;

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

    public Integer getPsOrderId() {
        return psOrderId;
    }

    public void setPsOrderId(Integer psOrderId) {
        this.psOrderId = psOrderId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getTbTypeName() {
        return tbTypeName;
    }

    public void setTbTypeName(String tbTypeName) {
        this.tbTypeName = tbTypeName;
    }

    public Integer getSettType() {
        return settType;
    }

    public void setSettType(Integer settType) {
        this.settType = settType;
    }

    public Integer getDifference() {
        return difference;
    }

    public void setDifference(Integer difference) {
        this.difference = difference;
    }

    public Integer getDifferenceT() {
        return differenceT;
    }

    public void setDifferenceT(Integer differenceT) {
        this.differenceT = differenceT;
    }

    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(Integer haveTbNum) {
        this.haveTbNum = haveTbNum;
    }

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
    }

    public Integer getActualCountNumT() {
        return actualCountNumT;
    }

    public void setActualCountNumT(Integer actualCountNumT) {
        this.actualCountNumT = actualCountNumT;
    }

    public Integer getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(Integer presentNum) {
        this.presentNum = presentNum;
    }

    public Integer getPresentNumT() {
        return presentNumT;
    }

    public void setPresentNumT(Integer presentNumT) {
        this.presentNumT = presentNumT;
    }

    public Integer getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public void setTwRecoveryNum(Integer twRecoveryNum) {
        this.twRecoveryNum = twRecoveryNum;
    }

    public Integer getTwRecoveryNumT() {
        return twRecoveryNumT;
    }

    public void setTwRecoveryNumT(Integer twRecoveryNumT) {
        this.twRecoveryNumT = twRecoveryNumT;
    }

    public Integer getBackCountNum() {
        return backCountNum;
    }

    public void setBackCountNum(Integer backCountNum) {
        this.backCountNum = backCountNum;
    }

    public Integer getBackTCountNum() {
        return backTCountNum;
    }

    public void setBackTCountNum(Integer backTCountNum) {
        this.backTCountNum = backTCountNum;
    }

    public List<TbReportRemainEntity> getSubData() {
        return subData;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * getSubData and hasSubData.
     */
    public void setSubData(List<TbReportRemainEntity> subData) {
        this.subData = subData;
    }

    public boolean isExpended() {
        return expended;
    }

    public void setExpended(boolean expended) {
        this.expended = expended;
    }

    /**
     * Returns true only for a non-null list with at least one row. A null list gives false, an
     * empty list gives false, and a list of one child gives true. The null check runs first, so
     * size() is never called on null.
     */
    public boolean hasSubData(){
        return subData != null && subData.size() > 0;
    }
}
