/*
 * Labels out-order list statuses and decides, through showAlreadyLayout, which of those codes show
 * that layout. getStatusName looks each code up in string resources through the Context and falls
 * back to the unknown label. showAlreadyLayout is a pure check on the same codes. Code 40 here is
 * complete, whereas DelOrderStatusHelper uses 40 for settled.
 */
package com.renvolix.delivery.mvp.outorder.status;

import android.content.Context;

import com.renvolix.delivery.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Function :订单状态
 */
public class OutOrderStatusHelper {
    /**
     * Neither getStatusName nor showAlreadyLayout handles -1, so it gets the unknown label and
     * false.
     */
    public static final int OUT_ORDER_ALL = -1;
    public static final int OUT_ORDER_TO_BE_CHECK = 0;     //待审核
    public static final int OUT_ORDER_REJECT = 10;      //已驳回
    public static final int OUT_ORDER_NO_START = 15;    //未开始
    public static final int OUT_ORDER_TO_BE_DELIVERY = 20; //待配送
    public static final int OUT_ORDER_DELIVERY = 23;       //配送中
    public static final int OUT_ORDER_TO_BE_SETTLE = 30;     //待结算
    public static final int OUT_ORDER_SETTLE = 35;     //结算中
    public static final int OUT_ORDER_COMPLETE = 40;   //已完成
    /**
     * Two codes, 5 and 21, both count as cancelled, and getStatusName maps each to the same cancel
     * label.
     */
    public static final int OUT_ORDER_CANCEL = 5;
    public static final int OUT_ORDER_CANCEL1 = 21;

    @Retention(value = RetentionPolicy.SOURCE)
    @interface OutOrderStatus {

    }

    public static String getStatusName(Context context, @OutOrderStatus int status) {
        // This is the default for any unmatched code, for example -1 or 25.
        String statusName = context.getString(R.string.unknown);
        switch (status) {
            case OUT_ORDER_CANCEL1:
            case OUT_ORDER_CANCEL:
                statusName = context.getString(R.string.out_order_status_cancel);
                break;
            case OUT_ORDER_TO_BE_CHECK:     //待审核
                statusName = context.getString(R.string.out_order_status_tobe_check);
                break;
            case OUT_ORDER_REJECT:          //已驳回
                statusName = context.getString(R.string.out_order_status_reject);
                break;
            case OUT_ORDER_NO_START:
                statusName = context.getString(R.string.out_order_status_no_start);
                break;
            case OUT_ORDER_DELIVERY:
                statusName = context.getString(R.string.out_order_status_sending);
                break;
            case OUT_ORDER_TO_BE_SETTLE:     //待结算
                statusName = context.getString(R.string.out_order_status_tobe_settle);
                break;
            // Code 35 uses the same resource as DelOrderStatusHelper's settled code 40, so the two
            // helpers show one text for different codes.
            case OUT_ORDER_SETTLE:      //结算中
                statusName = context.getString(R.string.out_order_status_settle);
                break;
            case OUT_ORDER_COMPLETE:    //已完成
                statusName = context.getString(R.string.out_order_status_complete);
                break;
            case OUT_ORDER_TO_BE_DELIVERY:    //待配送
                statusName = context.getString(R.string.out_order_status_tobe_send);
                break;


        }
        return statusName;
    }


    /**
     * Returns true only for 40 (complete) and 23 (in delivery). Codes 20, 30, 35 and every other
     * code return false.
     */
    public static boolean showAlreadyLayout(@OutOrderStatus int status) {
        switch (status) {
            case OUT_ORDER_COMPLETE:
            case OUT_ORDER_DELIVERY:
                return true;
            default:
                return false;
        }
    }
}
