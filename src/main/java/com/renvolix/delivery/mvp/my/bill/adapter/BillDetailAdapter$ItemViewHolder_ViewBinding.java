/*
 * Fills and clears the five view fields of a BillDetailAdapter.ItemViewHolder from one row view.
 * Every lookup in the constructor is required and fails on a missing id or a wrong type. unbind
 * nulls the fields once and throws IllegalStateException if called again.
 */
package com.renvolix.delivery.mvp.my.bill.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class BillDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BillDetailAdapter.ItemViewHolder target;

  public BillDetailAdapter$ItemViewHolder_ViewBinding(BillDetailAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mReceivTime = Utils.findRequiredViewAsType(source, R.id.id_tv_receivingTime, "field 'mReceivTime'", TextView.class);
    target.mReceivOrder = Utils.findRequiredViewAsType(source, R.id.id_tv_receiving_order, "field 'mReceivOrder'", TextView.class);
    target.mReceivNum = Utils.findRequiredViewAsType(source, R.id.id_tv_receiving_num, "field 'mReceivNum'", TextView.class);
    target.mComeNumb = Utils.findRequiredViewAsType(source, R.id.id_tv_come_num, "field 'mComeNumb'", TextView.class);
    // mLine is the divider the adapter hides on the last row; as a plain View it needs no cast.
    target.mLine = Utils.findRequiredView(source, R.id.id_line_stroke, "field 'mLine'");
  }

  @Override
  public void unbind() {
    BillDetailAdapter.ItemViewHolder target = this.target;
    // target is cleared before the fields, which marks the binding spent for any later unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReceivTime = null;
    target.mReceivOrder = null;
    target.mReceivNum = null;
    target.mComeNumb = null;
    target.mLine = null;
  }
}
