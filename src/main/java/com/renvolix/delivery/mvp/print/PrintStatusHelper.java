/*
 * Defines the integer codes that say which document a print flow comes from, and groups them in
 * the PrintStatus annotation. The print screen switches on these codes to choose both what to
 * print and which screen to return to.
 */
package com.renvolix.delivery.mvp.print;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PrintStatusHelper {
     public static final int DELIVERY = 0;//打印配送单据
    public static final int DELIVERY_RECEIPT = 1;//打印配送收款单据
    public static final int DELIVERY_SETTLEMENT = 2;//打印配送结算单据
    public static final int DELIVERY_ORDER = 3;//打印配送订单
    public static final int SETTLEMENT = 4;//打印结算单据
    public static final int SETTLEMENT_ORDER = 5;//打印结算订单
    public static final int RECEIPT = 6;//打印收款单据
    public static final int RECEIPT_ORDER = 7;//打印收款订单
    /**
     * Codes jump from 7 to 10, so 8 and 9 match no constant and fall to the default branch of the
     * print screen's switches.
     */
    public static final int BILL = 10;//打印预售单据
    public static final int RECKONING = 11;//打印现场收款单据
    public static final int COLLECTION = 12;//打印收款单据
    public static final int DCPD = 13;//打印预登记二维码
    public static final int SK_PREVIEW = 14;//收款签字预览


    /**
     * SOURCE retention means only compile-time lint checks this set; nothing is left at runtime to
     * reject other ints.
     */
    @IntDef({DELIVERY, DELIVERY_RECEIPT, DELIVERY_SETTLEMENT, DELIVERY_ORDER, SETTLEMENT, SETTLEMENT_ORDER, RECEIPT, RECEIPT_ORDER, BILL, RECKONING, COLLECTION, DCPD, SK_PREVIEW})
    @Retention(RetentionPolicy.SOURCE)
    @interface PrintStatus {
    }

}
