/*
 * Looks up each view of a route row by id, stores it in the matching field of an
 * OutRouteListAdapter.ItemViewHolder, and clears those fields again on unbind. The constructor
 * binds at once; unbind may run only once.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OutRouteListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets it to null so that a second unbind is detected.
   */
  private OutRouteListAdapter.ItemViewHolder target;

  public OutRouteListAdapter$ItemViewHolder_ViewBinding(OutRouteListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.id_checkbox, "field 'mCheckBox'", CheckBox.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mName'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.id_desc, "field 'mDesc'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.id_status, "field 'mStatus'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.id_divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    OutRouteListAdapter.ItemViewHolder target = this.target;
    // A repeated unbind finds the target already cleared and throws instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mName = null;
    target.mDesc = null;
    target.mStatus = null;
    target.mDivider = null;
  }
}
