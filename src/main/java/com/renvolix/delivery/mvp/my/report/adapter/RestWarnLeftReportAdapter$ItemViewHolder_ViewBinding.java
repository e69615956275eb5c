/*
 * Fills the left-list holder's name field from the view with id id_name, and sets it to null on
 * unbind; if that view is missing, binding fails.
 */
package com.renvolix.delivery.mvp.my.report.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestWarnLeftReportAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestWarnLeftReportAdapter.ItemViewHolder target;

  public RestWarnLeftReportAdapter$ItemViewHolder_ViewBinding(
      RestWarnLeftReportAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mRestName'", TextView.class);
  }

  @Override
  public void unbind() {
    RestWarnLeftReportAdapter.ItemViewHolder target = this.target;
    // The target is cleared before the field, so a second unbind throws instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestName = null;
  }
}
