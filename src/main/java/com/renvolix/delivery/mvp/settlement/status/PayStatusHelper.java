/*
 * Integer codes for payment state: waiting 0, paying 10, success 20 and failure 30. The
 * source-retained IntDef lets lint flag ints outside these four where the annotation is used.
 */
package com.renvolix.delivery.mvp.settlement.status;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 *     desc   : 支付状态帮助类
 * </pre>
 */
public class PayStatusHelper {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {WAIT_PAY, PAYING, PAY_SUCCESS, PAY_FAIL})
    @interface PayStatus {
    }

    /**
     * 待支付
     */
    public static final int WAIT_PAY = 0;
    /**
     * 支付中
     */
    public static final int PAYING = 10;
    /**
     * 支付成功
     */
    public static final int PAY_SUCCESS = 20;
    /**
     * 支付失败
     */
    public static final int PAY_FAIL = 30;


}
