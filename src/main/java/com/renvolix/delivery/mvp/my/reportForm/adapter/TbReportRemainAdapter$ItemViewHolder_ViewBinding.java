/*
 * Connects the seven number TextViews of a remaining-quantity row to
 * TbReportRemainAdapter.ItemViewHolder, and releases them on unbind. Each id_tv_numberN view goes
 * to the field mNumberN with the same digit, so the row layout must keep all seven ids.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class TbReportRemainAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TbReportRemainAdapter.ItemViewHolder target;

  public TbReportRemainAdapter$ItemViewHolder_ViewBinding(
      TbReportRemainAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or is not a TextView, so binding stops at the
    // first id the layout lacks.
    target.mNumber1 = Utils.findRequiredViewAsType(source, R.id.id_tv_number1, "field 'mNumber1'", TextView.class);
    target.mNumber2 = Utils.findRequiredViewAsType(source, R.id.id_tv_number2, "field 'mNumber2'", TextView.class);
    target.mNumber3 = Utils.findRequiredViewAsType(source, R.id.id_tv_number3, "field 'mNumber3'", TextView.class);
    target.mNumber4 = Utils.findRequiredViewAsType(source, R.id.id_tv_number4, "field 'mNumber4'", TextView.class);
    target.mNumber5 = Utils.findRequiredViewAsType(source, R.id.id_tv_number5, "field 'mNumber5'", TextView.class);
    target.mNumber6 = Utils.findRequiredViewAsType(source, R.id.id_tv_number6, "field 'mNumber6'", TextView.class);
    target.mNumber7 = Utils.findRequiredViewAsType(source, R.id.id_tv_number7, "field 'mNumber7'", TextView.class);
  }

  @Override
  public void unbind() {
    TbReportRemainAdapter.ItemViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumber1 = null;
    target.mNumber2 = null;
    target.mNumber3 = null;
    target.mNumber4 = null;
    target.mNumber5 = null;
    target.mNumber6 = null;
    target.mNumber7 = null;
  }
}
