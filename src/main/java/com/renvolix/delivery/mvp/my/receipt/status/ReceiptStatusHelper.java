/*
 * Turns an integer receipt status into a localized label through Android string resources. The
 * four public constants are the accepted status codes, and the ReceiptStatus IntDef lets lint
 * check arguments against them.
 */
package com.renvolix.delivery.mvp.my.receipt.status;

import android.content.Context;

import androidx.annotation.IntDef;

import com.renvolix.delivery.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ReceiptStatusHelper {
    public static final int RECEIPT_NO_INCOME = 0;
    public static final int RECEIPT_INCOME = 1;
    public static final int RECEIPT_INCOMEING = 2;
    public static final int RECEIPT_BACK = 3;

    /**
     * 获取发票状态名称
     * 0:未到账
     * 1:已到账
     * 2:收款中
     * 3:退回
     *
     * @param status
     * @return
     */
    public static String getStatusName(Context context, @ReceiptStatus Integer status) {
        // A null status returns an empty string before the switch unboxes it, so no
        // NullPointerException can come from here and the context is never touched.
        if (status == null) return "";
        String statusName = "";
        // A status outside 0 to 3 matches no case and leaves statusName as the empty string, so
        // the caller gets "" rather than an exception.
        switch (status) {
            case RECEIPT_NO_INCOME:
                statusName = context.getString(R.string.receipt_no_income);
                break;
            case RECEIPT_INCOME:
                statusName = context.getString(R.string.receipt_income);
                break;
            case RECEIPT_INCOMEING:
                // RECEIPT_INCOMEING is looked up under the receipt_no_incomeing resource key.
                statusName = context.getString(R.string.receipt_no_incomeing);
                break;
            case RECEIPT_BACK:
                statusName = context.getString(R.string.receipt_back);
                break;
        }
        return statusName;
    }

    /**
     * Source retention means the annotation only guides lint and the compiler; nothing is checked
     * at runtime, which is why unknown values still reach the switch.
     */
    @IntDef(flag = true, value = {
            RECEIPT_NO_INCOME,
            RECEIPT_INCOME,
            RECEIPT_INCOMEING,
            RECEIPT_BACK})
    @Retention(RetentionPolicy.SOURCE)
    @interface ReceiptStatus {
    }

}
