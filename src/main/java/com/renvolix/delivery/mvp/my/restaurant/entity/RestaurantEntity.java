/*
 * Serializable data holder for one restaurant that extends BaseEntity, parameterised on itself.
 * Most members are plain getters and setters. A few turn stored values into readings: the two icon
 * flags become booleans, and a null deposit reads as 0.0. Some fields have only a setter here
 * (categoryId, ywzgId, tbTypeId, updateHistoryOrder, updateStartDate). Others have only a getter
 * (failCause, the province, city and county names, labels, typeAuth, resDcMoshi and the bind
 * fields). Collection getters hand out the stored list itself, so a change made by a caller
 * changes this entity.
 */
package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A restaurant as the restaurant screens read it (list, detail) and send it back (add, update).
 * Updates send a fresh entity holding only the id and the changed fields, so the editable
 * numbers are boxed: a field never set stays null and is left out of the request body.
 */
public class RestaurantEntity extends BaseEntity<RestaurantEntity> implements Serializable {

    /**
     * Boxed, so it stays null until assigned.
     */
    private Integer id;
    //门店名称
    private String simpleName;
    //登录手机
    private String phone;
    private String headImg;
    private String videoUrl;
    //本地选择的图片路径，上传后写入 headImg
    private String imgPath;
    //结算方式 0 日结 10 周结 20 半月结 30 月结
    private Integer settType;
    //计价方式 0 按箱 10 按套
    private Integer inCostType;
    //状态 0 待审核 1 正常 8 已通过 其他 未通过
    private Integer state;
    //冻结状态 1 正常 0 冻结
    private Integer freezeState;
    private String failCause;
    /**
     * Coordinates are kept as text. AddressSearchActivity parses them with Double.parseDouble and
     * returns new ones through String.valueOf, e.g. 31.23 becomes "31.23".
     */
    private String lat;
    private String lon;
    /**
     * No setter in this class.
     */
    private String provinceName;
    private String cityName;
    private String countyName;
    private String address;
    private String remark;
    private String sn;
    private String chargePerson;
    /**
     * No setter in this class.
     */
    private Integer cresIdCard;
    private String firstPsTime;
    //配送周期（天），0 未设置
    private Integer psCycle;
    //押金
    private Double depositMoney;
    //固定优惠
    private String gdyh;
    /**
     * The rule values are kept as text and are neither parsed nor compared here.
     */
    private String gdyhRuleLt;
    private String gdyhRuleGt;
    private String gdyhPre;
    /**
     * A String here, while RestScreeEntity uses an Integer categoryId. This class has a setter for
     * it but no getter.
     */
    private String categoryId;
    private String categoryName;
    /**
     * The single id and the ywzgIds list are set separately; neither updates the other.
     */
    private String ywzgId;
    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete type.
     */
    private ArrayList<String> ywzgIds;
    private String ywzgName;
    private ArrayList<String> ywyIds;
    private String ywyName;
    private ArrayList<String> routeIds;
    private ArrayList<RouteFilterEntity> routeList;
    private ArrayList<String> labels;
    /**
     * Primitive, so it reads 0 until set.
     */
    private int labelNum;
    /**
     * Unlike types, this starts as null until contacts are set.
     */
    private List<RestContractEntity> contacts;
    //货品类型，新门店为空列表
    private List<TablewareTypeEntity> types = new ArrayList<>();
    private RestaurantDetailAuth typeAuth;
    /**
     * tbTypeId, updateHistoryOrder and updateStartDate have setters but no getters in this class.
     */
    private Integer tbTypeId;
    //是否同时修改历史订单 1 是 0 否
    private Integer updateHistoryOrder;
    private String updateStartDate;
    //餐厅dc模式
    private int resDcMoshi;
    private Integer haveTbNum;
    //是否绑定公众号
    private Integer bindGzh;
    private String bindNickname;
    private String bindTime;
    private String bindHeadImgUrl;
    private int showTbOrderIcon;// 是否显示 餐具订单的 icon ：1：显示，0 ：不显示
    private int showNewTbOrderIcon;// 是否显示 新餐具订单的 icon ：1：显示，0 ：不显示
    private String firstLetter;

    /**
     * Only exactly 1 gives true. Any other value gives false, including the default 0 of a field
     * never filled.
     */
    public boolean showTbOrderIcon() {
        return showTbOrderIcon == 1;
    }

    /**
     * Same rule as showTbOrderIcon: 1 gives true and anything else false.
     */
    public boolean showNewTbOrderIcon() {
        return showNewTbOrderIcon == 1;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public Integer getSettType() {
        return settType;
    }

    public void setSettType(Integer settType) {
        this.settType = settType;
    }

    public Integer getInCostType() {
        return inCostType;
    }

    public void setInCostType(Integer inCostType) {
        this.inCostType = inCostType;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getFreezeState() {
        return freezeState;
    }

    public void setFreezeState(Integer freezeState) {
        this.freezeState = freezeState;
    }

    public String getFailCause() {
        return failCause;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getChargePerson() {
        return chargePerson;
    }

    public void setChargePerson(String chargePerson) {
        this.chargePerson = chargePerson;
    }

    public Integer getCresIdCard() {
        return cresIdCard;
    }

    public String getFirstPsTime() {
        return firstPsTime;
    }

    public Integer getPsCycle() {
        return psCycle;
    }

    public void setPsCycle(Integer psCycle) {
        this.psCycle = psCycle;
    }

    /**
     * A new restaurant has no deposit yet; it reads as 0 so the add screens can show an empty row.
     */
    public Double getDepositMoney() {
        // The null check runs on every read, so the getter never returns null. The field itself
        // stays null, and setDepositMoney(null) brings the 0.0 reading back. For example, a stored
        // 12.5 returns 12.5.
        return depositMoney == null ? 0.0 : depositMoney;
    }

    public void setDepositMoney(Double depositMoney) {
        this.depositMoney = depositMoney;
    }

    public String getGdyh() {
        return gdyh;
    }

    public void setGdyh(String gdyh) {
        this.gdyh = gdyh;
    }

    public String getGdyhRuleLt() {
        return gdyhRuleLt;
    }

    public void setGdyhRuleLt(String gdyhRuleLt) {
        this.gdyhRuleLt = gdyhRuleLt;
    }

    public String getGdyhRuleGt() {
        return gdyhRuleGt;
    }

    public void setGdyhRuleGt(String gdyhRuleGt) {
        this.gdyhRuleGt = gdyhRuleGt;
    }

    public String getGdyhPre() {
        return gdyhPre;
    }

    public void setGdyhPre(String gdyhPre) {
        this.gdyhPre = gdyhPre;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Setter only; the value can't be read back through this class.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setYwzgId(String ywzgId) {
        this.ywzgId = ywzgId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<String> getYwzgIds() {
        return ywzgIds;
    }

    public void setYwzgIds(ArrayList<String> ywzgIds) {
        this.ywzgIds = ywzgIds;
    }

    public String getYwzgName() {
        return ywzgName;
    }

    public void setYwzgName(String ywzgName) {
        this.ywzgName = ywzgName;
    }

    public ArrayList<String> getYwyIds() {
        return ywyIds;
    }

    public void setYwyIds(ArrayList<String> ywyIds) {
        this.ywyIds = ywyIds;
    }

    public String getYwyName() {
        return ywyName;
    }

    public void setYwyName(String ywyName) {
        this.ywyName = ywyName;
    }

    public ArrayList<String> getRouteIds() {
        return routeIds;
    }

    public void setRouteIds(ArrayList<String> routeIds) {
        this.routeIds = routeIds;
    }

    public ArrayList<RouteFilterEntity> getRouteList() {
        return routeList;
    }

    public void setRouteList(ArrayList<RouteFilterEntity> routeList) {
        this.routeList = routeList;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }

    public int getLabelNum() {
        return labelNum;
    }

    public void setLabelNum(int labelNum) {
        this.labelNum = labelNum;
    }

    public List<RestContractEntity> getContacts() {
        return contacts;
    }

    public void setContacts(List<RestContractEntity> contacts) {
        this.contacts = contacts;
    }

    /**
     * Can return null if setTypes(null) was called, despite the empty list the field starts with.
     */
    public List<TablewareTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<TablewareTypeEntity> types) {
        this.types = types;
    }

    public RestaurantDetailAuth getTypeAuth() {
        return typeAuth;
    }

    /**
     * Setter only; no matching getter exists here.
     */
    public void setTbTypeId(Integer tbTypeId) {
        this.tbTypeId = tbTypeId;
    }

    public void setUpdateHistoryOrder(Integer updateHistoryOrder) {
        this.updateHistoryOrder = updateHistoryOrder;
    }

    public void setUpdateStartDate(String updateStartDate) {
        this.updateStartDate = updateStartDate;
    }

    public int getResDcMoshi() {
        return resDcMoshi;
    }

    /**
     * Boxed, so null means no count was given.
     */
    public Integer getHaveTbNum() {
        return haveTbNum;
    }

    public void setHaveTbNum(Integer haveTbNum) {
        this.haveTbNum = haveTbNum;
    }

    /**
     * The bind fields are read-only in this class.
     */
    public Integer getBindGzh() {
        return bindGzh;
    }

    public String getBindNickname() {
        return bindNickname;
    }

    public String getBindTime() {
        return bindTime;
    }

    public String getBindHeadImgUrl() {
        return bindHeadImgUrl;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
