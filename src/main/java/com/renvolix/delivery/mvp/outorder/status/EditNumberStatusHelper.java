/*
 * Maps an editable-quantity field index (0 to 9) to its display label. Indexes 0 to 3 read string
 * resources through the Context, and 4 and 5 return fixed Chinese text. Every other value,
 * including 6 to 9, returns the empty string.
 */
package com.renvolix.delivery.mvp.outorder.status;

import android.content.Context;

import com.renvolix.delivery.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EditNumberStatusHelper {

    public static final int ActualCountNum = 0;
    public static final int TwRecoveryNum = 1;

    public static final int HaveTbNum = 2;
    public static final int PresentCountNum = 3;
    public static final int BackZCountNum = 4;
    public static final int BackCountNum = 5;
    public static final int BackZTCountNum = 6;
    public static final int BackTCountNum = 7;
    public static final int backZXCountNum = 8;
    public static final int backXCountNum = 9;

    @Retention(value = RetentionPolicy.SOURCE)
    @interface EditNumberStatus {
    }

    public static String getStatusName(Context context, @EditNumberStatus int status) {
        // The default is the empty string rather than an unknown resource, so callers get blank
        // text for unmatched indexes.
        String statusName = "";
        switch (status) {
            case ActualCountNum:
                statusName = context.getString(R.string.receiving_num);
                break;
            case TwRecoveryNum:
                statusName = context.getString(R.string.come_num);
                break;
            case HaveTbNum:
                statusName = context.getString(R.string.out_order_remain_num);
                break;

            case PresentCountNum:
                statusName = context.getString(R.string.present_num);
                break;
            // BackCountNum is 5 and BackZCountNum is 4, and the cases are listed out of numeric
            // order, so match by constant, not by position.
            case BackCountNum:
                statusName = "召回货品";
                break;
            case BackZCountNum:
                statusName = "退净货品";
                break;
        }
        return statusName;
    }
}
