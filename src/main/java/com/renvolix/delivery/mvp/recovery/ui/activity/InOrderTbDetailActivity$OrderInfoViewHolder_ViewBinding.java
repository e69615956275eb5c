/*
 * Binds the four text views of the order information header and clears them in unbind: order
 * number, time, count and the count's title. Each lookup is required and type-checked, so the
 * layout passed in must carry all four ids as text views.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class InOrderTbDetailActivity$OrderInfoViewHolder_ViewBinding implements Unbinder {
  private InOrderTbDetailActivity.OrderInfoViewHolder target;

  public InOrderTbDetailActivity$OrderInfoViewHolder_ViewBinding(
      InOrderTbDetailActivity.OrderInfoViewHolder target, View source) {
    this.target = target;

    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.id_tv_order_no, "field 'mOrderNo'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.id_tv_order_num, "field 'mOrderNum'", TextView.class);
    target.mOrderNumTitle = Utils.findRequiredViewAsType(source, R.id.id_order_num, "field 'mOrderNumTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InOrderTbDetailActivity.OrderInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are nulled, so unbind can succeed only once and any
    // later call throws.
    this.target = null;

    target.mOrderNo = null;
    target.mOrderTime = null;
    target.mOrderNum = null;
    target.mOrderNumTitle = null;
  }
}
