/*
 * Binds the single count text view in the activity's second list header holder, then releases it
 * on unbind. The constructor looks the view up in the inflated header and stores it on the holder;
 * unbind clears it and can run only once.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OutStartCompleteActivity$HeaderViewHolder1_ViewBinding implements Unbinder {
  private OutStartCompleteActivity.HeaderViewHolder1 target;

  public OutStartCompleteActivity$HeaderViewHolder1_ViewBinding(OutStartCompleteActivity.HeaderViewHolder1 target,
      View source) {
    this.target = target;

    target.mTvTbNum = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_num, "field 'mTvTbNum'", TextView.class);
  }

  @Override
  public void unbind() {
    OutStartCompleteActivity.HeaderViewHolder1 target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTbNum = null;
  }
}
