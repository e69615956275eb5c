/*
 * Attaches the eight view fields of DelOrderAdapter.ItemViewHolder to children of one row's view,
 * and detaches them later. Each id is looked up with findRequiredViewAsType, so a row layout that
 * lacks any of these ids, or holds one as another view type, raises an error when the holder binds
 * rather than at first use. unbind sets every field to null and drops the target; calling it a
 * second time throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DelOrderAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private DelOrderAdapter.ItemViewHolder target;

    public DelOrderAdapter$ItemViewHolder_ViewBinding(DelOrderAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.mCheck = Utils.findRequiredViewAsType(source, R.id.id_check, "field 'mCheck'", TextView.class);
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.id_tv_receiving_order, "field 'mTv1'", TextView.class);
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.id_tv_receivingTime, "field 'mTv2'", TextView.class);
        target.mTv3 = Utils.findRequiredViewAsType(source, R.id.id_tv_actual_num, "field 'mTv3'", TextView.class);
        target.mTv4 = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_money, "field 'mTv4'", TextView.class);
        // mTv5Title is bound to id_ws_money and mTv5 to id_tv_sy_money; DelOrderAdapter shows and
        // hides the two together.
        target.mTv5Title = Utils.findRequiredViewAsType(source, R.id.id_ws_money, "field 'mTv5Title'", TextView.class);
        target.mTv5 = Utils.findRequiredViewAsType(source, R.id.id_tv_sy_money, "field 'mTv5'", TextView.class);
        target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.id_layout_detail, "field 'mLayoutDetail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DelOrderAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheck = null;
        target.mTv1 = null;
        target.mTv2 = null;
        target.mTv3 = null;
        target.mTv4 = null;
        target.mTv5Title = null;
        target.mTv5 = null;
        target.mLayoutDetail = null;
    }
}
