/*
 * Binds each view of an order row to its field on the holder by resource id, and clears those
 * fields again in unbind.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OutDetaiHKAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OutDetaiHKAdapter.ItemViewHolder target;

  /**
   * Every lookup is required and typed, so a layout that lacks one of these ids, or gives it
   * another view class, makes the lookup throw instead of leaving a null field.
   */
  public OutDetaiHKAdapter$ItemViewHolder_ViewBinding(OutDetaiHKAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvDh = Utils.findRequiredViewAsType(source, R.id.tv_dh, "field 'tvDh'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", RelativeLayout.class);
    target.ll_ss = Utils.findRequiredViewAsType(source, R.id.ll_ss, "field 'll_ss'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OutDetaiHKAdapter.ItemViewHolder target = this.target;
    // A second unbind call reaches this with target already null and fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding keeps no hold on the holder
    // after unbind.
    this.target = null;

    target.tvDh = null;
    target.tvName = null;
    target.tvSj = null;
    target.tv_num = null;
    target.tvTime = null;
    target.llOrder = null;
    target.ll_ss = null;
  }
}
