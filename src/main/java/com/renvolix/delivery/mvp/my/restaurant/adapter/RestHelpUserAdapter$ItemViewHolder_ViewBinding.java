/*
 * Binds the five view fields of an ItemViewHolder to views found by id in a row layout, and sets
 * them back to null when unbind is called.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class RestHelpUserAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestHelpUserAdapter.ItemViewHolder target;

  public RestHelpUserAdapter$ItemViewHolder_ViewBinding(RestHelpUserAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes the constructor
    // throw an exception that names the field, so the row layout must contain all five ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.id_cx_photo, "field 'img'", QMUIRadiusImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.id_cx_name, "field 'name'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.id_tv_status, "field 'mStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_unbind = Utils.findRequiredViewAsType(source, R.id.tv_unbind, "field 'tv_unbind'", TextView.class);
  }

  @Override
  public void unbind() {
    RestHelpUserAdapter.ItemViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of clearing the
    // same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.mStatus = null;
    target.tvTime = null;
    target.tv_unbind = null;
  }
}
