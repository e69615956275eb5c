/*
 * Fills the six view fields of an InDetailOutOrderAdapter row holder from its row view, and sets
 * them back to null on unbind. Any missing id makes the constructor throw.
 */
package com.renvolix.delivery.mvp.recovery.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class InDetailOutOrderAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private InDetailOutOrderAdapter.ItemViewHolder target;

  public InDetailOutOrderAdapter$ItemViewHolder_ViewBinding(InDetailOutOrderAdapter.ItemViewHolder target,
      View source) {
    // The target is kept only so that unbind() can clear the same holder later.
    this.target = target;

    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.id_tv_order_no, "field 'mOrderNo'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderRouteName = Utils.findRequiredViewAsType(source, R.id.id_tv_order_route_name, "field 'mOrderRouteName'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.id_tv_order_num, "field 'mOrderNum'", TextView.class);
    // tvBz is nested inside llBz. The adapter hides the whole of llBz when there is no remark.
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz_content, "field 'tvBz'", TextView.class);
    target.llBz = Utils.findRequiredViewAsType(source, R.id.ll_bz, "field 'llBz'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InDetailOutOrderAdapter.ItemViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderNo = null;
    target.mOrderTime = null;
    target.mOrderRouteName = null;
    target.mOrderNum = null;
    target.tvBz = null;
    target.llBz = null;
  }
}
