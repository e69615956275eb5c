/*
 * Binds a LinkOrderViewHolder's title and four number text views from a row view, and unbind
 * clears them. The related settlement, receipt and refund rows are filled through these five
 * fields.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DeliveryOrderDetailActivity$LinkOrderViewHolder_ViewBinding implements Unbinder {
  private DeliveryOrderDetailActivity.LinkOrderViewHolder target;

  public DeliveryOrderDetailActivity$LinkOrderViewHolder_ViewBinding(
      DeliveryOrderDetailActivity.LinkOrderViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed id throws during construction, naming the field from its
    // description string.
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.id_tv_title1, "field 'mTitle1'", TextView.class);
    target.mNum1 = Utils.findRequiredViewAsType(source, R.id.id_tv_num1, "field 'mNum1'", TextView.class);
    target.mNum2 = Utils.findRequiredViewAsType(source, R.id.id_tv_num2, "field 'mNum2'", TextView.class);
    target.mNum3 = Utils.findRequiredViewAsType(source, R.id.id_tv_num3, "field 'mNum3'", TextView.class);
    target.mNum4 = Utils.findRequiredViewAsType(source, R.id.id_tv_num4, "field 'mNum4'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryOrderDetailActivity.LinkOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle1 = null;
    target.mNum1 = null;
    target.mNum2 = null;
    target.mNum3 = null;
    target.mNum4 = null;
  }
}
