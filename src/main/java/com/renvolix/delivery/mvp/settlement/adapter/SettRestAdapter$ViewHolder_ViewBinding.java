/*
 * Binds the six view fields of a settlement row holder to views found by id in its row, and nulls
 * them on unbind. Every lookup is required, so a missing id or a mismatched view type throws while
 * the row is first built.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class SettRestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettRestAdapter.ViewHolder target;

  public SettRestAdapter$ViewHolder_ViewBinding(SettRestAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.id_restaurant_photo, "field 'mPhoto'", QMUIRadiusImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.id_restaurant_name, "field 'mName'", TextView.class);
    target.mSettType = Utils.findRequiredViewAsType(source, R.id.id_settlement_type, "field 'mSettType'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    // mSettSys and mDivider are plain Views whose visibility is toggled, so no type check applies
    // to them.
    target.mSettSys = Utils.findRequiredView(source, R.id.sett_sys, "field 'mSettSys'");
    target.mDivider = Utils.findRequiredView(source, R.id.id_divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    SettRestAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoto = null;
    target.mName = null;
    target.mSettType = null;
    target.mPrice = null;
    target.mSettSys = null;
    target.mDivider = null;
  }
}
