/*
 * Binds the order-number and order-time TextViews of one SupplementOrderAdapter.ItemViewHolder by
 * id, and clears both fields again in unbind. A second unbind throws, because the target is nulled
 * first.
 */
package com.renvolix.delivery.mvp.recovery.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class SupplementOrderAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SupplementOrderAdapter.ItemViewHolder target;

  public SupplementOrderAdapter$ItemViewHolder_ViewBinding(SupplementOrderAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or if that view is not a TextView.
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.id_tv_order_no, "field 'mOrderNo'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplementOrderAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderNo = null;
    target.mOrderTime = null;
  }
}
