/*
 * Turns collection order status codes into display text from string resources, using the same
 * preset-then-switch lookup as the delivery status helper; three codes get their own text and
 * every other value gets the unknown string.
 */
package com.renvolix.delivery.mvp.backMoney.status;

import android.content.Context;

import com.renvolix.delivery.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class InMoneyStatusHelper {

    public static final int IN_ORDER_TO_BE_CHECK = 0; // 待收款
    public static final int IN_ORDER_CHECK_FAIL = 10; // 收款失败
    public static final int IN_ORDER_COMPLETE = 20; // 已完成
    /**
     * -1 has no case in getStatusName, so passing it there returns the unknown string.
     */
    public static final int IN_ORDER_ALL = -1; // 全部


    /**
     * 根据回款订单状态码 获取其状态的文字说明
     *
     * @param context 上下文
     * @return 状态的文字说明
     */
    public static String getStatusName(Context context, @OutOrderStatus int code) {
        String name = context.getString(R.string.unknown);
        switch (code) {
            case IN_ORDER_TO_BE_CHECK:
                // These cases reuse the outgoing-order resources: 0 shows the to-be-checked text,
                // 10 the reject text and 20 the complete text.
                name = context.getString(R.string.out_order_status_tobe_check);
                break;
            case IN_ORDER_CHECK_FAIL:
                name = context.getString(R.string.out_order_status_reject);
                break;
            case IN_ORDER_COMPLETE:
                name = context.getString(R.string.out_order_status_complete);
                break;
        }
        return name;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface OutOrderStatus {
    }

}
