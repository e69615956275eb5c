/*
 * Attaches the four amount TextViews of the activity's list header to a HeaderViewHolder and later
 * detaches them. The constructor finds each view by id inside the given header view and stores it
 * on the holder. unbind nulls those fields and the held target, so a second call throws.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class BackMoneyActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private BackMoneyActivity.HeaderViewHolder target;

  public BackMoneyActivity$HeaderViewHolder_ViewBinding(BackMoneyActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so a broken header
    // layout fails when the holder is built rather than later in loadHeader.
    target.mTvYsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_ys_money, "field 'mTvYsMoney'", TextView.class);
    target.mTvSsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_ss_money, "field 'mTvSsMoney'", TextView.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mTvTkMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_tk_money, "field 'mTvTkMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    BackMoneyActivity.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvYsMoney = null;
    target.mTvSsMoney = null;
    target.mTvDiscountMoney = null;
    target.mTvTkMoney = null;
  }
}
