/*
 * Integer codes for share targets, target apps and target types, with no logic. Several names
 * share a value: TARGET_WX and TARGET_APP_CX are both 0, and TARGET_TYPE_JS and TARGET_APP_PS are
 * both 20. A code alone does not tell which group it came from.
 */
package com.renvolix.delivery.mvp.settlement.status;

public class ShareStatusHelper {
    /**
     * 0.普通微信消息，10.普通支付宝消息，20.普通qq消息 30.普通微博消息
     */
    public static final int TARGET_WX = 0;
    public static final int TARGET_ALI = 10;
    public static final int TARGET_QQ = 20;
    public static final int TARGET_WB = 30;


    public static final int TARGET_APP_CX = 0;
    public static final int TARGET_APP_CT = 10;


    public static final int TARGET_TYPE_MN = 10;
    public static final int TARGET_TYPE_JS = 20;
    public static final int TARGET_APP_PS = 20;
    public static final int TARGET_APP_MN = 30;
}
