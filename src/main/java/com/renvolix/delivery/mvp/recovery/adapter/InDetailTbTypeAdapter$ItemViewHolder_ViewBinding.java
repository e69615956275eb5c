/*
 * Fills the view fields of an InDetailTbTypeAdapter row holder: a name, five number texts and a
 * trailing divider. unbind() sets them back to null and may run once only.
 */
package com.renvolix.delivery.mvp.recovery.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class InDetailTbTypeAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private InDetailTbTypeAdapter.ItemViewHolder target;

  public InDetailTbTypeAdapter$ItemViewHolder_ViewBinding(InDetailTbTypeAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTbName = Utils.findRequiredViewAsType(source, R.id.id_tb_name, "field 'mTbName'", TextView.class);
    target.mNum1 = Utils.findRequiredViewAsType(source, R.id.id_num1, "field 'mNum1'", TextView.class);
    target.mNum2 = Utils.findRequiredViewAsType(source, R.id.id_num2, "field 'mNum2'", TextView.class);
    target.mNum3 = Utils.findRequiredViewAsType(source, R.id.id_num3, "field 'mNum3'", TextView.class);
    target.mNum4 = Utils.findRequiredViewAsType(source, R.id.id_num4, "field 'mNum4'", TextView.class);
    target.mNum5 = Utils.findRequiredViewAsType(source, R.id.id_num5, "field 'mNum5'", TextView.class);
    // The divider is bound as a plain View, because the adapter only changes its visibility.
    target.mEndView = Utils.findRequiredView(source, R.id.id_end_divider, "field 'mEndView'");
  }

  @Override
  public void unbind() {
    InDetailTbTypeAdapter.ItemViewHolder target = this.target;
    // This check makes a second unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbName = null;
    target.mNum1 = null;
    target.mNum2 = null;
    target.mNum3 = null;
    target.mNum4 = null;
    target.mNum5 = null;
    target.mEndView = null;
  }
}
