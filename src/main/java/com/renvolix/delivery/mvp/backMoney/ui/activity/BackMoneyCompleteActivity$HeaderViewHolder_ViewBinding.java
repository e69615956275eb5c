/*
 * Looks up the nine views of the order header holder in the header view it is given: the title
 * layout, the status views, the order number, time and amount, and the reject-cause block. It
 * stores them in the holder's fields and clears them again in unbind. The holder's constructor
 * calls ButterKnife.bind, which reaches this class, so every field is set before
 * BackMoneyCompleteActivity.initTopView writes into it.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class BackMoneyCompleteActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private BackMoneyCompleteActivity.HeaderViewHolder target;

  public BackMoneyCompleteActivity$HeaderViewHolder_ViewBinding(
      BackMoneyCompleteActivity.HeaderViewHolder target, View source) {
    this.target = target;

    // Every lookup searches only the passed source view, so these ids must exist in the inflated
    // header layout, not in the activity's content layout.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.id_order_status_img, "field 'mStatusImg'", TextView.class);
    target.mStatus0 = Utils.findRequiredViewAsType(source, R.id.id_order_status0, "field 'mStatus0'", TextView.class);
    target.mStatus1 = Utils.findRequiredViewAsType(source, R.id.id_order_status1, "field 'mStatus1'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.id_tv_order_no, "field 'mOrderNo'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_order_money, "field 'mOrderMoney'", TextView.class);
    // The reject-cause views are still required here even though initTopView never writes to them,
    // so the header layout must contain them.
    target.mLayoutRejectCause = Utils.findRequiredViewAsType(source, R.id.id_layout_reject_cause, "field 'mLayoutRejectCause'", LinearLayout.class);
    target.mTvRejectCause = Utils.findRequiredViewAsType(source, R.id.id_tv_reject_cause, "field 'mTvRejectCause'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind call finds null and throws.
    BackMoneyCompleteActivity.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.mStatusImg = null;
    target.mStatus0 = null;
    target.mStatus1 = null;
    target.mOrderNo = null;
    target.mOrderTime = null;
    target.mOrderMoney = null;
    target.mLayoutRejectCause = null;
    target.mTvRejectCause = null;
  }
}
