/*
 * Binds one settlement-type row: the type name, the price, the six count text views and the bottom
 * divider are found under the row's root view and written into a TbTypeViewHolder. unbind nulls
 * the same nine fields. All nine lookups are required, so the row layout must contain every id.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class SettlementOrderDetailActivity$TbTypeViewHolder_ViewBinding implements Unbinder {
    private SettlementOrderDetailActivity.TbTypeViewHolder target;

    public SettlementOrderDetailActivity$TbTypeViewHolder_ViewBinding(SettlementOrderDetailActivity.TbTypeViewHolder target, View source) {
        this.target = target;

        target.mTbName = Utils.findRequiredViewAsType(source, R.id.id_tb_name, "field 'mTbName'", TextView.class);
        target.mTbPrice = Utils.findRequiredViewAsType(source, R.id.id_tb_price, "field 'mTbPrice'", TextView.class);
        target.mNum1 = Utils.findRequiredViewAsType(source, R.id.id_num1, "field 'mNum1'", TextView.class);
        target.mNum2 = Utils.findRequiredViewAsType(source, R.id.id_num2, "field 'mNum2'", TextView.class);
        target.mNum3 = Utils.findRequiredViewAsType(source, R.id.id_num3, "field 'mNum3'", TextView.class);
        target.mNum4 = Utils.findRequiredViewAsType(source, R.id.id_num4, "field 'mNum4'", TextView.class);
        target.mNum5 = Utils.findRequiredViewAsType(source, R.id.id_num5, "field 'mNum5'", TextView.class);
        target.mNum6 = Utils.findRequiredViewAsType(source, R.id.id_num6, "field 'mNum6'", TextView.class);
        // The divider is fetched as a plain View with no cast because the activity only changes
        // its visibility, hiding it under the last row.
        target.mEndView = Utils.findRequiredView(source, R.id.id_end_divider, "field 'mEndView'");
    }

    @Override
    public void unbind() {
        SettlementOrderDetailActivity.TbTypeViewHolder target = this.target;
        // Once target is null the bindings are gone, so a repeat unbind throws instead of clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTbName = null;
        target.mTbPrice = null;
        target.mNum1 = null;
        target.mNum2 = null;
        target.mNum3 = null;
        target.mNum4 = null;
        target.mNum5 = null;
        target.mNum6 = null;
        target.mEndView = null;
    }
}
