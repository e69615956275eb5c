package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

/**
 * Looks up the holder's single name view; the lookup throws if id_name is missing or is not a
 * TextView.
 */
public class ReceivableRestLeftReportAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ReceivableRestLeftReportAdapter.ItemViewHolder target;

  public ReceivableRestLeftReportAdapter$ItemViewHolder_ViewBinding(
      ReceivableRestLeftReportAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mRestName'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceivableRestLeftReportAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestName = null;
  }
}
