/*
 * Binds the five views of an outbound order row onto the holder's fields and later clears them.
 * The constructor looks up each view by id under the given root, and ButterKnife's required lookup
 * fails if a view is missing or has another type. unbind nulls every field and refuses a second
 * call, so one binding object serves exactly one bind and unbind cycle.
 */
package com.renvolix.delivery.mvp.my.statement.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class StatementDetailActivity$OutOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private StatementDetailActivity.OutOrderViewHolder target;

  public StatementDetailActivity$OutOrderViewHolder_ViewBinding(
      StatementDetailActivity.OutOrderViewHolder target, View source) {
    this.target = target;

    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.id_tv_order_no, "field 'mOrderNo'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderActualNum = Utils.findRequiredViewAsType(source, R.id.id_tv_order_actual_num, "field 'mOrderActualNum'", TextView.class);
    target.mOrderDetail = Utils.findRequiredViewAsType(source, R.id.id_tv_out_order_detail, "field 'mOrderDetail'", TextView.class);
    target.mLayoutOrderDetail = Utils.findRequiredViewAsType(source, R.id.id_layout_more, "field 'mLayoutOrderDetail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StatementDetailActivity.OutOrderViewHolder target = this.target;
    // The target is checked and cleared before any field is touched, so a second call throws
    // without changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderNo = null;
    target.mOrderTime = null;
    target.mOrderActualNum = null;
    target.mOrderDetail = null;
    target.mLayoutOrderDetail = null;
  }
}
