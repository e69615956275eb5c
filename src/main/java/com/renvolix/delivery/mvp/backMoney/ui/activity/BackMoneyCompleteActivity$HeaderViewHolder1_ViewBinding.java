/*
 * Looks up the four amount TextViews of a HeaderViewHolder1 by resource id and stores them in the
 * holder's fields; unbind sets those fields back to null. Every lookup is required, so a layout
 * that lacks any of these ids fails while this object is being built instead of leaving a field
 * null. Unbind may run only once.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class BackMoneyCompleteActivity$HeaderViewHolder1_ViewBinding implements Unbinder {
  private BackMoneyCompleteActivity.HeaderViewHolder1 target;

  public BackMoneyCompleteActivity$HeaderViewHolder1_ViewBinding(
      BackMoneyCompleteActivity.HeaderViewHolder1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view found is not a
    // TextView; the quoted text names the field in that error.
    target.mTvYsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_ys_money, "field 'mTvYsMoney'", TextView.class);
    target.mTvSsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_ss_money, "field 'mTvSsMoney'", TextView.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mTvTkMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_tk_money, "field 'mTvTkMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    BackMoneyCompleteActivity.HeaderViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvYsMoney = null;
    target.mTvSsMoney = null;
    target.mTvDiscountMoney = null;
    target.mTvTkMoney = null;
  }
}
