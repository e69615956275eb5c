/*
 * Binds the ten view fields of a RestaurantAdapter ItemViewHolder to views found by id in the row
 * layout, and sets them back to null when unbind is called.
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

public class RestaurantAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestaurantAdapter.ItemViewHolder target;

  public RestaurantAdapter$ItemViewHolder_ViewBinding(RestaurantAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of the wrong type, makes the constructor
    // throw an exception that names the field, so the row layout must keep all ten ids with these
    // types.
    target.img = Utils.findRequiredViewAsType(source, R.id.id_photo, "field 'img'", QMUIRadiusImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
    // divider is fetched as a plain View, so unlike the other fields it gets no type check.
    target.divider = Utils.findRequiredView(source, R.id.id_divider, "field 'divider'");
    target.layout_name = Utils.findRequiredViewAsType(source, R.id.id_layout_name, "field 'layout_name'", LinearLayout.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.id_tv_order_status, "field 'mStatus'", TextView.class);
    // mRestSettTypeImg is bound as a TextView, although the adapter only ever sets its background.
    target.mRestSettTypeImg = Utils.findRequiredViewAsType(source, R.id.id_settlement_type, "field 'mRestSettTypeImg'", TextView.class);
    target.mBindImg = Utils.findRequiredViewAsType(source, R.id.id_bind_img, "field 'mBindImg'", ImageView.class);
    target.mLabelBox = Utils.findRequiredViewAsType(source, R.id.label_box, "field 'mLabelBox'", FlexboxLayout.class);
    target.llNavi = Utils.findRequiredViewAsType(source, R.id.ll_navi, "field 'llNavi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RestaurantAdapter.ItemViewHolder target = this.target;
    // Clearing target before the fields makes any second unbind call throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.catalog = null;
    target.divider = null;
    target.layout_name = null;
    target.mStatus = null;
    target.mRestSettTypeImg = null;
    target.mBindImg = null;
    target.mLabelBox = null;
    target.llNavi = null;
  }
}
