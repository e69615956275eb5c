/*
 * Binds a TbReportRemainLeftAdapter.ItemViewHolder's one name TextView from the item view, and
 * unbind() clears it and refuses a second call.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class TbReportRemainLeftAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TbReportRemainLeftAdapter.ItemViewHolder target;

  public TbReportRemainLeftAdapter$ItemViewHolder_ViewBinding(
      TbReportRemainLeftAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mRestName'", TextView.class);
  }

  @Override
  public void unbind() {
    TbReportRemainLeftAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestName = null;
  }
}
