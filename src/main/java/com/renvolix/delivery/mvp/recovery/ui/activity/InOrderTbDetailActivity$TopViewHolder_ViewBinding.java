/*
 * Binds the status banner views and clears them on unbind: the title layout, two status lines, and
 * the rejection-cause layout with its text. The activity recolours the title layout and fills the
 * two lines for each order state. It shows the cause layout only for rejected orders that carry a
 * cause.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class InOrderTbDetailActivity$TopViewHolder_ViewBinding implements Unbinder {
  private InOrderTbDetailActivity.TopViewHolder target;

  public InOrderTbDetailActivity$TopViewHolder_ViewBinding(InOrderTbDetailActivity.TopViewHolder target,
      View source) {
    this.target = target;

    // mLayoutTitle and mLayoutRejectCause are cast to RelativeLayout and LinearLayout, so changing
    // those containers' types in the layout makes binding fail.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mStatus0 = Utils.findRequiredViewAsType(source, R.id.id_order_status0, "field 'mStatus0'", TextView.class);
    target.mStatus1 = Utils.findRequiredViewAsType(source, R.id.id_order_status1, "field 'mStatus1'", TextView.class);
    target.mLayoutRejectCause = Utils.findRequiredViewAsType(source, R.id.id_layout_reject_cause, "field 'mLayoutRejectCause'", LinearLayout.class);
    target.mTvRejectCause = Utils.findRequiredViewAsType(source, R.id.id_tv_reject_cause, "field 'mTvRejectCause'", TextView.class);
  }

  @Override
  public void unbind() {
    InOrderTbDetailActivity.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.mStatus0 = null;
    target.mStatus1 = null;
    target.mLayoutRejectCause = null;
    target.mTvRejectCause = null;
  }
}
