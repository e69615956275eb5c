/*
 * Maps settlement state codes to localized status names and decides when confirmer fields are
 * shown. getStatusName switches on the entity's state and, for some states, also checks its pay
 * state (PayStatusHelper codes) or its confirm type. The SETTLEMENT_ORDER_* set grouped under the
 * IntDef reuses numbers from the SETTLEMENT_STATUS_* set under other names, for example 20 and 30.
 * A bare number therefore does not say which set it belongs to.
 */
package com.renvolix.delivery.mvp.settlement.status;

import android.content.Context;

import androidx.annotation.IntDef;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.settlement.entity.SettlementListEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

/**
 * <pre>
 *     desc   : 订单状态帮助类
 * </pre>
 */
public class SelOrderStatusHelper {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {SETTLEMENT_ORDER_ALL, SETTLEMENT_ORDER_NO_RECKONING, SETTLEMENT_ORDER_TO_PAY, SETTLEMENT_ORDER_RECKONING, SETTLEMENT_ORDER_COMPLETE})
    @interface SelOrderStatus {
    }

    public static final int SETTLEMENT_ORDER_ALL = -1;

    public static final int SETTLEMENT_ORDER_NO_RECKONING = 20;

    public static final int SETTLEMENT_ORDER_TO_PAY = 0;


    public static final int SETTLEMENT_ORDER_RECKONING = 30;

    public static final int SETTLEMENT_ORDER_COMPLETE = 10;


    /**
     * 根据结算单状态返回状态名称
     */
    public static String getStatusName(Context context, SettlementListEntity entity) {
        // States 40 and 20 share one label. Unknown states fall through to the empty string at the
        // end.
        switch (entity.getState()) {
            case SETTLEMENT_STATUS_PAY_REJECT:
            case SETTLEMENT_STATUS_TO_INCOME:
                return context.getString(R.string.settlement_order_status_to_income);
            case SETTLEMENT_STATUS_INCOME:
                return context.getString(R.string.settlement_order_status_income);
            case SETTLEMENT_STATUS_REJECT://需要判断是否是结算单拒绝
                // A rejected settlement whose pay state is PAY_FAIL (30) is shown as cancelled;
                // any other pay state shows the reject label. Objects.equals compares the boxed
                // ints by value.
                return Objects.equals(entity.getPayState(), PayStatusHelper.PAY_FAIL) ? context.getString(R.string.settlement_order_status_cancel) : context.getString(R.string.settlement_order_status_reject);
            case SETTLEMENT_STATUS_RECEIVABLE:
                return context.getString(R.string.settlement_order_status_receivable);
            case SETTLEMENT_STATUS_COMPLETE:
                return context.getString(R.string.settlement_order_status_complete);
            case SETTLEMENT_STATUS_PARTIAL_COLLECTION:
                return context.getString(R.string.settlement_order_status_partial_collection);
            case SETTLEMENT_STATUS_CANCEL:
                return context.getString(R.string.settlement_order_status_cancel);
            case SETTLEMENT_STATUS_INVALID:
                return context.getString(R.string.settlement_order_status_invalid);
            case SETTLEMENT_STATUS_TO_PAY:
                // The order of checks matters because confirm type 0 is tested before pay state.
                // For example, confirmType 0 with payState 0 shows "uncollected", not "wait pay".
                // confirmType 1 with payState 10 shows the income label.
                if (isStartSettlement(entity.getConfirmType())) {
                    return context.getString(R.string.settlement_order_status_uncollected);
                } else if (isWaitPay(entity.getPayState())) {
                    return context.getString(R.string.settlement_order_status_wait_pay);
                } else if (isPaying(entity.getPayState())) {
                    return context.getString(R.string.settlement_order_status_income);
                }
                // A nonzero confirm type with pay state 20 or 30 reaches here and returns an empty
                // string.
                break;
        }

        return "";
    }

    public static boolean isWaitPay(int payState) {
        return Objects.equals(payState, PayStatusHelper.WAIT_PAY);
    }

    public static boolean isPaying(int payState) {
        return Objects.equals(payState, PayStatusHelper.PAYING);
    }


    /**
     * 是否展示起点确认人员
     */
    public static boolean showCXStartPerson(SettlementListEntity entity) {

        // True for state 60 (partial collection). Also true for state 0 when genera type is 1, or
        // when genera type is 0 and confirm type is 0. For example, state 0 with genera type 2
        // gives false whatever the confirm type is.
        return entity.getState() == 60 || (entity.getState() == 0 && (entity.getGeneraType() == 1 ||
                (entity.getGeneraType() == 0 && entity.getConfirmType() == 0)));
    }

    /**
     * Confirm type 0 marks a start-point settlement; getStatusName checks this before the pay
     * state.
     */
    public static boolean isStartSettlement(int confirmType) {

        return confirmType == 0;
    }

    /**
     * 获取展示错误确认人
     */
    public static boolean showRestConfirmPerson(int state) {
        // Only the reject (10) and receivable (70) states show the confirmer.
        return state == SETTLEMENT_STATUS_REJECT || state == SETTLEMENT_STATUS_RECEIVABLE;
    }

    public static final int SETTLEMENT_STATUS_TO_PAY = 0;// 待支付
    public static final int SETTLEMENT_STATUS_CANCEL = 5;// 取消
    public static final int SETTLEMENT_STATUS_REJECT = 10;// 拒绝
    public static final int SETTLEMENT_STATUS_TO_INCOME = 20;// 待收款
    public static final int SETTLEMENT_STATUS_INCOME = 30;// 收款

    /**
     * getStatusName gives this state the same label as 20.
     */
    public static final int SETTLEMENT_STATUS_PAY_REJECT = 40;// 结算单拒绝 = 待收款
    public static final int SETTLEMENT_STATUS_COMPLETE = 50;// 已完成
    public static final int SETTLEMENT_STATUS_PARTIAL_COLLECTION = 60;// 部分收款

    public static final int SETTLEMENT_STATUS_RECEIVABLE = 70;// 应收款

    public static final int SETTLEMENT_STATUS_INVALID = 80;// 无效


}
