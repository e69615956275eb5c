/*
 * Translates settlement-cycle codes 0, 10, 20, 30 and 40 into display text or an image resource
 * id. getStatusName and getSettlementType accept a nullable Integer and know only 0 to 30, while
 * getStatusFilter takes an int and also names 40. All three are stateless lookups over the shared
 * constants.
 */
package com.renvolix.delivery.mvp.my.restaurant.status;

import android.content.Context;

import com.renvolix.delivery.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 结算方式 0日结，10周结，20半月结，30月结
 */
public class SettlementStatusHelper {


    public static final int SETTLEMENT_DAY = 0;

    public static final int SETTLEMENT_WEEK = 10;

    public static final int SETTLEMENT_HALF_MONTH = 20;

    public static final int SETTLEMENT_MONTH = 30;

    /**
     * Only getStatusFilter has a case for 40; getStatusName returns "" and getSettlementType
     * returns -1 for it.
     */
    public static final int SETTLEMENT_UNDAY = 40;

    @Retention(RetentionPolicy.SOURCE)
    @interface OutOrderStatus{}

    public static String getStatusName(Context context , Integer statusType){

        // An empty string, not the unknown text, is the result for null and for codes with no
        // case, such as 40 or 5.
        String statusName = "";

        // Checked before the switch because switching on a null Integer unboxes it and throws
        // NullPointerException.
        if( statusType == null){

            return statusName;
        }

        switch (statusType){

            case SETTLEMENT_DAY:

                statusName = context.getString(R.string.settlement_day);
                break;

            case SETTLEMENT_WEEK:
                statusName = context.getString(R.string.settlement_week);
                break;

            case SETTLEMENT_HALF_MONTH:
                statusName = context.getString(R.string.settlement_half_month);
                break;

            case SETTLEMENT_MONTH:
                statusName = context.getString(R.string.settlement_month);
                break;

        }

        return statusName;
    }

    /**
     * 获取状态
     * @param context
     * @param status
     * @return
     */
    public static String getStatusFilter(Context context , int status){

        // Unmatched codes such as 5 give the unknown text here, unlike getStatusName's empty
        // string.
        String statusName = context.getString(R.string.unknown);

        switch (status){

            case SETTLEMENT_UNDAY:
                statusName = context.getString(R.string.settlement_unday);
                break;

            case SETTLEMENT_DAY:
                statusName = context.getString(R.string.settlement_day);
                break;

            case SETTLEMENT_WEEK:
                statusName = context.getString(R.string.settlement_week);
                break;

            case SETTLEMENT_HALF_MONTH:
                statusName = context.getString(R.string.settlement_half_month);
                break;

            case SETTLEMENT_MONTH:
                statusName = context.getString(R.string.settlement_month);
                break;
        }
        return statusName;
    }

    public static int getSettlementType(Integer settlementTime){
        // -1 marks no image and is returned for null or any code outside 0, 10, 20 and 30, so
        // check for it before using the result as a resource id.
        int resId = -1;

        if( settlementTime == null){

            return resId;
        }

        switch (settlementTime){

            case SETTLEMENT_DAY:

                resId = R.mipmap.rijie_18;
                break;

            case SETTLEMENT_WEEK:

                resId = R.mipmap.zhoujie_18;
                break;

            case SETTLEMENT_HALF_MONTH:

                resId = R.mipmap.banyuejie_18;
                break;

            case SETTLEMENT_MONTH:

                resId = R.mipmap.yuejie_18;
                break;

        }

        return resId;
    }
}
