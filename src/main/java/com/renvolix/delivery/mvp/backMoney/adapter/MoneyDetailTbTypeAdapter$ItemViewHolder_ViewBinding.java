/*
 * Binds the name, count and divider views of a MoneyDetailTbTypeAdapter item holder and clears
 * them on unbind.
 */
package com.renvolix.delivery.mvp.backMoney.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class MoneyDetailTbTypeAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MoneyDetailTbTypeAdapter.ItemViewHolder target;

  public MoneyDetailTbTypeAdapter$ItemViewHolder_ViewBinding(MoneyDetailTbTypeAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not a TextView where one
    // is required, naming the field.
    target.mTbName = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_name, "field 'mTbName'", TextView.class);
    target.mTbNum = Utils.findRequiredViewAsType(source, R.id.id_tb_num, "field 'mTbNum'", TextView.class);
    target.mEndView = Utils.findRequiredView(source, R.id.id_divider, "field 'mEndView'");
  }

  @Override
  public void unbind() {
    MoneyDetailTbTypeAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbName = null;
    target.mTbNum = null;
    target.mEndView = null;
  }
}
