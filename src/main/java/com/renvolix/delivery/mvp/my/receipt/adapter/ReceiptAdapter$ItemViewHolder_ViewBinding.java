/*
 * Fills the view fields of a ReceiptAdapter.ItemViewHolder from its row view, and later clears
 * them. The constructor looks up each view by id, and unbind releases those references. unbind may
 * run only once per binding.
 */
package com.renvolix.delivery.mvp.my.receipt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Holds the bound holder until unbind runs; a null target means the binding is already cleared.
 */
public class ReceiptAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ReceiptAdapter.ItemViewHolder target;

  public ReceiptAdapter$ItemViewHolder_ViewBinding(ReceiptAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the row layout or the view
    // is not of the requested class; the quoted string names the field in that message.
    target.mRestPhoto = Utils.findRequiredViewAsType(source, R.id.id_rest_photo, "field 'mRestPhoto'", QMUIRadiusImageView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_tv_rest_name, "field 'mRestName'", TextView.class);
    target.mSettImg = Utils.findRequiredViewAsType(source, R.id.id_rest_settlement_img, "field 'mSettImg'", ImageView.class);
    target.mCreateOrder = Utils.findRequiredViewAsType(source, R.id.id_tv_receipt_order, "field 'mCreateOrder'", TextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.id_tv_receipt_time, "field 'mCreateTime'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.id_tv_order_status, "field 'mOrderStatus'", TextView.class);
    target.mYsMoneys = Utils.findRequiredViewAsType(source, R.id.id_tv_ys_money, "field 'mYsMoneys'", TextView.class);
    target.mCreateOrderTitle = Utils.findRequiredViewAsType(source, R.id.id_receipt_order, "field 'mCreateOrderTitle'", TextView.class);
    target.mCreateTimeTitle = Utils.findRequiredViewAsType(source, R.id.id_receipt_time, "field 'mCreateTimeTitle'", TextView.class);
    target.mMoneyTitle = Utils.findRequiredViewAsType(source, R.id.id_money_title, "field 'mMoneyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptAdapter.ItemViewHolder target = this.target;
    // A second unbind call ends here, because the first one nulls target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.mRestPhoto = null;
    target.mRestName = null;
    target.mSettImg = null;
    target.mCreateOrder = null;
    target.mCreateTime = null;
    target.mOrderStatus = null;
    target.mYsMoneys = null;
    target.mCreateOrderTitle = null;
    target.mCreateTimeTitle = null;
    target.mMoneyTitle = null;
  }
}
