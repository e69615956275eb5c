/*
 * Connects a HeaderViewHolder1 to the three amount TextViews inside its header view, and releases
 * them again on unbind.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class MoneyDetailActivity$HeaderViewHolder1_ViewBinding implements Unbinder {
  private MoneyDetailActivity.HeaderViewHolder1 target;

  /**
   * Looks each view up by id under source and casts it to TextView; the quoted field description
   * appears in the error if a view is missing.
   */
  public MoneyDetailActivity$HeaderViewHolder1_ViewBinding(MoneyDetailActivity.HeaderViewHolder1 target,
      View source) {
    this.target = target;

    target.mTvYsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_ys_money, "field 'mTvYsMoney'", TextView.class);
    target.mTvSsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_ss_money, "field 'mTvSsMoney'", TextView.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyDetailActivity.HeaderViewHolder1 target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvYsMoney = null;
    target.mTvSsMoney = null;
    target.mTvDiscountMoney = null;
  }
}
