/*
 * Binds the six view fields of SettOrderAdapter.ViewHolder from a row view and clears them again.
 * The constructor looks up each child by id, casting to the declared class where the field has
 * one. unbind drops the holder reference and then nulls each field, and a second call throws.
 */
package com.renvolix.delivery.mvp.backMoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class SettOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettOrderAdapter.ViewHolder target;

  public SettOrderAdapter$ViewHolder_ViewBinding(SettOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mRadio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'mRadio'", ImageView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNum'", TextView.class);
    // The copy button field is a plain View, so it is found without a class check; any view type
    // at this id is accepted.
    target.mCopyButton = Utils.findRequiredView(source, R.id.order_number_copy, "field 'mCopyButton'");
    target.mTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'mTime'", TextView.class);
    target.mUnpaidMoney = Utils.findRequiredViewAsType(source, R.id.unpaid_money, "field 'mUnpaidMoney'", TextView.class);
    target.mExtraContent = Utils.findRequiredViewAsType(source, R.id.extra_content, "field 'mExtraContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SettOrderAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadio = null;
    target.orderNum = null;
    target.mCopyButton = null;
    target.mTime = null;
    target.mUnpaidMoney = null;
    target.mExtraContent = null;
  }
}
