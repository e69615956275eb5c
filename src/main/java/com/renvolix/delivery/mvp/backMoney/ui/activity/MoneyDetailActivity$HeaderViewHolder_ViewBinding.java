/*
 * Connects a HeaderViewHolder to the nine views of the order header: title bar, status texts,
 * order number, time, money and the reject-cause row. It clears them on unbind; the activity fills
 * these views in initTopView and initBackground.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class MoneyDetailActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private MoneyDetailActivity.HeaderViewHolder target;

  /**
   * Binding happens once, in the constructor: each view is looked up by id under source and cast
   * to its field type, and a missing or mistyped view throws with the quoted field name.
   */
  public MoneyDetailActivity$HeaderViewHolder_ViewBinding(MoneyDetailActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.id_order_status_img, "field 'mStatusImg'", TextView.class);
    target.mStatus0 = Utils.findRequiredViewAsType(source, R.id.id_order_status0, "field 'mStatus0'", TextView.class);
    target.mStatus1 = Utils.findRequiredViewAsType(source, R.id.id_order_status1, "field 'mStatus1'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.id_tv_order_no, "field 'mOrderNo'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_order_money, "field 'mOrderMoney'", TextView.class);
    target.mLayoutRejectCause = Utils.findRequiredViewAsType(source, R.id.id_layout_reject_cause, "field 'mLayoutRejectCause'", LinearLayout.class);
    target.mTvRejectCause = Utils.findRequiredViewAsType(source, R.id.id_tv_reject_cause, "field 'mTvRejectCause'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field before clearing the views means a repeated
    // unbind throws instead of running twice.
    MoneyDetailActivity.HeaderViewHolder target = this.target;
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
