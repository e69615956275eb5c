/*
 * Maps recovery (in) order status codes to display strings. The codes step by ten from 0 to 30,
 * with -1 meaning all.
 */
package com.renvolix.delivery.mvp.recovery.status;

import android.content.Context;

import com.renvolix.delivery.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Function :回库单状态
 */
public class InOrderStatusHelper {
    public static final int IN_ORDER_ALL = -1;          //全部
    public static final int IN_ORDER_TO_BE_CHECK = 0;   //待审核
    public static final int IN_ORDER_REJECT = 10;       //已驳回
    public static final int IN_ORDER_COMPLETE = 20;     //已完成
    public static final int IN_ORDER_CANCEL = 30;       //已取消

    /**
     * Kept only in source and listing no values, it marks the status parameter in the signature;
     * the compiler leaves it out of class files.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    @interface InOrderStatus {

    }

    /**
     * Any code without a case, including IN_ORDER_ALL (-1), gives the unknown string.
     */
    public static String getStatusName(Context context, @InOrderStatus int status) {
        // Starts from the unknown text so codes without a case keep it. The four labels reuse the
        // out-order status strings, so both order kinds read alike; for example, status 20 gives
        // out_order_status_complete.
        String statusName = context.getString(R.string.unknown);
        switch (status) {
            case IN_ORDER_TO_BE_CHECK:
                statusName = context.getString(R.string.out_order_status_tobe_check);
                break;
            case IN_ORDER_REJECT:
                statusName = context.getString(R.string.out_order_status_reject);
                break;
            case IN_ORDER_COMPLETE:
                statusName = context.getString(R.string.out_order_status_complete);
                break;
            case IN_ORDER_CANCEL:
                statusName = context.getString(R.string.out_order_status_cancel);
                break;
        }
        return statusName;
    }
}
