/*
 * Assigns RestReportAdapter.ItemViewHolder's six number TextViews and tvDzd from the row view
 * through ButterKnife, and releases them in unbind. This class is used when the holder's
 * constructor calls ButterKnife.bind.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestReportAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestReportAdapter.ItemViewHolder target;

  public RestReportAdapter$ItemViewHolder_ViewBinding(RestReportAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The ids id_tv_number1 to id_tv_number6 and tv_dzd must all be present as TextViews in the
    // row. Otherwise construction throws IllegalStateException naming the field.
    target.mNumber1 = Utils.findRequiredViewAsType(source, R.id.id_tv_number1, "field 'mNumber1'", TextView.class);
    target.mNumber2 = Utils.findRequiredViewAsType(source, R.id.id_tv_number2, "field 'mNumber2'", TextView.class);
    target.mNumber3 = Utils.findRequiredViewAsType(source, R.id.id_tv_number3, "field 'mNumber3'", TextView.class);
    target.mNumber4 = Utils.findRequiredViewAsType(source, R.id.id_tv_number4, "field 'mNumber4'", TextView.class);
    target.mNumber5 = Utils.findRequiredViewAsType(source, R.id.id_tv_number5, "field 'mNumber5'", TextView.class);
    target.mNumber6 = Utils.findRequiredViewAsType(source, R.id.id_tv_number6, "field 'mNumber6'", TextView.class);
    target.tvDzd = Utils.findRequiredViewAsType(source, R.id.tv_dzd, "field 'tvDzd'", TextView.class);
  }

  @Override
  public void unbind() {
    RestReportAdapter.ItemViewHolder target = this.target;
    // Clearing this.target after the check means a second unbind throws instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumber1 = null;
    target.mNumber2 = null;
    target.mNumber3 = null;
    target.mNumber4 = null;
    target.mNumber5 = null;
    target.mNumber6 = null;
    target.tvDzd = null;
  }
}
