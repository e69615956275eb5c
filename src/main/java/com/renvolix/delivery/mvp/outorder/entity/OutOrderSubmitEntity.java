/*
 * Gathers the values for submitting an outgoing order: oldOrderInfo and type rows, order and res
 * ids, car, settlement and discount amounts, linkSkPsOrderIds, two coordinate pairs, and flags
 * such as update, confirmType, nearby and tppz. Two methods convert flags: setNearby stores a
 * boolean as 1 or 0 and isNearby returns that Integer, while canTPPZ turns tppz into a boolean.
 * createTime, tppz, dianfu and ysk have setters but no getter, so within this class only tppz is
 * read back, through canTPPZ.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class OutOrderSubmitEntity extends BaseEntity<OutOrderSubmitEntity> implements Serializable {
    private OldOrderInfoEntity oldOrderInfo;
    private List<OutRestTbTypeListEntity> types;

    private String createTime;
    private Integer confirmType;
    private boolean update;

    private Integer outOrderId;
    private Integer id;//ID
    private Integer resId;
    private double ssAllPrice;//结算金额
    private String carNo;//车牌号
    private String carId;//服务车辆编号


    private Integer qs;  //单天或者多天
    private double discountPrice;  //实时优惠
    private String discountRemark;  //优惠备注

    private double ysk;  //原始欠款

    /**
     * tppz is a primitive int, so it starts at 0 and canTPPZ returns false until setTppz(1) runs.
     */
    private int tppz;  //台位盘点
    private int haveTbNum;  //注册台位数

    /**
     * Order ids here are Long, unlike the Integer ids elsewhere in this class; the list is kept by
     * reference and stays null if never set.
     */
    private List<Long> linkSkPsOrderIds;//收款配送单ID
    private String remark;//备注

    private Integer dianfu;  //是否需要垫付
    /**
     * reslon/reslat and lon/lat are two separate coordinate pairs kept as Strings; nothing here
     * parses them or computes a distance, so nearby is set only through setNearby.
     */
    private String reslon;  //经度
    private String reslat;  //纬度


    private Integer nearby;  //是否距离太近


    private Integer oldId;
    private String lon;  //经度
    private String lat;  //纬度

    private String title;  //标题


    //此次配送距离上次配送是否距离太近 1-是 0-否
    public Integer isNearby() {
        // Returns the raw Integer: null if setNearby was never called, otherwise 1 or 0, and
        // unboxing that null, e.g. in an if condition, throws NullPointerException.
        return nearby;
    }

    //是否可以进行台位盘点
    public boolean canTPPZ() {
        // Only the exact value 1 counts: tppz 0, 2 or -1 all give false.
        if (tppz == 1) return true;
        else return false;
    }


    public void setNearby(boolean nearby) {
        this.nearby = nearby ? 1 : 0;
    }

    public Integer getOldId() {
        return oldId;
    }

    public void setOldId(Integer oldId) {
        this.oldId = oldId;
    }


    public OldOrderInfoEntity getOldOrderInfo() {
        return oldOrderInfo;
    }

    public void setOldOrderInfo(OldOrderInfoEntity oldOrderInfo) {
        this.oldOrderInfo = oldOrderInfo;
    }

    /**
     * Leaves every field at its default: objects null, ints 0, doubles 0.0, update false.
     */
    public OutOrderSubmitEntity() {
    }

    public Integer getQs() {
        return qs;
    }

    public void setQs(Integer qs) {
        this.qs = qs;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }


    /**
     * Sets only these three fields; e.g. new OutOrderSubmitEntity(7, info, 3) still has id null,
     * types null and ssAllPrice 0.0 until the setters run.
     */
    public OutOrderSubmitEntity(Integer outOrderId, OldOrderInfoEntity oldOrderInfo, Integer resId) {
        this.outOrderId = outOrderId;
        this.oldOrderInfo = oldOrderInfo;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(Integer outOrderId) {
        this.outOrderId = outOrderId;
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

    public double getSsAllPrice() {
        return ssAllPrice;
    }

    public void setSsAllPrice(double ssAllPrice) {
        this.ssAllPrice = ssAllPrice;
    }

    public List<OutRestTbTypeListEntity> getTypes() {
        return types;
    }

    public void setTypes(List<OutRestTbTypeListEntity> types) {
        this.types = types;
    }

    public Integer getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(Integer confirmType) {
        this.confirmType = confirmType;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTppz(int tppz) {
        this.tppz = tppz;
    }

    public void setHaveTbNum(int haveTbNum) {
        this.haveTbNum = haveTbNum;
    }

    public List<Long> getLinkSkPsOrderIds() {
        return linkSkPsOrderIds;
    }

    public void setLinkSkPsOrderIds(List<Long> linkSkPsOrderIds) {
        this.linkSkPsOrderIds = linkSkPsOrderIds;
    }

    public String getDiscountRemark() {
        return discountRemark;
    }

    public void setDiscountRemark(String discountRemark) {
        this.discountRemark = discountRemark;
    }


    public void setDianfu(Integer dianfu) {
        this.dianfu = dianfu;
    }

    public String getReslon() {
        return reslon;
    }

    public void setReslon(String reslon) {
        this.reslon = reslon;
    }

    public String getReslat() {
        return reslat;
    }

    public void setReslat(String reslat) {
        this.reslat = reslat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setYsk(double ysk) {
        this.ysk = ysk;
    }


    /**
     * Returns the primitive, so an unset haveTbNum reads as 0, not distinguishable from a real
     * zero.
     */
    public int getHaveTbNum() {
        return haveTbNum;
    }
}
