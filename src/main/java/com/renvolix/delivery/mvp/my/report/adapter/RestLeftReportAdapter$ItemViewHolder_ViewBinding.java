/*
 * ButterKnife binding for RestLeftReportAdapter.ItemViewHolder that finds its single name TextView
 * in the row view and nulls the field again on unbind.
 */
package com.renvolix.delivery.mvp.my.report.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestLeftReportAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestLeftReportAdapter.ItemViewHolder target;

  public RestLeftReportAdapter$ItemViewHolder_ViewBinding(RestLeftReportAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mRestName'", TextView.class);
  }

  @Override
  public void unbind() {
    RestLeftReportAdapter.ItemViewHolder target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestName = null;
  }
}
