/*
 * The result of a settlement, read by Gson. Three fields are renamed through SerializedName
 * (disName, resName, resSettType), so the Java names differ from the JSON keys. Unlike
 * WaitingCollectedCompleteDetails, all amounts here are strings, which avoids rounding on read but
 * leaves parsing to callers. Per-date rows come as DeliveryOrderDetailEntity and type counts as
 * SignTypesActualCountEntity.
 */
package com.renvolix.delivery.http.entity.reckoning;

import com.renvolix.common.http.entity.Entity;
import com.renvolix.delivery.http.entity.delivery.DeliveryOrderDetailEntity;
import com.renvolix.delivery.mvp.settlement.entity.SignTypesActualCountEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReckoningResultEntity implements Entity {

    private long skId;
    @SerializedName("disName")
    private String companyName;
    @SerializedName("resName")
    private String restaurantName;
    /**
     * The settlement type arrives twice: as display text in resSettType and as the numeric
     * settType.
     */
    @SerializedName("resSettType")
    private String settTypeStr;
    private int settType;
    private String ysPrice;
    private String allPrice;
    private String discountPrice;
    private String ssAllPrice;
    private String psTime;
    private String qrCode;
    private String wsPrice;
    private List<DeliveryOrderDetailEntity> psOrders;
    private List<SignTypesActualCountEntity> types;
    /**
     * Kept as a raw int. No helper here turns it into a boolean, so callers decide which values
     * mean "show".
     */
    private int showQrCode;
    private String wxCtXcxSkm;

    public String getWsPrice() {
        return wsPrice;
    }

    public int getShowQrCode() {
        return showQrCode;
    }

    /**
     * Along with setTypes, one of only two setters, letting callers override these values after
     * parsing.
     */
    public void setShowQrCode(int showQrCode) {
        this.showQrCode = showQrCode;
    }

    public String getWxCtXcxSkm() {
        return wxCtXcxSkm;
    }

    public List<SignTypesActualCountEntity> getTypes() {
        return types;
    }

    public void setTypes(List<SignTypesActualCountEntity> types) {
        this.types = types;
    }

    public long getSkId() {
        return skId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getSettTypeStr() {
        return settTypeStr;
    }

    public int getSettType() {
        return settType;
    }

    public String getYsPrice() {
        return ysPrice;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getSsAllPrice() {
        return ssAllPrice;
    }

    public String getPsTime() {
        return psTime;
    }

    /**
     * Returns the parsed list itself, which is null when the response has no psOrders key.
     */
    public List<DeliveryOrderDetailEntity> getPsOrders() {
        return psOrders;
    }

    public String getQrCode() {
        return qrCode;
    }
}
