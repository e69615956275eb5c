/*
 * Describes one inbound order in detail. It records who checked it (name, head image, phone,
 * position), when it was created and taken into stock, its state and any failure cause. It holds
 * two parallel sets of tableware counts, the plain ones and those prefixed real, each with its own
 * TbTypeEntity list (types and realTypes). It also carries a TbTypeDeliveryDetailEntity list and
 * two DeliveryIDetailOutsEntity lists, outs and bds. Every accessor reads or writes one field
 * unchanged and none derives a value from another, so keeping the real counts consistent with the
 * plain ones or with the lists is up to the code that fills the object.
 */
package com.renvolix.delivery.mvp.recovery.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class InOrderDetailEntity extends BaseEntity<InOrderDetailEntity> implements Serializable {

    /**文件 ：{
     checkUserHeadImg	(string, optional),
     checkUserName	(string, optional),
     checkUserPhone	(string, optional),
     checkUserPosition	(string, optional),
     createTime	(string, optional),
     failCause	(string, optional),
     id	(integer, optional),
     inrepoNum	(integer, optional),
     orderSn	(string, optional),
     realInrepoNum	(integer, optional),
     realUnDeliveryNum	(integer, optional),
     realBackCountNum	(integer, optional),
     realTwRecoveryNum	(integer, optional),
     realTypes	(Array[TbTypeEntity], optional): 真正的餐具类型 ,
     state	(integer, optional): 状态 1.待审核 0.审核通过 2.审核失败 ,
     types	(Array[TbTypeEntity], optional): 餐具类型
     }
     */
    private String checkUserHeadImg;
    /**
     * The four check-user strings are independent fields. Nothing requires them to be set
     * together, so any one may be null while the others hold text.
     */
    private String checkUserName;
    private String checkUserPhone;
    private String checkUserPosition;
    private String createTime;
    /**
     * failCause is free text with no tie to state enforced here; it can hold a value whatever the
     * state is.
     */
    private String failCause;
    /**
     * id, like every boxed number in this class, starts as null. Compare ids with equals, not ==.
     */
    private Integer id;
    /**
     * Three Integers share this declaration. Because state is boxed, an unsupplied state is null,
     * which matches none of the documented codes. A switch on a null Integer throws
     * NullPointerException, so check for null first.
     */
    private Integer inrepoNum,realInrepoNum, state;
    private Integer outNum;
    private Integer unDeliveryNum;
    private Integer twRecoveryNum;
    private Integer backCountNum;
    private String orderSn;
    /**
     * types and realTypes are separate lists of TbTypeEntity. Each setter keeps the caller's list
     * without copying, so mutating that list after the call changes what the getter returns.
     * Setting one list never alters the other.
     */
    private List<TbTypeEntity> types;
    /**
     * The per-type breakdown list is stored by reference like the others, with no link enforced to
     * types or realTypes.
     */
    private List<TbTypeDeliveryDetailEntity> typeDetails;
    private List<TbTypeEntity> realTypes;
    /**
     * These real counts mirror backCountNum, unDeliveryNum and twRecoveryNum. Nothing keeps a real
     * value equal to, or bounded by, its plain counterpart, so a difference between them is simply
     * stored as given.
     */
    private Integer realBackCountNum,realUnDeliveryNum,realTwRecoveryNum;
    /**
     * presentNum and actualCountNum have no real counterpart in this class. backTCountNum is
     * paired with realBackTCountNum below.
     */
    private Integer presentNum,backTCountNum,actualCountNum;

    /**
     * outs and bds share an element type but are separate fields with separate accessors; setting
     * one never touches the other.
     */
    private List<DeliveryIDetailOutsEntity> outs;
    private List<DeliveryIDetailOutsEntity> bds;

    private Integer realBackTCountNum;


    /**
     * The Z and ZT counts come in plain and real pairs: backZCountNum with realBackZCountNum, and
     * backZTCountNum with realBackZTCountNum. Like the other counts, they default to null.
     */
    private Integer realBackZCountNum;

    private Integer realBackZTCountNum;

    private Integer backZCountNum;

    private Integer backZTCountNum;

    /**
     * showShk is a primitive int, so it reads 0 when unset. No method of this class writes it;
     * only getShowShk is declared, and the value stays 0 unless the field is written without going
     * through these accessors.
     */
    private int showShk;//显示社会餐具

    private String remark;

    /**
     * inrepoTime is kept as a String beside createTime. Neither is parsed, so both hold whatever
     * text they were given.
     */
    private String inrepoTime;

    /**
     * This setter is named setremark with a lower-case r, while the getter is getRemark. Code that
     * sets the remark must call this exact name.
     */
    public void setremark(String remark){
        this.remark = remark;
    }
    public String getRemark(){
        return remark;
    }


    public String getInrepoTime() {
        return inrepoTime;
    }

    public void setInrepoTime(String inrepoTime) {
        this.inrepoTime = inrepoTime;
    }

    public int getShowShk() {
        return showShk;
    }

    public List<DeliveryIDetailOutsEntity> getBds() {
        return bds;
    }

    public Integer getRealBackTCountNum() {
        return realBackTCountNum;
    }

    public void setRealBackTCountNum(Integer realBackTCountNum) {
        this.realBackTCountNum = realBackTCountNum;
    }

    public Integer getRealBackZCountNum() {
        return realBackZCountNum;
    }

    public void setRealBackZCountNum(Integer realBackZCountNum) {
        this.realBackZCountNum = realBackZCountNum;
    }

    public Integer getRealBackZTCountNum() {
        return realBackZTCountNum;
    }

    public void setRealBackZTCountNum(Integer realBackZTCountNum) {
        this.realBackZTCountNum = realBackZTCountNum;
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

    public void setBds(List<DeliveryIDetailOutsEntity> bds) {
        this.bds = bds;
    }

    public Integer getRealInrepoNum() {
        return realInrepoNum;
    }

    public void setRealInrepoNum(Integer realInrepoNum) {
        this.realInrepoNum = realInrepoNum;
    }

    public Integer getRealUnDeliveryNum() {
        return realUnDeliveryNum;
    }

    public void setRealUnDeliveryNum(Integer realUnDeliveryNum) {
        this.realUnDeliveryNum = realUnDeliveryNum;
    }

    public Integer getRealTwRecoveryNum() {
        return realTwRecoveryNum;
    }

    public void setRealTwRecoveryNum(Integer realTwRecoveryNum) {
        this.realTwRecoveryNum = realTwRecoveryNum;
    }

    public Integer getRealBackCountNum() {
        return realBackCountNum;
    }

    public void setRealBackCountNum(Integer realBackCountNum) {
        this.realBackCountNum = realBackCountNum;
    }

    public List<TbTypeEntity> getRealTypes() {
        return realTypes;
    }

    public void setRealTypes(List<TbTypeEntity> realTypes) {
        this.realTypes = realTypes;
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

    public Integer getActualCountNum() {
        return actualCountNum;
    }

    public void setActualCountNum(Integer actualCountNum) {
        this.actualCountNum = actualCountNum;
    }

    public List<DeliveryIDetailOutsEntity> getOuts() {
        return outs;
    }

    public void setOuts(List<DeliveryIDetailOutsEntity> outs) {
        this.outs = outs;
    }

    public Integer getOutNum() {
        return outNum;
    }

    public void setOutNum(Integer outNum) {
        this.outNum = outNum;
    }

    public Integer getUnDeliveryNum() {
        return unDeliveryNum;
    }

    public void setUnDeliveryNum(Integer unDeliveryNum) {
        this.unDeliveryNum = unDeliveryNum;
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

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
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

    public Integer getInrepoNum() {
        return inrepoNum;
    }

    public void setInrepoNum(Integer inrepoNum) {
        this.inrepoNum = inrepoNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFailCause() {
        return failCause;
    }

    public void setFailCause(String failCause) {
        this.failCause = failCause;
    }

    public List<TbTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<TbTypeEntity> types) {
        this.types = types;
    }

    public List<TbTypeDeliveryDetailEntity> getTypeDetails() {
        return typeDetails;
    }

    public void setTypeDetails(List<TbTypeDeliveryDetailEntity> typeDetails) {
        this.typeDetails = typeDetails;
    }
}
