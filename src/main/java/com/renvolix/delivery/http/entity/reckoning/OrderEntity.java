/*
 * One settlement order row as read by Gson, with amounts kept as strings and several int switches
 * exposed as booleans that are true only for the value 1. The only mutable state is isCheck, the
 * selection mark, which nothing in the JSON mapping sets.
 */
package com.renvolix.delivery.http.entity.reckoning;

import com.renvolix.common.http.entity.Entity;
import com.google.gson.annotations.SerializedName;

public class OrderEntity implements Entity {

    /**
     * These constants match the values jsOrder can hold.
     */
    public static final int JS_PRINT_NO = 0;          // 不需要联机和二维码打印
    public static final int JS_PRINT_YES = 2;         // 需要二维码打印
    public static final int JS_PRINT_ONLINE = 1;      // 需要联机打印
    public static final int JS_PRINT_UNKNOWN = -1;      // 未知

    private long resId;
    private String orderSn;
    private String createTime;
    private String wsAllPrice;
    private String allPrice;
    private int settType;
    private int psId;
    /**
     * Gson fills restName from the JSON key simpleName, not from a key named restName.
     */
    @SerializedName("simpleName")
    private String restName;
    private int actualCountNum;
    private int jsId;
    private String otherItemStr;
    private int jsOrder; // 0 不需要联机和二维码打印 1需联机打印 2需二维码打印
    private String ysk;                 // 预收款---默认给的(结算修改使用此字段)
    private int yskSwitch;              // 预收款开关
    private boolean isCheck;            // 控制是否需要处理选中

    private int jsFq;                         // 结算分切
    private int jsHx;                         // 结算核销

    public long getResId() {
        return resId;
    }

    public String getRestName() {
        return restName;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getWsAllPrice() {
        return wsAllPrice;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public int getSettType() {
        return settType;
    }

    public int getPsId() {
        return psId;
    }

    public int getActualCountNum() {
        return actualCountNum;
    }

    public int getJsId() {
        return jsId;
    }

    public String getOtherItemStr() {
        return otherItemStr;
    }

    /**
     * True only when jsOrder equals JS_PRINT_ONLINE (1). Values 0, 2 (QR printing) and anything
     * else give false, so callers needing the QR case must test it another way.
     */
    public boolean hasJsOrder() {
        return jsOrder == 1;
    }

    public String getYsk() {
        return ysk;
    }

    /**
     * True only when yskSwitch is exactly 1; 0 or any other value disables it.
     */
    public boolean canYsk() {
        return yskSwitch == 1;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The only setter, used to flip the selection flag. It does not change any server-side value.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * True only for jsHx equal to 1. jsFq, by contrast, is returned as its raw int.
     */
    public boolean isJsHx() {
        return jsHx == 1;
    }

    public int getJsFq() {
        return jsFq;
    }
}
