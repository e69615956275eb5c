/*
 * Binds the six "_tj" count TextViews of HeaderViewHolderTbTjTitle from one header view, and
 * clears them on unbind.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OutOrderDetailActivity$HeaderViewHolderTbTjTitle_ViewBinding implements Unbinder {
  private OutOrderDetailActivity.HeaderViewHolderTbTjTitle target;

  /**
   * The activity binds these same six ids on its own fields for its pinned copy; searching only
   * inside source gives this holder the header's views.
   */
  public OutOrderDetailActivity$HeaderViewHolderTbTjTitle_ViewBinding(
      OutOrderDetailActivity.HeaderViewHolderTbTjTitle target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view is not a TextView.
    target.mTvNum1 = Utils.findRequiredViewAsType(source, R.id.id_num1_tj, "field 'mTvNum1'", TextView.class);
    target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.id_num2_tj, "field 'mTvNum2'", TextView.class);
    target.mTvNum3 = Utils.findRequiredViewAsType(source, R.id.id_num3_tj, "field 'mTvNum3'", TextView.class);
    target.mTvNum4 = Utils.findRequiredViewAsType(source, R.id.id_num4_tj, "field 'mTvNum4'", TextView.class);
    target.mTvNum5 = Utils.findRequiredViewAsType(source, R.id.id_num5_tj, "field 'mTvNum5'", TextView.class);
    target.mTvNum6 = Utils.findRequiredViewAsType(source, R.id.id_num6_tj, "field 'mTvNum6'", TextView.class);
  }

  @Override
  public void unbind() {
    OutOrderDetailActivity.HeaderViewHolderTbTjTitle target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly rather than
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum1 = null;
    target.mTvNum2 = null;
    target.mTvNum3 = null;
    target.mTvNum4 = null;
    target.mTvNum5 = null;
    target.mTvNum6 = null;
  }
}
