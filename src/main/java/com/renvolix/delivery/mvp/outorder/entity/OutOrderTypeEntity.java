/*
 * Describes one order type: its name, image and id, a select flag for choosing it, and a set of
 * counts for delivered, undelivered, held and recovered quantities. Identity rests on typeId
 * alone, because equals and hashCode use nothing else. Two entries with the same typeId but
 * different counts are therefore equal, so they collapse into one in a HashSet and match each
 * other in List.contains or indexOf. The count fields are boxed Integers that stay null until set,
 * while ljWsNum, tablewareOrderNum and wsNum are primitive ints that default to 0.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.Objects;

public class OutOrderTypeEntity extends BaseEntity<OutOrderTypeEntity> implements Serializable {
    private String typeName;
    private String typeImg;
    private Integer typeId;
    private Integer num;//数量
    private Integer alreadyDeliveryNum;//已送达数量
    private Integer unDeliveryNum;//未送达数量
    private Integer presentNum;//暂存数量
    private Integer backCountNum;//回收数量
    private Integer actualCountNum;//暂存数量
    private Integer backTCountNum;//团餐回收
    private Integer backXCountNum;//馂留然
    private Integer backZCountNum;//自用实到
    private Integer backZTCountNum;//自用退
    private Integer backZXCountNum;//自用馂留然
    private Integer twRecoveryNum;//用餐餐具回收
    private int ljWsNum;//累计未送
    private int tablewareOrderNum;
    private int wsNum; // 未送数量
    /**
     * The select flag is outside equals and hashCode, so toggling it does not change how the entry
     * is found in a set or a list.
     */
    private boolean select;//选择

    /**
     * This requires the exact same runtime class, so a subclass instance never equals a base
     * instance. It compares typeId by value through Integer.equals, so two boxed 5s that are
     * distinct objects still count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OutOrderTypeEntity that = (OutOrderTypeEntity) o;
        return typeId.equals(that.typeId);
    }

    /**
     * Objects.hash over the single typeId keeps the hash consistent with equals: entries with
     * equal typeIds always give equal hashes.
     */
    @Override
    public int hashCode() {

        return Objects.hash(typeId);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getLjWsNum() {
        return ljWsNum;
    }

    public void setLjWsNum(int ljWsNum) {
        this.ljWsNum = ljWsNum;
    }

    /**
     * The backing field is a primitive int with only this getter here, so it reads 0 unless the
     * source fills the field.
     */
    public int getTablewareOrderNum() {
        return tablewareOrderNum;
    }

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public Integer getBackXCountNum() {
        return backXCountNum;
    }

    public void setBackXCountNum(Integer backXCountNum) {
        this.backXCountNum = backXCountNum;
    }

    public Integer getBackZXCountNum() {
        return backZXCountNum;
    }

    public void setBackZXCountNum(Integer backZXCountNum) {
        this.backZXCountNum = backZXCountNum;
    }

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

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public Integer getBackTCountNum() {
        return backTCountNum;
    }

    public void setBackTCountNum(Integer backTCountNum) {
        this.backTCountNum = backTCountNum;
    }

    public Integer getTwRecoveryNum() {
        return twRecoveryNum;
    }

    public void setTwRecoveryNum(Integer twRecoveryNum) {
        this.twRecoveryNum = twRecoveryNum;
    }

    public Integer getBackCountNum() {
        return backCountNum;
    }

    public void setBackCountNum(Integer backCountNum) {
        this.backCountNum = backCountNum;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Integer getNum() {
        return num;
    }

    /**
     * wsNum is a primitive int, so it returns 0 when unset, unlike the Integer getters around it,
     * which can return null.
     */
    public int getWsNum() {
        return wsNum;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getAlreadyDeliveryNum() {
        return alreadyDeliveryNum;
    }

    public void setAlreadyDeliveryNum(Integer alreadyDeliveryNum) {
        this.alreadyDeliveryNum = alreadyDeliveryNum;
    }

    public Integer getUnDeliveryNum() {
        return unDeliveryNum;
    }

    public void setUnDeliveryNum(Integer unDeliveryNum) {
        this.unDeliveryNum = unDeliveryNum;
    }

}
