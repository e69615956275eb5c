/*
 * Binds the seven TextView columns of a warning row, ids id_tv_number2 through id_tv_number8, into
 * the holder's matching fields, and releases them on unbind. Each lookup requires a view of
 * TextView type at that id, so a layout that lacks one fails when the holder is built.
 */
package com.renvolix.delivery.mvp.my.report.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestWarnReportAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestWarnReportAdapter.ItemViewHolder target;

  public RestWarnReportAdapter$ItemViewHolder_ViewBinding(
      RestWarnReportAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Holder field names follow the id suffixes, so mNumber2 to mNumber8 stay matched with
    // id_tv_number2 to id_tv_number8.
    target.mNumber2 = Utils.findRequiredViewAsType(source, R.id.id_tv_number2, "field 'mNumber2'", TextView.class);
    target.mNumber3 = Utils.findRequiredViewAsType(source, R.id.id_tv_number3, "field 'mNumber3'", TextView.class);
    target.mNumber4 = Utils.findRequiredViewAsType(source, R.id.id_tv_number4, "field 'mNumber4'", TextView.class);
    target.mNumber5 = Utils.findRequiredViewAsType(source, R.id.id_tv_number5, "field 'mNumber5'", TextView.class);
    target.mNumber6 = Utils.findRequiredViewAsType(source, R.id.id_tv_number6, "field 'mNumber6'", TextView.class);
    target.mNumber7 = Utils.findRequiredViewAsType(source, R.id.id_tv_number7, "field 'mNumber7'", TextView.class);
    target.mNumber8 = Utils.findRequiredViewAsType(source, R.id.id_tv_number8, "field 'mNumber8'", TextView.class);
  }

  @Override
  public void unbind() {
    RestWarnReportAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws, because the target reference is set to null first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumber2 = null;
    target.mNumber3 = null;
    target.mNumber4 = null;
    target.mNumber5 = null;
    target.mNumber6 = null;
    target.mNumber7 = null;
    target.mNumber8 = null;
  }
}
