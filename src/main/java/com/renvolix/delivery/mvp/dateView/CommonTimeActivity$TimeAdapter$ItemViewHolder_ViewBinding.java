/*
 * Wires the two text views of one time-list row into its ItemViewHolder and later clears them. The
 * constructor looks up each id in the row view and fails if either is missing. unbind nulls both
 * fields and may run only once; a second call throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.dateView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class CommonTimeActivity$TimeAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CommonTimeActivity.TimeAdapter.ItemViewHolder target;

  public CommonTimeActivity$TimeAdapter$ItemViewHolder_ViewBinding(CommonTimeActivity.TimeAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", TextView.class);
    target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.id_tv_check, "field 'mTvCheck'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonTimeActivity.TimeAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvCheck = null;
  }
}
