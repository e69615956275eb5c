/*
 * Looks up the five views of an advance-payment shop row inside the given root view and stores
 * them in the holder's fields, then clears them again on unbind. The constructor does all lookups
 * at once, and unbind may run only once per instance.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class AdvancePaymentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdvancePaymentListAdapter.ViewHolder target;

  @UiThread
  public AdvancePaymentListAdapter$ViewHolder_ViewBinding(
      AdvancePaymentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different class.
    target.idPhoto = Utils.findRequiredViewAsType(source, R.id.id_photo, "field 'idPhoto'", QMUIRadiusImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.idSettlementType = Utils.findRequiredViewAsType(source, R.id.id_settlement_type, "field 'idSettlementType'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancePaymentListAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idPhoto = null;
    target.tvShopName = null;
    target.idSettlementType = null;
    target.tvMoney = null;
    target.content = null;
  }
}
