/*
 * Looks up the start and end time text views for CollectionMoneyActivity.TimeViewHolder in the
 * source view and stores them in the holder. unbind releases both and clears target.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class CollectionMoneyActivity$TimeViewHolder_ViewBinding implements Unbinder {
  private CollectionMoneyActivity.TimeViewHolder target;

  public CollectionMoneyActivity$TimeViewHolder_ViewBinding(
      CollectionMoneyActivity.TimeViewHolder target, View source) {
    this.target = target;

    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.id_tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.id_tv_end_time, "field 'mTvEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionMoneyActivity.TimeViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStartTime = null;
    target.mTvEndTime = null;
  }
}
