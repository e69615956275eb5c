/*
 * Attaches the title, the plus and minus buttons, the count text and the divider of
 * OutDeliveryNumberAdapter.ItemViewHolder by id, throwing through the ButterKnife helper if any
 * required view is missing or of the wrong type, and detaches them in unbind.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OutDeliveryNumberAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OutDeliveryNumberAdapter.ItemViewHolder target;

  public OutDeliveryNumberAdapter$ItemViewHolder_ViewBinding(
      OutDeliveryNumberAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'mTitle'", TextView.class);
    target.mNumberAdd = Utils.findRequiredViewAsType(source, R.id.id_tv_number_add, "field 'mNumberAdd'", TextView.class);
    target.mNumberDelete = Utils.findRequiredViewAsType(source, R.id.id_tv_number_delete, "field 'mNumberDelete'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.id_tv_number, "field 'mNumberTv'", TextView.class);
    // The divider is looked up as a plain View, because its field is not a TextView.
    target.mDivider = Utils.findRequiredView(source, R.id.id_divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    OutDeliveryNumberAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mNumberAdd = null;
    target.mNumberDelete = null;
    target.mNumberTv = null;
    target.mDivider = null;
  }
}
