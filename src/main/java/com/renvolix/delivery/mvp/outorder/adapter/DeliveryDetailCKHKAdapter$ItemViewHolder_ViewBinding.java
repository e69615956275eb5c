/*
 * Connects a DeliveryDetailCKHKAdapter.ItemViewHolder to the views of its row: the constructor
 * looks up five views by id and stores them in the holder's fields, and unbind later clears them.
 * Each lookup names its field in the description string, so a missing view or a view of the wrong
 * type fails with a message saying which field it was.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DeliveryDetailCKHKAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DeliveryDetailCKHKAdapter.ItemViewHolder target;

  public DeliveryDetailCKHKAdapter$ItemViewHolder_ViewBinding(DeliveryDetailCKHKAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvDh = Utils.findRequiredViewAsType(source, R.id.tv_dh, "field 'tvDh'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DeliveryDetailCKHKAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbinding works only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDh = null;
    target.tvName = null;
    target.tvSj = null;
    target.tvTime = null;
    target.llOrder = null;
  }
}
