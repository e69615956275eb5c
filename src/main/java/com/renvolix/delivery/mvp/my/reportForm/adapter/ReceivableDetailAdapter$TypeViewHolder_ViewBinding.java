/*
 * Wires the sub-item holder of ReceivableDetailAdapter to its layout in the same way as the header
 * binding, but for seven TextViews. The constructor fills the holder's fields from the inflated
 * row, and unbind clears them, throwing if it is called twice.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class ReceivableDetailAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private ReceivableDetailAdapter.TypeViewHolder target;

  public ReceivableDetailAdapter$TypeViewHolder_ViewBinding(ReceivableDetailAdapter.TypeViewHolder target,
      View source) {
    this.target = target;

    // id_tv_number7 is not looked up here, so the sub-item layout may leave it out. Every other id
    // from 1 to 8 must be present as a TextView, or construction throws.
    target.mNumber1 = Utils.findRequiredViewAsType(source, R.id.id_tv_number1, "field 'mNumber1'", TextView.class);
    target.mNumber2 = Utils.findRequiredViewAsType(source, R.id.id_tv_number2, "field 'mNumber2'", TextView.class);
    target.mNumber3 = Utils.findRequiredViewAsType(source, R.id.id_tv_number3, "field 'mNumber3'", TextView.class);
    target.mNumber4 = Utils.findRequiredViewAsType(source, R.id.id_tv_number4, "field 'mNumber4'", TextView.class);
    target.mNumber5 = Utils.findRequiredViewAsType(source, R.id.id_tv_number5, "field 'mNumber5'", TextView.class);
    target.mNumber6 = Utils.findRequiredViewAsType(source, R.id.id_tv_number6, "field 'mNumber6'", TextView.class);
    target.mNumber8 = Utils.findRequiredViewAsType(source, R.id.id_tv_number8, "field 'mNumber8'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceivableDetailAdapter.TypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first is what lets the check above detect a repeated unbind.
    this.target = null;

    target.mNumber1 = null;
    target.mNumber2 = null;
    target.mNumber3 = null;
    target.mNumber4 = null;
    target.mNumber5 = null;
    target.mNumber6 = null;
    target.mNumber8 = null;
  }
}
