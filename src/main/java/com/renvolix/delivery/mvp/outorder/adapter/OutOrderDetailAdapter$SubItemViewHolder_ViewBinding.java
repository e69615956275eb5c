/*
 * Fills the eight view fields of an OutOrderDetailAdapter.SubItemViewHolder from an inflated row
 * and clears them on unbind. Each lookup is by resource id within source. The quoted field name is
 * passed along for the library's error message when a required view is missing. Unbind clears the
 * binding's own target first, so a repeated call throws instead of nulling the fields twice.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OutOrderDetailAdapter$SubItemViewHolder_ViewBinding implements Unbinder {
  private OutOrderDetailAdapter.SubItemViewHolder target;

  public OutOrderDetailAdapter$SubItemViewHolder_ViewBinding(OutOrderDetailAdapter.SubItemViewHolder target,
      View source) {
    this.target = target;

    target.mTbName = Utils.findRequiredViewAsType(source, R.id.id_tb_name, "field 'mTbName'", TextView.class);
    target.mTbPrice = Utils.findRequiredViewAsType(source, R.id.id_tb_price, "field 'mTbPrice'", TextView.class);
    target.mNum1 = Utils.findRequiredViewAsType(source, R.id.id_num1, "field 'mNum1'", TextView.class);
    target.mNum2 = Utils.findRequiredViewAsType(source, R.id.id_num2, "field 'mNum2'", TextView.class);
    target.mNum3 = Utils.findRequiredViewAsType(source, R.id.id_num3, "field 'mNum3'", TextView.class);
    target.mNum4 = Utils.findRequiredViewAsType(source, R.id.id_num4, "field 'mNum4'", TextView.class);
    target.mNum5 = Utils.findRequiredViewAsType(source, R.id.id_num5, "field 'mNum5'", TextView.class);
    // Unlike the other lookups, this one asks for nothing more specific than View, so the divider
    // may be any view type.
    target.mEndView = Utils.findRequiredView(source, R.id.id_divider, "field 'mEndView'");
  }

  @Override
  public void unbind() {
    OutOrderDetailAdapter.SubItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbName = null;
    target.mTbPrice = null;
    target.mNum1 = null;
    target.mNum2 = null;
    target.mNum3 = null;
    target.mNum4 = null;
    target.mNum5 = null;
    target.mEndView = null;
  }
}
