/*
 * Binds the nine view fields of a NewChildrenRestaurantAdapter row holder to views in the inflated
 * row and nulls them on unbind. Each lookup goes through ButterKnife's Utils and throws when the
 * id is missing or, for typed lookups, the view has another class. A second unbind call throws
 * IllegalStateException.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class NewChildrenRestaurantAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NewChildrenRestaurantAdapter.ItemViewHolder target;

  public NewChildrenRestaurantAdapter$ItemViewHolder_ViewBinding(
      NewChildrenRestaurantAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.id_photo, "field 'img'", QMUIRadiusImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // divider is taken as a plain View with no class check.
    target.divider = Utils.findRequiredView(source, R.id.id_divider, "field 'divider'");
    target.layout_name = Utils.findRequiredViewAsType(source, R.id.id_layout_name, "field 'layout_name'", LinearLayout.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.id_tv_order_status, "field 'mStatus'", TextView.class);
    // This lookup requires a TextView in the layout under id_settlement_type, matching the holder
    // field's declared type.
    target.mRestSettTypeImg = Utils.findRequiredViewAsType(source, R.id.id_settlement_type, "field 'mRestSettTypeImg'", TextView.class);
    target.mBindImg = Utils.findRequiredViewAsType(source, R.id.id_bind_img, "field 'mBindImg'", ImageView.class);
    target.mLabelBox = Utils.findRequiredViewAsType(source, R.id.label_box, "field 'mLabelBox'", FlexboxLayout.class);
    target.llNavi = Utils.findRequiredViewAsType(source, R.id.ll_navi, "field 'llNavi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling target before clearing the fields is what makes a repeated unbind throw.
    NewChildrenRestaurantAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.divider = null;
    target.layout_name = null;
    target.mStatus = null;
    target.mRestSettTypeImg = null;
    target.mBindImg = null;
    target.mLabelBox = null;
    target.llNavi = null;
  }
}
