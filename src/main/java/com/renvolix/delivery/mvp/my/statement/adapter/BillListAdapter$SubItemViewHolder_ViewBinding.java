/*
 * Binds the eight views of one breakdown row (a name, a price, five number fields and an end view)
 * onto a SubItemViewHolder by id, and releases them in unbind. The adapter builds one such holder
 * for each DeliveryBillTypes entry every time it binds an item row. So this lookup runs once per
 * breakdown row on each bind, not once per recycled row.
 */
package com.renvolix.delivery.mvp.my.statement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class BillListAdapter$SubItemViewHolder_ViewBinding implements Unbinder {
  private BillListAdapter.SubItemViewHolder target;

  public BillListAdapter$SubItemViewHolder_ViewBinding(BillListAdapter.SubItemViewHolder target,
      View source) {
    this.target = target;

    target.mTbName = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_name, "field 'mTbName'", TextView.class);
    target.mTbPrice = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_price, "field 'mTbPrice'", TextView.class);
    target.mNumber1 = Utils.findRequiredViewAsType(source, R.id.id_tv_number1, "field 'mNumber1'", TextView.class);
    target.mNumber2 = Utils.findRequiredViewAsType(source, R.id.id_tv_number2, "field 'mNumber2'", TextView.class);
    target.mNumber3 = Utils.findRequiredViewAsType(source, R.id.id_tv_number3, "field 'mNumber3'", TextView.class);
    target.mNumber4 = Utils.findRequiredViewAsType(source, R.id.id_tv_number4, "field 'mNumber4'", TextView.class);
    target.mNumber5 = Utils.findRequiredViewAsType(source, R.id.id_tv_number5, "field 'mNumber5'", TextView.class);
    // A plain View with no class check; the adapter hides it on the last breakdown row and shows
    // it on the others.
    target.endView = Utils.findRequiredView(source, R.id.id_end_view, "field 'endView'");
  }

  @Override
  public void unbind() {
    BillListAdapter.SubItemViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbName = null;
    target.mTbPrice = null;
    target.mNumber1 = null;
    target.mNumber2 = null;
    target.mNumber3 = null;
    target.mNumber4 = null;
    target.mNumber5 = null;
    target.endView = null;
  }
}
