/*
 * Binds the five TextView fields of a DelWarnReportAdapter.ViewHolder to views found by id inside
 * the row view, and clears them again on unbind. The constructor does all the lookups once, when
 * the holder is built, and unbind may run a single time, after which the holder's fields are null.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DelWarnReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DelWarnReportAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view found is not a TextView, and
   * the quoted field name goes into that error message.
   */
  public DelWarnReportAdapter$ViewHolder_ViewBinding(DelWarnReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mNumberLast = Utils.findRequiredViewAsType(source, R.id.id_tv_number_last, "field 'mNumberLast'", TextView.class);
    target.mNumber1 = Utils.findRequiredViewAsType(source, R.id.id_tv_number1, "field 'mNumber1'", TextView.class);
    target.mNumber2 = Utils.findRequiredViewAsType(source, R.id.id_tv_number2, "field 'mNumber2'", TextView.class);
    target.mNumber3 = Utils.findRequiredViewAsType(source, R.id.id_tv_number3, "field 'mNumber3'", TextView.class);
    target.mNumber4 = Utils.findRequiredViewAsType(source, R.id.id_tv_number4, "field 'mNumber4'", TextView.class);
  }

  @Override
  public void unbind() {
    DelWarnReportAdapter.ViewHolder target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumberLast = null;
    target.mNumber1 = null;
    target.mNumber2 = null;
    target.mNumber3 = null;
    target.mNumber4 = null;
  }
}
