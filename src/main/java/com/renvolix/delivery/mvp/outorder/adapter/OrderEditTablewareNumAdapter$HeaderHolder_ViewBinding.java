/*
 * Fills the four view fields of the header row holder by resource id when HeaderHolder calls
 * ButterKnife.bind, and nulls them again on unbind.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class OrderEditTablewareNumAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private OrderEditTablewareNumAdapter.HeaderHolder target;

  public OrderEditTablewareNumAdapter$HeaderHolder_ViewBinding(OrderEditTablewareNumAdapter.HeaderHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the header layout or
    // a typed view is of another class.
    target.mRestBox = Utils.findRequiredView(source, R.id.id_rest, "field 'mRestBox'");
    target.mRestPhoto = Utils.findRequiredViewAsType(source, R.id.id_restaurant_photo, "field 'mRestPhoto'", QMUIRadiusImageView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_restaurant_name, "field 'mRestName'", TextView.class);
    target.mSettType = Utils.findRequiredViewAsType(source, R.id.id_settlement_type, "field 'mSettType'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderEditTablewareNumAdapter.HeaderHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields the constructor fills, so the two lists have to stay in step.
    target.mRestBox = null;
    target.mRestPhoto = null;
    target.mRestName = null;
    target.mSettType = null;
  }
}
