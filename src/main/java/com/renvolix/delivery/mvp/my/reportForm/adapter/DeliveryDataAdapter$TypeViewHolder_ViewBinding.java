/*
 * Fills the five TextView fields of a DeliveryDataAdapter.TypeViewHolder from its inflated view
 * and releases them in unbind. Because target is set to null before the fields are cleared, a
 * second unbind call throws instead of silently doing nothing.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DeliveryDataAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private DeliveryDataAdapter.TypeViewHolder target;

  public DeliveryDataAdapter$TypeViewHolder_ViewBinding(DeliveryDataAdapter.TypeViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the exception raised when an id is missing or its
    // view is of another type.
    target.mNumber1 = Utils.findRequiredViewAsType(source, R.id.id_tv_number1, "field 'mNumber1'", TextView.class);
    target.mNumber2 = Utils.findRequiredViewAsType(source, R.id.id_tv_number2, "field 'mNumber2'", TextView.class);
    target.mNumber3 = Utils.findRequiredViewAsType(source, R.id.id_tv_number3, "field 'mNumber3'", TextView.class);
    target.mNumber4 = Utils.findRequiredViewAsType(source, R.id.id_tv_number4, "field 'mNumber4'", TextView.class);
    target.mNumber5 = Utils.findRequiredViewAsType(source, R.id.id_tv_number5, "field 'mNumber5'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryDataAdapter.TypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumber1 = null;
    target.mNumber2 = null;
    target.mNumber3 = null;
    target.mNumber4 = null;
    target.mNumber5 = null;
  }
}
