/*
 * Fills HeaderVHAlreadyRestContent's six count TextViews from the given header view, and nulls
 * them again on unbind.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OutOrderDetailActivity$HeaderVHAlreadyRestContent_ViewBinding implements Unbinder {
  private OutOrderDetailActivity.HeaderVHAlreadyRestContent target;

  /**
   * The activity binds the same id_num1 to id_num6 ids on its own fields; these lookups search
   * only inside source, so they reach the header's copies and not the activity's.
   */
  public OutOrderDetailActivity$HeaderVHAlreadyRestContent_ViewBinding(
      OutOrderDetailActivity.HeaderVHAlreadyRestContent target, View source) {
    this.target = target;

    target.mTvNum1 = Utils.findRequiredViewAsType(source, R.id.id_num1, "field 'mTvNum1'", TextView.class);
    target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.id_num2, "field 'mTvNum2'", TextView.class);
    target.mTvNum3 = Utils.findRequiredViewAsType(source, R.id.id_num3, "field 'mTvNum3'", TextView.class);
    target.mTvNum4 = Utils.findRequiredViewAsType(source, R.id.id_num4, "field 'mTvNum4'", TextView.class);
    target.mTvNum5 = Utils.findRequiredViewAsType(source, R.id.id_num5, "field 'mTvNum5'", TextView.class);
    target.mTvNum6 = Utils.findRequiredViewAsType(source, R.id.id_num6, "field 'mTvNum6'", TextView.class);
  }

  @Override
  public void unbind() {
    OutOrderDetailActivity.HeaderVHAlreadyRestContent target = this.target;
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
