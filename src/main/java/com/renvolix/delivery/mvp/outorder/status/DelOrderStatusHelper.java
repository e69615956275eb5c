/*
 * Turns an out-order detail status code into a label read from string resources through the given
 * Context. These codes are numbered apart from OutOrderStatusHelper. Code 30 gets the same
 * to-be-settled label in both helpers, but 40 here means settled while 40 there means complete. A
 * code must therefore go through the helper whose numbering it came from.
 */
package com.renvolix.delivery.mvp.outorder.status;

import android.content.Context;

import com.renvolix.delivery.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Function :详情订单状态
 */
public class DelOrderStatusHelper {
    public static final int OUT_ORDER_DETAIL_TO_BE_CHECK = 24;  //待审核
    public static final int OUT_ORDER_DETAIL_TO_BE_SETTLE = 30; //待结算
    public static final int OUT_ORDER_DETAIL_SETTLE = 40;       //结算成功
    public static final int OUT_ORDER_DETAIL_SETTLE_FAIL = 50;  //结算失败
    public static final int OUT_ORDER_DETAIL_COMPLETE = 60;     //订单完成
    public static final int OUT_ORDER_DETAIL_REJECT = 27;     //已驳回


    /**
     * Kept only in source, so it marks which constants the status parameter takes and is absent
     * from the compiled class.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    @interface DelOrderStatus {

    }

    public static String getStatusName(Context context, @DelOrderStatus int status) {
        // Starts at the unknown label, so any code without a case, such as 0 or 35, returns it.
        String statusName = context.getString(R.string.unknown);
        switch (status) {
            case OUT_ORDER_DETAIL_TO_BE_CHECK:  //待审核
                statusName = context.getString(R.string.out_order_status_tobe_check);
                break;
            case OUT_ORDER_DETAIL_REJECT:       //已驳回
                statusName = context.getString(R.string.out_order_status_reject);
                break;
            case OUT_ORDER_DETAIL_TO_BE_SETTLE:  //待结算
                statusName = context.getString(R.string.out_order_status_tobe_settle);
                break;
            case OUT_ORDER_DETAIL_SETTLE:       //已结算
                statusName = context.getString(R.string.out_order_status_settle);
                break;
            case OUT_ORDER_DETAIL_SETTLE_FAIL:  //结算失败
                statusName = context.getString(R.string.out_order_status_settle_fail);
                break;
            case OUT_ORDER_DETAIL_COMPLETE:      //已完成
                statusName = context.getString(R.string.out_order_status_complete);
                break;

        }
        return statusName;
    }
}
