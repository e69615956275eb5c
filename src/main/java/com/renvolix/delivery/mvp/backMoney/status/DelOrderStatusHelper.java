/*
 * Maps the numeric status codes of delivery order details to display text from string resources.
 * getStatusName compares the code against six constants and falls back to the unknown string for
 * any other value.
 */
package com.renvolix.delivery.mvp.backMoney.status;

import android.content.Context;

import com.renvolix.delivery.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DelOrderStatusHelper {

    /**
     * The codes are sparse values (24, 27, 30, 40, 50, 60), so the switch compares against these
     * constants instead of indexing an array.
     */
    public static final int OUT_ORDER_DETAIL_TO_BE_CHECK = 24; // 待上报
    public static final int OUT_ORDER_DETAIL_REJECT = 27; // 驳回
    public static final int OUT_ORDER_DETAIL_TO_BE_SETTLE = 30; // 待结算
    public static final int OUT_ORDER_DETAIL_SETTLE = 40; // 结算中
    public static final int OUT_ORDER_DETAIL_SETTLE_FAIL = 50; // 结算失败
    public static final int OUT_ORDER_DETAIL_COMPLETE = 60; // 完成

    /**
     * 根据送票据状态码 获取其状态的文字说明
     *
     * @param context 上下文
     * @return 状态的文字说明
     */
    public static String getStatusName(Context context, @DelOrderStatus int code) {
        // Preset to the unknown text so that a code with no case, such as 0 or 25, still returns a
        // readable string and never null.
        String name = context.getString(R.string.unknown);
        switch (code) {
            case OUT_ORDER_DETAIL_TO_BE_CHECK:
                name = context.getString(R.string.out_order_status_tobe_check);
                break;
            case OUT_ORDER_DETAIL_REJECT:
                name = context.getString(R.string.out_order_status_reject);
                break;
            case OUT_ORDER_DETAIL_TO_BE_SETTLE:
                name = context.getString(R.string.out_order_status_tobe_settle);
                break;
            case OUT_ORDER_DETAIL_SETTLE:
                name = context.getString(R.string.out_order_status_settle);
                break;
            case OUT_ORDER_DETAIL_SETTLE_FAIL:
                name = context.getString(R.string.out_order_status_settle_fail);
                break;
            case OUT_ORDER_DETAIL_COMPLETE:
                name = context.getString(R.string.out_order_status_complete);
                break;
        }
        return name;
    }

    /**
     * Kept only in source, so at runtime the parameter is a plain int and any value reaches the
     * switch, with unmatched ones taking the default text.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface DelOrderStatus {
    }

}
