/*
 * Finds the order number, order time, actual count and detail text views plus the more
 * RelativeLayout under a root view, and assigns them to an OutOrderViewHolder; unbind clears all
 * five fields. Every lookup is required and type-checked, so a missing id or a view of another
 * class fails in the constructor instead of leaving a null field.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class SettlementOrderDetailActivity$OutOrderViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so it also records whether the bindings are
     * still live.
     */
    private SettlementOrderDetailActivity.OutOrderViewHolder target;

    public SettlementOrderDetailActivity$OutOrderViewHolder_ViewBinding(SettlementOrderDetailActivity.OutOrderViewHolder target, View source) {
        this.target = target;

        target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.id_tv_order_no, "field 'mOrderNo'", TextView.class);
        target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
        target.mOrderActualNum = Utils.findRequiredViewAsType(source, R.id.id_tv_order_actual_num, "field 'mOrderActualNum'", TextView.class);
        target.mOrderDetail = Utils.findRequiredViewAsType(source, R.id.id_tv_out_order_detail, "field 'mOrderDetail'", TextView.class);
        target.mLayoutOrderDetail = Utils.findRequiredViewAsType(source, R.id.id_layout_more, "field 'mLayoutOrderDetail'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SettlementOrderDetailActivity.OutOrderViewHolder target = this.target;
        // Throwing here makes unbind usable only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderNo = null;
        target.mOrderTime = null;
        target.mOrderActualNum = null;
        target.mOrderDetail = null;
        target.mLayoutOrderDetail = null;
    }
}
