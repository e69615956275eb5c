/*
 * Binds the top header's status banner, order number, time, route, count, car and reject-cause
 * views to HeaderViewHolder, and clears them on unbind.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OutOrderDetailActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private OutOrderDetailActivity.HeaderViewHolder target;

  /**
   * All twelve lookups must succeed for the constructor to return; the first missing or mistyped
   * view throws IllegalStateException, and the fields assigned before it stay set.
   */
  public OutOrderDetailActivity$HeaderViewHolder_ViewBinding(
      OutOrderDetailActivity.HeaderViewHolder target, View source) {
    this.target = target;

    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    // id_order_status_img is looked up as a TextView even though the activity gives it a
    // background image, so the layout must declare a TextView there.
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.id_order_status_img, "field 'mStatusImg'", TextView.class);
    target.mStatus0 = Utils.findRequiredViewAsType(source, R.id.id_order_status0, "field 'mStatus0'", TextView.class);
    target.mStatus1 = Utils.findRequiredViewAsType(source, R.id.id_order_status1, "field 'mStatus1'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.id_tv_order_no, "field 'mOrderNo'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderRoute = Utils.findRequiredViewAsType(source, R.id.id_tv_order_route, "field 'mOrderRoute'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.id_tv_order_num, "field 'mOrderNum'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.mOrderNumTitle = Utils.findRequiredViewAsType(source, R.id.id_order_num, "field 'mOrderNumTitle'", TextView.class);
    // The reject-cause row and text are bound for every state; the activity makes them visible
    // only in the OUT_ORDER_REJECT case when a fail cause is present.
    target.mLayoutRejectCause = Utils.findRequiredViewAsType(source, R.id.id_layout_reject_cause, "field 'mLayoutRejectCause'", LinearLayout.class);
    target.mTvRejectCause = Utils.findRequiredViewAsType(source, R.id.id_tv_reject_cause, "field 'mTvRejectCause'", TextView.class);
  }

  @Override
  public void unbind() {
    // After unbind the holder's fields are null, so any later use of them from the activity sees
    // null views.
    OutOrderDetailActivity.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.mStatusImg = null;
    target.mStatus0 = null;
    target.mStatus1 = null;
    target.mOrderNo = null;
    target.mOrderTime = null;
    target.mOrderRoute = null;
    target.mOrderNum = null;
    target.tvCar = null;
    target.mOrderNumTitle = null;
    target.mLayoutRejectCause = null;
    target.mTvRejectCause = null;
  }
}
