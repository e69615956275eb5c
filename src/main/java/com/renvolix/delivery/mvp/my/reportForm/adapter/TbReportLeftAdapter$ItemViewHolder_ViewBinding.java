/*
 * Wires the id_name TextView of a left-list row into its holder's mRestName field, and clears that
 * field again on unbind.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class TbReportLeftAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TbReportLeftAdapter.ItemViewHolder target;

  public TbReportLeftAdapter$ItemViewHolder_ViewBinding(TbReportLeftAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time if the row layout has no id_name view, or if that
    // view is not a TextView.
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mRestName'", TextView.class);
  }

  @Override
  public void unbind() {
    TbReportLeftAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestName = null;
  }
}
