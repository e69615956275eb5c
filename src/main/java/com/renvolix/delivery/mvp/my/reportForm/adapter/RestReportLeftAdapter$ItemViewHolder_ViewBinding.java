/*
 * Looks up the name TextView of a RestReportLeftAdapter.ItemViewHolder by id_name and assigns it
 * to mRestName. unbind nulls it once, and a second call throws IllegalStateException because the
 * target is already cleared.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestReportLeftAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestReportLeftAdapter.ItemViewHolder target;

  public RestReportLeftAdapter$ItemViewHolder_ViewBinding(
      RestReportLeftAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mRestName'", TextView.class);
  }

  @Override
  public void unbind() {
    RestReportLeftAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestName = null;
  }
}
