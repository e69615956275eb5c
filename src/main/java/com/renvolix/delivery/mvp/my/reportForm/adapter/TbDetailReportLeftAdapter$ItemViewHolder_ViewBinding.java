/*
 * Binds the single name TextView of a TbDetailReportLeftAdapter row holder to id_name under the
 * source view, and clears it on unbind, which may run only once.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class TbDetailReportLeftAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TbDetailReportLeftAdapter.ItemViewHolder target;

  @UiThread
  public TbDetailReportLeftAdapter$ItemViewHolder_ViewBinding(
      TbDetailReportLeftAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws if id_name is missing under source or is not a TextView, so after construction the
    // field is never left null.
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mRestName'", TextView.class);
  }

  @Override
  public void unbind() {
    TbDetailReportLeftAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestName = null;
  }
}
