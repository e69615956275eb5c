/*
 * Looks up the twelve TextViews of a NoPayOrderAdapter row by their resource ids and stores them
 * in the holder's fields. unbind later clears those fields again.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class NoPayOrderAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NoPayOrderAdapter.ItemViewHolder target;

  /**
   * Each lookup fails with an exception that names the field if the id is missing from source or
   * the view is not a TextView. So a layout that lacks any of the twelve ids breaks binding at
   * construction time.
   */
  public NoPayOrderAdapter$ItemViewHolder_ViewBinding(NoPayOrderAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.id_tv_num1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.id_tv_num2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.id_tv_num3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.id_tv_num4, "field 'mTv4'", TextView.class);
    target.mTvTitle5 = Utils.findRequiredViewAsType(source, R.id.id_tv_title5, "field 'mTvTitle5'", TextView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.id_tv_num5, "field 'mTv5'", TextView.class);
    target.mTvTitle6 = Utils.findRequiredViewAsType(source, R.id.id_tv_title6, "field 'mTvTitle6'", TextView.class);
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.id_tv_num6, "field 'mTv6'", TextView.class);
    target.mTvTitle7 = Utils.findRequiredViewAsType(source, R.id.id_tv_title7, "field 'mTvTitle7'", TextView.class);
    target.mTv7 = Utils.findRequiredViewAsType(source, R.id.id_tv_num7, "field 'mTv7'", TextView.class);
    target.mTvTitle8 = Utils.findRequiredViewAsType(source, R.id.id_tv_title8, "field 'mTvTitle8'", TextView.class);
    target.mTv8 = Utils.findRequiredViewAsType(source, R.id.id_tv_num8, "field 'mTv8'", TextView.class);
  }

  /**
   * unbind runs at most once. target is nulled before the fields are cleared, so a second call
   * finds null and throws instead of silently doing nothing. Clearing the fields drops the
   * holder's references to the row's views.
   */
  @Override
  public void unbind() {
    NoPayOrderAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTvTitle5 = null;
    target.mTv5 = null;
    target.mTvTitle6 = null;
    target.mTv6 = null;
    target.mTvTitle7 = null;
    target.mTv7 = null;
    target.mTvTitle8 = null;
    target.mTv8 = null;
  }
}
