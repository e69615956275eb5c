/*
 * Integer codes for payment methods, numbered 0 to 5, and a lookup that turns each code into a
 * Chinese display label. The source-only IntDef groups the six codes so lint can check arguments
 * passed to getStatusName.
 */
package com.renvolix.delivery.mvp.settlement.status;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 *     desc   : 支付方式帮助类
 * </pre>
 */
public class PayTypeStatusHelper {


    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {PAY_TYPE_MONEY, PAY_TYPE_WX, PAY_TYPE_ALI, PAY_TYPE_YE, PAY_TYPE_WB, PAY_TYPE_PROGRAM})
    @interface PayStatus {
    }

    /**
     * 现金
     */
    public static final int PAY_TYPE_MONEY = 0;
    /**
     * 微信
     */
    public static final int PAY_TYPE_WX = 1;
    /**
     * 支付宝
     */
    public static final int PAY_TYPE_ALI = 2;
    /**
     * 余额
     */
    public static final int PAY_TYPE_YE = 3;
    /**
     * 碗币
     */
    public static final int PAY_TYPE_WB = 4;
    /**
     * 小程序
     */
    public static final int PAY_TYPE_PROGRAM = 5;


    /**
     * Returns the label for a known code; for example, 1 gives the WeChat label. Any other value
     * falls out of the switch and gets an empty string, so the result is never null.
     */
    public static String getStatusName(@PayStatus int statusCode) {
        switch (statusCode) {
            case PAY_TYPE_MONEY:
                return "现金支付";
            case PAY_TYPE_WX:
                return "微信支付";
            case PAY_TYPE_ALI:
                return "支付宝支付";
            case PAY_TYPE_YE:
                return "余额支付";
            case PAY_TYPE_WB:
                return "碗币支付";
            case PAY_TYPE_PROGRAM:
                return "小程序支付";
        }
        return "";
    }
}
