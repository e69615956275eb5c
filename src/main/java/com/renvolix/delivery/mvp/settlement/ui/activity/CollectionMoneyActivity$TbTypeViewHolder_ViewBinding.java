/*
 * Fills the four view fields of CollectionMoneyActivity.TbTypeViewHolder from the source view at
 * construction and nulls them all in unbind. Each lookup is required, so a layout lacking one of
 * the ids fails at construction with an exception naming the field instead of leaving it null.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class CollectionMoneyActivity$TbTypeViewHolder_ViewBinding implements Unbinder {
  private CollectionMoneyActivity.TbTypeViewHolder target;

  public CollectionMoneyActivity$TbTypeViewHolder_ViewBinding(
      CollectionMoneyActivity.TbTypeViewHolder target, View source) {
    this.target = target;

    target.mTbName = Utils.findRequiredViewAsType(source, R.id.id_tb_name, "field 'mTbName'", TextView.class);
    target.mTbPrice = Utils.findRequiredViewAsType(source, R.id.id_tb_price, "field 'mTbPrice'", TextView.class);
    target.mNum1 = Utils.findRequiredViewAsType(source, R.id.id_num1, "field 'mNum1'", TextView.class);
    // The end divider is bound as a plain View, so no type check is made for it.
    target.mEndView = Utils.findRequiredView(source, R.id.id_end_divider, "field 'mEndView'");
  }

  @Override
  public void unbind() {
    CollectionMoneyActivity.TbTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbName = null;
    target.mTbPrice = null;
    target.mNum1 = null;
    target.mEndView = null;
  }
}
