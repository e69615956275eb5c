/*
 * Binds the seven TextView fields of a NoPayMoneyAdapter.ItemViewHolder to the id_tv_num1 to
 * id_tv_num7 views of one row, and nulls them again in unbind. Each lookup throws if its id is
 * missing from the row or is not a TextView, so the layout must contain all seven.
 */
package com.renvolix.delivery.mvp.outorder.adapter.delivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class NoPayMoneyAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NoPayMoneyAdapter.ItemViewHolder target;

  public NoPayMoneyAdapter$ItemViewHolder_ViewBinding(NoPayMoneyAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.id_tv_num1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.id_tv_num2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.id_tv_num3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.id_tv_num4, "field 'mTv4'", TextView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.id_tv_num5, "field 'mTv5'", TextView.class);
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.id_tv_num6, "field 'mTv6'", TextView.class);
    target.mTv7 = Utils.findRequiredViewAsType(source, R.id.id_tv_num7, "field 'mTv7'", TextView.class);
  }

  @Override
  public void unbind() {
    NoPayMoneyAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the holder before nulling its fields.
    this.target = null;

    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mTv7 = null;
  }
}
