/*
 * Wires the seven views of an out-order bill row into an OutOrderBillAdapter.ViewHolder and later
 * clears them. The constructor looks up each view in the row by id and assigns it to the holder's
 * matching field. unbind nulls the same fields and works only once: a second call finds target
 * already null and throws.
 */
package com.renvolix.delivery.mvp.my.statement.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OutOrderBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private OutOrderBillAdapter.ViewHolder target;

  @UiThread
  public OutOrderBillAdapter$ViewHolder_ViewBinding(OutOrderBillAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the row or the
    // view has a different type.
    target.mOutOrderNo = Utils.findRequiredViewAsType(source, R.id.out_order_no, "field 'mOutOrderNo'", TextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTime'", TextView.class);
    target.mMoneyYs = Utils.findRequiredViewAsType(source, R.id.money_ys, "field 'mMoneyYs'", TextView.class);
    target.mMoneyWs = Utils.findRequiredViewAsType(source, R.id.money_ws, "field 'mMoneyWs'", TextView.class);
    target.mMoneyOnline = Utils.findRequiredViewAsType(source, R.id.money_online, "field 'mMoneyOnline'", TextView.class);
    target.mMoneyOffline = Utils.findRequiredViewAsType(source, R.id.money_offline, "field 'mMoneyOffline'", TextView.class);
    target.mSkOrderBox = Utils.findRequiredViewAsType(source, R.id.order_list_box, "field 'mSkOrderBox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutOrderBillAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutOrderNo = null;
    target.mCreateTime = null;
    target.mMoneyYs = null;
    target.mMoneyWs = null;
    target.mMoneyOnline = null;
    target.mMoneyOffline = null;
    target.mSkOrderBox = null;
  }
}
