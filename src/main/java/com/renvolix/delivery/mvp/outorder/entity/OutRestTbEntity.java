/*
 * Carries one restaurant's tableware order settings: ids and names, sorting-mode values, a list of
 * cars, and a list of per-type tableware lines (OutRestTbTypeListEntity). Several int flags are
 * exposed as booleans that are true only when the value is exactly 1: getShLianDong, getToDayPs,
 * canForceDel and canTPPZ. An unset flag, which reads 0, therefore gives false. Fields such as
 * clockSetting, outOrderId, createTime and ckfushu are exposed through getters only.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class OutRestTbEntity extends BaseEntity<OutRestTbEntity> implements Serializable {
    public int getResDcMoshiOneIsUpdate() {
        return resDcMoshiOneIsUpdate;
    }

    public void setResDcMoshiOneIsUpdate(int resDcMoshiOneIsUpdate) {
        this.resDcMoshiOneIsUpdate = resDcMoshiOneIsUpdate;
    }

    private int resDcMoshiOneIsUpdate; // 针对第一种的分拣模式是否更新了

    public int getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(int haveTbNum) {
        this.haveTbNum = haveTbNum;
    }

    private int haveTbNum;
    public int getResDcMoshi() {
        return resDcMoshi;
    }

    public void setResDcMoshi(int resDcMoshi) {
        this.resDcMoshi = resDcMoshi;
    }

    /**
     * resDcMoshi is a primitive int, so an unset mode reads as 0. That is the same value as the
     * sorting mode 0 that the price fields of OutRestTbTypeListEntity refer to.
     */
    private int resDcMoshi; // 分拣模式
    private List<OutOrderCarsEntity> cars;
    public List<OutOrderCarsEntity> getCars() {
        return cars;
    }

    public void setCars(List<OutOrderCarsEntity> cars) {
        this.cars = cars;
    }

    /**
     * The getter name suggests a boolean, but the field is an int: setShLianDong stores the raw
     * int and getShLianDong returns true only for 1, so a stored 2 reads back as false.
     */
    public boolean getShLianDong() {
        return shLianDong == 1;
    }

    public void setShLianDong(int shLianDong) {
        this.shLianDong = shLianDong;
    }

    private int shLianDong;

    public int getClockSetting() {
        return clockSetting;
    }
    /**
     * As with getShLianDong, only the value 1 gives true.
     */
    public boolean getToDayPs() {
        return toDayPs == 1;
    }

    public void setToDayPs(int toDayPs) {
        this.toDayPs = toDayPs;
    }

    private int toDayPs;

    public Integer getOutOrderId() {
        return outOrderId;
    }

    private Integer outOrderId;
    public Integer getDayNextSett() {
        return dayNextSett;
    }
    public void setDayNextSett(Integer dayNextSett) {
        this.dayNextSett = dayNextSett;
    }

    private Integer dayNextSett;

    private int clockSetting;
    private int id;

    private Integer resId; //商户id
    private String resName;//商户名
    private String resHeadImg;
    private Integer settType; //结算类型

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResHeadImg() {
        return resHeadImg;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public Integer getSettType() {
        return settType;
    }

    public void setSettType(Integer settType) {
        this.settType = settType;
    }

    public List<OutRestTbTypeListEntity> getTypes() {
        return types;
    }

    public void setTypes(List<OutRestTbTypeListEntity> types) {
        this.types = types;
    }

    private String createTime;
    private Integer psDy;// 如果大于0 就需要显示列表页 送层 的P:
    private List<OutRestTbTypeListEntity> types;
    private int ckfushu;
    private int tppz;

    /**
     * The boxed value is returned unchanged, so a psDy the source omitted comes back as null
     * rather than 0.
     */
    public Integer getPsDy() {
        return psDy;
    }

    public void setPsDy(Integer psDy) {
        this.psDy = psDy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCkfushu() {
        return ckfushu;
    }
    /**
     * getCkfushu exposes the raw int, while this method reduces it to true for 1 only.
     */
    public boolean canForceDel() {
        return ckfushu == 1;// 1 = 能进行强制删除
    }

    /**
     * tppz is read only through this method, which gives true for 1 only.
     */
    public boolean canTPPZ() {
        return tppz == 1;
    }
}
