/*
 * Binds the tvName and tvNum fields of an OrderNumAdapter.ItemViewHolder to their row views,
 * throwing if either id is missing, and nulls both again in unbind.
 */
package com.renvolix.delivery.mvp.outorder.adapter.delivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OrderNumAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OrderNumAdapter.ItemViewHolder target;

  public OrderNumAdapter$ItemViewHolder_ViewBinding(OrderNumAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderNumAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNum = null;
  }
}
