/*
 * Models one tableware row of a restaurant menu. It joins a type record (typeId, id, typeName,
 * typeImg) with menu-only packaging, price, stock and flag fields, plus counters kept for the
 * screen. setTbPrice and setHaveTbNum raise the update flag, and setOldEntity copies a previous
 * row's menu fields onto this one, carrying that flag along. equals and hashCode look at typeId
 * alone, so lists and sets treat two rows with the same typeId as one. isNeedSubmit reports a row
 * whose price or tbTypeId is still null.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.Objects;

public class TablewareTypeEntity extends BaseEntity<TablewareTypeEntity> implements
    Serializable {



    /**
     * The printed text covers the menu fields and flags but leaves out typeId, id, typeName,
     * typeImg, the warning limits and the screen counters, so it does not show the value that
     * equals compares.
     */
    @Override
    public String toString() {
        return "TablewareTypeEntity{" +
                "measurementUnit='" + measurementUnit + '\'' +
                ", packagingSku=" + packagingSku +
                ", tbTypeId=" + tbTypeId +
                ", rtpId=" + rtpId +
                ", tbTypeName='" + tbTypeName + '\'' +
                ", tbPrice=" + tbPrice +
                ", haveTbNum=" + haveTbNum +
                ", resId=" + resId +
                ", update=" + update +
                ", tbNum=" + tbNum +
                ", codeName='" + codeName + '\'' +
                ", packagingUnit='" + packagingUnit + '\'' +
                ", resSettType=" + resSettType +
                ", tempFlag=" + tempFlag +
                ", isNew=" + isNew +
                ", mainFlag=" + mainFlag +
                '}';
    }

    /**
     * 锁定typetId
     */
    private Integer typeId;

    private Integer id;
    private String typeName;
    private String typeImg;
    private Integer haveTbNum;//原有数量
    /**
     * Starts null, so a newly built row reports isNeedSubmit() as true until a price is set.
     */
    private String tbPrice = null;//原有单价

    //-------------以下为餐单独有-------------
    /**
     * 餐具名称
     */
    private String codeName;
    /**
     * 规格描述（件/包/打）
     */
    private String packagingUnit;

    /**
     * 计量单位（个）
     */
    private String measurementUnit;
    /**
     * 每件/包/打的数量
     */
    private double packagingSku;

    /**
     * 餐具类型ID
     */
    private Integer tbTypeId;

    /**
     * 餐单元素ID
     */
    private Integer rtpId;

    /**
     * 餐具名称
     */
    private String tbTypeName;

    /**
     * Defaults to 0 rather than null, so getTbNum() on a fresh row returns 0 and can be unboxed.
     */
    private Integer tbNum = 0;//新添加项
    public int getBaodanNum() {
        return baodanNum;
    }

    public void setBaodanNum(int baodanNum) {
        this.baodanNum = baodanNum;
    }

    public int getNumTs() {
        return numTs;
    }


    /**
     * 库存预警安全值下限
     */
    private String storeWarnMinValue;

    /**
     * 库存预警安全值上限
     */
    private String storeWarnMaxValue;

    //下面是自己添加数据
    private int baodanNum;
    private int num;
    private int numTs;
    /**
     * Raised by setTbPrice and setHaveTbNum. Only setUpdate(false), or setOldEntity with a source
     * whose flag is false, lowers it again.
     */
    private boolean update;
    private boolean select;//初始是否是选择的数据

    //对应库存类型 1--退  2--送
    private Integer resSettType;

    //餐具新增类型：0-旧1-新增
    private int tempFlag;

    //是否是新的
    private boolean isNew;

    //主推1，非主推0
    private int mainFlag;

    //都是老数据
    private Integer oldHaveTbNum;

    /**
     * 入库成本
     * 0按箱,1按套
     */
    private int inCostType;


    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String categoryName) {
        this.typeName = categoryName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public void setTypeImg(String typeImg) {
        this.typeImg = typeImg;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    //复制老数据
    public void setOldEntity(TablewareTypeEntity entity) {
        // The source must not be null. Fields are assigned directly, not through setTbPrice or
        // setHaveTbNum, so update comes from the source instead of being forced true. typeId, id,
        // typeName, typeImg, select, num, numTs and baodanNum keep their values, so the row keeps
        // its own equality key.
        this.measurementUnit = entity.getMeasurementUnit();
        this.packagingSku = entity.getPackagingSku();
        this.tbTypeId = entity.getTbTypeId();
        this.rtpId = entity.getRtpId();
        this.tbTypeName = entity.getTbTypeName();
        this.tbPrice = entity.getTbPrice();
        this.haveTbNum = entity.getHaveTbNum();
        this.resId = entity.getResId();
        this.update = entity.isUpdate();
        this.tbNum = entity.getTbNum();
        this.codeName = entity.getCodeName();
        this.packagingUnit = entity.getPackagingUnit();
        this.resSettType = entity.getResSettType();
        // The int flags pass through isTempFlag and isMainFlag, so only a 1 survives: a source
        // tempFlag of 2 is stored here as 0.
        this.tempFlag = entity.isTempFlag() ? 1 : 0;
        this.isNew = entity.isNew();
        this.mainFlag = entity.isMainFlag() ? 1 : 0;
        this.storeWarnMaxValue = entity.getStoreWarnMaxValue();
        this.storeWarnMinValue = entity.getStoreWarnMinValue();
        this.oldHaveTbNum = entity.getOldHaveTbNum();
        this.inCostType = entity.getInCostType();
    }

    /**
     * 是否相同
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also returns false for null, so equals(null) is false without a separate
        // check.
        if (!(o instanceof TablewareTypeEntity)) {
            return false;
        }
        TablewareTypeEntity entity = (TablewareTypeEntity) o;
        // Price, counts and flags are ignored: two rows with the same typeId are equal, and two
        // rows whose typeId is null are equal as well.
        return Objects.equals(getTypeId(), entity.getTypeId());
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares. Changing typeId on a row already held
        // in a HashSet, or used as a HashMap key, leaves it in the wrong bucket.
        return Objects.hash(getTypeId());
    }

    public int getInCostType() {
        return inCostType;
    }

    public String getInCostTypeString() {
        // Only 0 gives 按箱; 1 and any other value, such as 2 or -1, give 按套.
        return inCostType == 0 ? "按箱" : "按套";
    }

    public void setInCostType(int inCostType) {
        this.inCostType = inCostType;
    }

    public Integer getOldHaveTbNum() {
        return oldHaveTbNum;
    }

    public void setOldHaveTbNum(Integer oldHaveTbNum) {
        this.oldHaveTbNum = oldHaveTbNum;
    }

    public String getStoreWarnMaxValue() {
        return storeWarnMaxValue;
    }

    public void setStoreWarnMaxValue(String storeWarnMaxValue) {
        this.storeWarnMaxValue = storeWarnMaxValue;
    }

    public String getStoreWarnMinValue() {
        return storeWarnMinValue;
    }

    public void setStoreWarnMinValue(String storeWarnMinValue) {
        this.storeWarnMinValue = storeWarnMinValue;
    }

    public boolean isMainFlag() {
        // Only exactly 1 reads as main; 0, 2 or any other value reads false.
        return mainFlag == 1 ? true : false;
    }

    public void setMainFlag(int mainFlag) {
        this.mainFlag = mainFlag;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isTempFlag() {
        // Same rule as isMainFlag: only 1 is true, and setOldEntity relies on this to copy
        // tempFlag as 0 or 1.
        return tempFlag == 1 ? true : false;
    }

    public Integer getTbNum() {
        return tbNum;
    }

    public void setTbNum(Integer tbNum) {
        this.tbNum = tbNum;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getPackagingUnit() {
        return packagingUnit;
    }

    public void setPackagingUnit(String packagingUnit) {
        this.packagingUnit = packagingUnit;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public double getPackagingSku() {
        return packagingSku;
    }

    public void setPackagingSku(double packagingSku) {
        this.packagingSku = packagingSku;
    }

    public Integer getTbTypeId() {
        return tbTypeId;
    }

    public void setTbTypeId(Integer tbTypeId) {
        this.tbTypeId = tbTypeId;
    }

    //算是提交的依据
    public boolean isNeedSubmit() {
        // True when either the price or tbTypeId is null. For example, a row with tbTypeId 5 but
        // no price returns true, and only a row with both set returns false.
        return tbPrice == null || tbTypeId == null;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public Integer getRtpId() {
        return rtpId;
    }

    public void setRtpId(Integer rtpId) {
        this.rtpId = rtpId;
    }

    public String getTbTypeName() {
        return tbTypeName;
    }

    public void setTbTypeName(String tbTypeName) {
        this.tbTypeName = tbTypeName;
    }

    public String getTbPrice() {
        return tbPrice;
    }

    public void setTbPrice(String tbPrice) {
        this.tbPrice = tbPrice;
        // The flag is raised on every call, even when the price passed in is unchanged or null.
        this.update = true;
    }

    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(Integer haveTbNum) {
        this.haveTbNum = haveTbNum;
        // Same rule as setTbPrice: any assignment of the held count, including null, marks the row
        // as changed.
        this.update = true;
    }

    /**
     * Boxed and without a default, so it stays null until setResId or setOldEntity assigns it.
     */
    private Integer resId;

    public void setResSettType(Integer resSettType) {
        this.resSettType = resSettType;
    }

    public Integer getResSettType() {
        return resSettType;
    }
}
