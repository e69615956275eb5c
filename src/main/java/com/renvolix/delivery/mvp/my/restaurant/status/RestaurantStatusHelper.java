/*
 * Maps restaurant review status codes to display text and answers yes/no questions about them.
 * getStatusName turns a code into text through the Context, while revisableRest, isCheckNoDelivery
 * and updateRest compare a code with the constants. None of them keep state, so they can be called
 * in any order.
 */
package com.renvolix.delivery.mvp.my.restaurant.status;

import android.content.Context;

import com.renvolix.delivery.R;
import com.renvolix.delivery.config.Constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 商家审核状态
 */
public class RestaurantStatusHelper {

    //待审核
    public static final int REST_TO_BE_CHECK = 0;
    //审核通过
    public static final int REST_PASS = 1;
    //审核驳回
    public static final int REST_REJECT = 2;
    //注册审核
    public static final int REST_REGISTER_CHECK = 5;
    //取消审核
    public static final int REST_CANCEL_CHECK = 7;
    //解绑驳回
    public static final int REST_BIND_BACK = 8;

    /**
     * SOURCE retention drops this member-less annotation at compile time, so it has no run-time
     * effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface OutOrderStatus{}

    public static String getStatusName(Context context , int status){

        // Starting from the unknown text means codes without a case, such as 3, 4 or 6, still
        // return a readable string.
        String statusName = context.getString(R.string.unknown);

        switch (status){

            case REST_TO_BE_CHECK:
                statusName = context.getString(R.string.rest_status_to_be_check);
                break;

            case REST_PASS:
                statusName = context.getString(R.string.rest_status_pass);
                break;

            case REST_REJECT:
                statusName = context.getString(R.string.rest_status_reject);
                break;

            case REST_REGISTER_CHECK:
                statusName = context.getString(R.string.rest_status_register_check);
                break;

            case REST_CANCEL_CHECK:
                statusName = context.getString(R.string.rest_status_cancel_check);
                break;

            case REST_BIND_BACK:

                // Unlike the other cases this text is a fixed literal rather than one read through
                // the Context.
                statusName = "解绑驳回";
                break;
        }


        return statusName;
    }

    /**
     * 是否可以编辑
     * @param status
     * @param firstCheckStatus
     * @return
     */
    public static boolean revisableRest(int status , int firstCheckStatus){
        /**
         * 1、审核通过可编辑
         * 2、首次检测审核状态为新增 可编辑
         */
        return status == 1 || firstCheckStatus == Constant.State_Add;
    }

    /**
     * 是否处于注册审核或取消审核中
     * @param status
     * @return
     */
    public static boolean isCheckNoDelivery(int status){
        // Only 5 and 7 return true; a status such as 0 or 8 returns false.
        return status == REST_REGISTER_CHECK || status == REST_CANCEL_CHECK;
    }

    public static boolean updateRest(int status){
        // Only 1, review passed, returns true, the same test as the first half of revisableRest.
        return status == REST_PASS;
    }
}
