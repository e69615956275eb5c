/*
 * Assigns the seven views of a RestBillDelOrderAdapter row to Holder fields by id, and nulls them
 * in unbind so the holder no longer references those views.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestBillDelOrderAdapter$Holder_ViewBinding implements Unbinder {
  private RestBillDelOrderAdapter.Holder target;

  public RestBillDelOrderAdapter$Holder_ViewBinding(RestBillDelOrderAdapter.Holder target,
      View source) {
    this.target = target;

    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.id_tv_receiving_order, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.id_tv_receivingTime, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.id_tv_actual_num, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_money, "field 'mTv4'", TextView.class);
    target.mTv5Title = Utils.findRequiredViewAsType(source, R.id.id_ws_money, "field 'mTv5Title'", TextView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.id_tv_sy_money, "field 'mTv5'", TextView.class);
    // The detail button is bound with findRequiredView, so any View type is accepted, while the
    // other six must be TextViews or binding throws.
    target.mButtonDetail = Utils.findRequiredView(source, R.id.button_detail, "field 'mButtonDetail'");
  }

  @Override
  public void unbind() {
    RestBillDelOrderAdapter.Holder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5Title = null;
    target.mTv5 = null;
    target.mButtonDetail = null;
  }
}
