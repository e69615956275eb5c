/*
 * Maps an integer mall-order status code to three display values: a localized name, an image
 * resource id and a color resource id. The three static methods share only the status constants
 * and keep no state. A null status, or any code not matched in a method's switch, gets that
 * method's default.
 */
package com.renvolix.delivery.mvp.my.mall.status;

import android.content.Context;

import com.renvolix.delivery.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 商城订单的的状态
 */
public class MallOrderStatusHelper {

    /**
     * None of the three methods handle -1, so it gets each method's default: the unknown name, the
     * pickup image and the main text color.
     */
    public static final int MALL_ORDER_ALL = -1;  // 全部
    public static final int MALL_ORDER_NO_MATCH = 0;  //未匹配
    public static final int MALL_ORDER_RECEIVE = 10;   //待取货
    public static final int MALL_ORDER_SERVICE = 20;    //配送中
    public static final int MALL_ORDER_COMPLETE = 30;  //已送达

    /**
     * Source retention means the annotation is discarded at compile time and is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)

    @interface MallOrderStatus {
    }

    /**
     * 获取商城订单状态名
     */
    public static String getStatusName(Context context, Integer status) {
        // The unknown-status string is returned both for null and for unmatched codes such as -1
        // or 15.
        String statusName = context.getString(R.string.unknown);
        if (status != null) {

            switch (status) {
                case MallOrderStatusHelper.MALL_ORDER_NO_MATCH:
                    statusName = context.getString(R.string.mall_order_status_no_match);
                    break;
                case MallOrderStatusHelper.MALL_ORDER_RECEIVE:
                    statusName = context.getString(R.string.mall_order_status_receive);
                    break;
                case MallOrderStatusHelper.MALL_ORDER_SERVICE:
                    statusName = context.getString(R.string.mall_order_status_service);
                    break;
                case MallOrderStatusHelper.MALL_ORDER_COMPLETE:
                    // There is no break here, but this is the last case, so control leaves the
                    // switch anyway.
                    statusName = context.getString(R.string.mall_order_status_complete);
            }

        }
        return statusName;
    }

    /**
     * 获取商城订单图片
     */
    public static int getStatusImg(Integer status) {
        // The default equals the pickup image, so null, 0, 10 and unmatched codes all return the
        // same resource.
        int statusImg = R.mipmap.daiquhuo;
        if (status != null) {
            switch (status) {
                case MallOrderStatusHelper.MALL_ORDER_NO_MATCH:
                case MallOrderStatusHelper.MALL_ORDER_RECEIVE:
                    statusImg = R.mipmap.daiquhuo;
                    break;
                case MallOrderStatusHelper.MALL_ORDER_SERVICE:
                    statusImg = R.mipmap.peisongzhong;
                    break;
                case MallOrderStatusHelper.MALL_ORDER_COMPLETE:
                    statusImg = R.mipmap.yisongda;
                    break;
            }
        }
        return statusImg;
    }

    /**
     * 获取商城订单状态颜色
     */
    public static int getStatusColor(Integer status) {
        // This returns a color resource id, not a resolved color value, so callers must resolve it
        // through a Context.
        int statusImg = R.color.text_main;
        if (status != null) {
            switch (status) {
                case MallOrderStatusHelper.MALL_ORDER_NO_MATCH:
                case MallOrderStatusHelper.MALL_ORDER_RECEIVE:
                    statusImg = R.color.text_main;
                    break;
                case MallOrderStatusHelper.MALL_ORDER_SERVICE:
                    statusImg = R.color.text_cs;
                    break;
                case MallOrderStatusHelper.MALL_ORDER_COMPLETE:
                    statusImg = R.color.text_black0;
                    break;
            }
        }
        return statusImg;
    }
}
