/*
 * Wires the nine views of the order summary header holder from the inflated header layout, then
 * clears them on unbind. The constructor keeps the holder as target so that unbind can null every
 * field it set and reject a second call. Each lookup requires the view to exist with the given
 * type.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OutStartCompleteActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private OutStartCompleteActivity.HeaderViewHolder target;

  public OutStartCompleteActivity$HeaderViewHolder_ViewBinding(OutStartCompleteActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field description if the id is absent from
    // the header or the view has another type, so the header layout must contain all nine ids.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.id_order_status_img, "field 'mStatusImg'", TextView.class);
    target.mStatus0 = Utils.findRequiredViewAsType(source, R.id.id_order_status0, "field 'mStatus0'", TextView.class);
    target.mStatus1 = Utils.findRequiredViewAsType(source, R.id.id_order_status1, "field 'mStatus1'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.id_tv_order_no, "field 'mOrderNo'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.id_tv_order_num, "field 'mOrderNum'", TextView.class);
    target.mOrderRoute = Utils.findRequiredViewAsType(source, R.id.id_tv_order_route, "field 'mOrderRoute'", TextView.class);
    target.mOrderNumTitle = Utils.findRequiredViewAsType(source, R.id.id_order_num, "field 'mOrderNumTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OutStartCompleteActivity.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind hit the null check above.
    this.target = null;

    target.mLayoutTitle = null;
    target.mStatusImg = null;
    target.mStatus0 = null;
    target.mStatus1 = null;
    target.mOrderNo = null;
    target.mOrderTime = null;
    target.mOrderNum = null;
    target.mOrderRoute = null;
    target.mOrderNumTitle = null;
  }
}
