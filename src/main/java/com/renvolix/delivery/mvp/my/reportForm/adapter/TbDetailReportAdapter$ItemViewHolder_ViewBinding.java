/*
 * Wires the seven number TextViews of a TbDetailReportAdapter row holder to the views with
 * matching ids under the source view, and sets them back to null on unbind. The constructor must
 * run before unbind, and unbind may run only once per binding object.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class TbDetailReportAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound; unbind sets it to null, so it also marks whether the bindings
   * are already cleared.
   */
  private TbDetailReportAdapter.ItemViewHolder target;

  @UiThread
  public TbDetailReportAdapter$ItemViewHolder_ViewBinding(TbDetailReportAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id under source, or a view that is not a TextView, throws
    // here, so the holder never ends up with only some of its views set.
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
    TbDetailReportAdapter.ItemViewHolder target = this.target;
    // A second unbind call throws here instead of clearing fields of a holder this binding no
    // longer refers to.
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
