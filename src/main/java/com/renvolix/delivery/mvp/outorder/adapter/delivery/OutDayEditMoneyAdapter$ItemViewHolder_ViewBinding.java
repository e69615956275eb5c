/*
 * Looks up each view of an OutDayEditMoneyAdapter row holder by id inside the given row view,
 * stores it in the holder's fields, and clears those fields again on unbind. All lookups happen at
 * once in the constructor. Each binding can be unbound only once: unbind nulls the kept target and
 * throws if it is called again.
 */
package com.renvolix.delivery.mvp.outorder.adapter.delivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OutDayEditMoneyAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here; unbind sets it to null, which marks this binding as
   * cleared.
   */
  private OutDayEditMoneyAdapter.ItemViewHolder target;

  public OutDayEditMoneyAdapter$ItemViewHolder_ViewBinding(OutDayEditMoneyAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView, and the quoted field name is put into that error message.
    target.mRestTbType = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_type, "field 'mRestTbType'", TextView.class);
    target.mRestTbTypeMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_all_price, "field 'mRestTbTypeMoney'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.id_tv_num1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.id_tv_num2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.id_tv_num3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.id_tv_num4, "field 'mTv4'", TextView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.id_tv_num5, "field 'mTv5'", TextView.class);
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.id_tv_num6, "field 'mTv6'", TextView.class);
    target.mTvPriceTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title6, "field 'mTvPriceTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OutDayEditMoneyAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestTbType = null;
    target.mRestTbTypeMoney = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mTvPriceTitle = null;
  }
}
