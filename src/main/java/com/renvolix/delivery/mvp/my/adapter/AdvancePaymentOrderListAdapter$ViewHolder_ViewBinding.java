/*
 * Finds the five views of an advance-payment order row, including the selection icon and its
 * clickable frame, and assigns them to the holder, then clears them again on unbind. All lookups
 * happen in the constructor, and unbind may be called only once.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class AdvancePaymentOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdvancePaymentOrderListAdapter.ViewHolder target;

  @UiThread
  public AdvancePaymentOrderListAdapter$ViewHolder_ViewBinding(
      AdvancePaymentOrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field in the
    // message.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.flSelect = Utils.findRequiredViewAsType(source, R.id.fl_select, "field 'flSelect'", FrameLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancePaymentOrderListAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.flSelect = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.content = null;
  }
}
