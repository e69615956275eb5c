/*
 * Connects a RestReportDetailAdapter.ItemViewHolder to its six number TextViews: the constructor
 * looks each one up in the source view by resource id and stores it in the holder's field, and
 * unbind later drops those references. Construction must come first, and unbind works only once.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestReportDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestReportDetailAdapter.ItemViewHolder target;

  public RestReportDetailAdapter$ItemViewHolder_ViewBinding(
      RestReportDetailAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view is not a
    // TextView, so the inflated layout must contain all six ids.
    target.mNumber1 = Utils.findRequiredViewAsType(source, R.id.id_tv_number1, "field 'mNumber1'", TextView.class);
    target.mNumber2 = Utils.findRequiredViewAsType(source, R.id.id_tv_number2, "field 'mNumber2'", TextView.class);
    target.mNumber3 = Utils.findRequiredViewAsType(source, R.id.id_tv_number3, "field 'mNumber3'", TextView.class);
    target.mNumber4 = Utils.findRequiredViewAsType(source, R.id.id_tv_number4, "field 'mNumber4'", TextView.class);
    target.mNumber5 = Utils.findRequiredViewAsType(source, R.id.id_tv_number5, "field 'mNumber5'", TextView.class);
    target.mNumber6 = Utils.findRequiredViewAsType(source, R.id.id_tv_number6, "field 'mNumber6'", TextView.class);
  }

  @Override
  public void unbind() {
    RestReportDetailAdapter.ItemViewHolder target = this.target;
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
