/*
 * Fills CreateTbCompleteActivity.HeaderViewHolder1's three TextViews from the inflated order-info
 * header and clears them again on unbind.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

/**
 * Binds the order number, time and count header of CreateTbCompleteActivity.
 */
public class CreateTbCompleteActivity$HeaderViewHolder1_ViewBinding implements Unbinder {
  private CreateTbCompleteActivity.HeaderViewHolder1 target;

  /**
   * source is the header view the holder was built with. Each id must be a TextView inside it, or
   * findRequiredViewAsType throws IllegalStateException.
   */
  public CreateTbCompleteActivity$HeaderViewHolder1_ViewBinding(CreateTbCompleteActivity.HeaderViewHolder1 target,
      View source) {
    this.target = target;

    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.id_tv_order_no, "field 'mOrderNo'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.id_tv_order_num, "field 'mOrderNum'", TextView.class);
  }

  /**
   * Clears target first, so a repeated unbind throws before any field is touched.
   */
  @Override
  public void unbind() {
    CreateTbCompleteActivity.HeaderViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderNo = null;
    target.mOrderTime = null;
    target.mOrderNum = null;
  }
}
