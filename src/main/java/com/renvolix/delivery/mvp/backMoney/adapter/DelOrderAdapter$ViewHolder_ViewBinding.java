/*
 * Binds the row views of a DelOrderAdapter holder by resource id and clears them again. The
 * constructor looks up each required view in the inflated row and assigns it to the holder's
 * package-visible fields. unbind nulls the same fields so the holder stops referencing its views.
 */
package com.renvolix.delivery.mvp.backMoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DelOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DelOrderAdapter.ViewHolder target;

  public DelOrderAdapter$ViewHolder_ViewBinding(DelOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class, quoting
    // the field name, so a layout change shows up at bind time rather than as a later null.
    target.mRadio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'mRadio'", ImageView.class);
    target.mMoreButton = Utils.findRequiredView(source, R.id.right_icon, "field 'mMoreButton'");
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNum'", TextView.class);
    target.mCopyButton = Utils.findRequiredView(source, R.id.order_number_copy, "field 'mCopyButton'");
    target.mTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'mTime'", TextView.class);
    target.mDeliveryCount = Utils.findRequiredViewAsType(source, R.id.delivery_count, "field 'mDeliveryCount'", TextView.class);
    target.mTbPrice = Utils.findRequiredViewAsType(source, R.id.tb_price, "field 'mTbPrice'", TextView.class);
    target.mLeftPrice = Utils.findRequiredViewAsType(source, R.id.left_price, "field 'mLeftPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    DelOrderAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadio = null;
    target.mMoreButton = null;
    target.orderNum = null;
    target.mCopyButton = null;
    target.mTime = null;
    target.mDeliveryCount = null;
    target.mTbPrice = null;
    target.mLeftPrice = null;
  }
}
