/*
 * Connects a RestReportDetailAdapter.TypeViewHolder to its six number TextViews by looking each
 * one up by id in the source view, and unbind clears them again. It mirrors the ItemViewHolder
 * binding, so both layouts used by that adapter must carry the same six ids.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestReportDetailAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private RestReportDetailAdapter.TypeViewHolder target;

  public RestReportDetailAdapter$TypeViewHolder_ViewBinding(
      RestReportDetailAdapter.TypeViewHolder target, View source) {
    this.target = target;

    target.mNumber1 = Utils.findRequiredViewAsType(source, R.id.id_tv_number1, "field 'mNumber1'", TextView.class);
    target.mNumber2 = Utils.findRequiredViewAsType(source, R.id.id_tv_number2, "field 'mNumber2'", TextView.class);
    target.mNumber3 = Utils.findRequiredViewAsType(source, R.id.id_tv_number3, "field 'mNumber3'", TextView.class);
    target.mNumber4 = Utils.findRequiredViewAsType(source, R.id.id_tv_number4, "field 'mNumber4'", TextView.class);
    target.mNumber5 = Utils.findRequiredViewAsType(source, R.id.id_tv_number5, "field 'mNumber5'", TextView.class);
    target.mNumber6 = Utils.findRequiredViewAsType(source, R.id.id_tv_number6, "field 'mNumber6'", TextView.class);
  }

  @Override
  public void unbind() {
    RestReportDetailAdapter.TypeViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call lands here and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumber1 = null;
    target.mNumber2 = null;
    target.mNumber3 = null;
    target.mNumber4 = null;
    target.mNumber5 = null;
    target.mNumber6 = null;
  }
}
