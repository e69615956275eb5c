/*
 * Connects the three text fields of a BillListAdapter.TitleViewHolder to a title row and clears
 * them on unbind. id_money and id_xwb are the same ids the item row uses. Each lookup only finds
 * the right view because it searches within the single row view passed as source. A second unbind
 * throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.my.bill.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class BillListAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private BillListAdapter.TitleViewHolder target;

  public BillListAdapter$TitleViewHolder_ViewBinding(BillListAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.mMonthName = Utils.findRequiredViewAsType(source, R.id.id_month_name, "field 'mMonthName'", TextView.class);
    target.mAllMoney = Utils.findRequiredViewAsType(source, R.id.id_money, "field 'mAllMoney'", TextView.class);
    target.mAllXwb = Utils.findRequiredViewAsType(source, R.id.id_xwb, "field 'mAllXwb'", TextView.class);
  }

  @Override
  public void unbind() {
    BillListAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonthName = null;
    target.mAllMoney = null;
    target.mAllXwb = null;
  }
}
