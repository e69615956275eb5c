/*
 * Fills a restaurant row holder's thirteen view fields by id lookup in the inflated row, and
 * unbind nulls them all. Each lookup fails at bind time if its view is missing, and also if the
 * view is not of the class passed where one is given. A layout change therefore shows up when the
 * row is created rather than at first use.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class SectionRestaurantAdapter$RestaurantViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; it is null once unbind has run, which marks the binding as spent.
   */
  private SectionRestaurantAdapter.RestaurantViewHolder target;

  public SectionRestaurantAdapter$RestaurantViewHolder_ViewBinding(
      SectionRestaurantAdapter.RestaurantViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.id_photo, "field 'img'", QMUIRadiusImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Looked up as a plain View with no class check, since the adapter only toggles its
    // visibility.
    target.divider = Utils.findRequiredView(source, R.id.item_divider, "field 'divider'");
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.id_tv_order_status, "field 'mStatus'", TextView.class);
    // Bound as a TextView; the adapter shows the settlement type through its background resource.
    target.mRestSettTypeImg = Utils.findRequiredViewAsType(source, R.id.id_settlement_type, "field 'mRestSettTypeImg'", TextView.class);
    target.mBindImg = Utils.findRequiredViewAsType(source, R.id.id_bind_img, "field 'mBindImg'", ImageView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.ivNewOrder = Utils.findRequiredViewAsType(source, R.id.iv_new_order, "field 'ivNewOrder'", ImageView.class);
    target.mLabelBox = Utils.findRequiredViewAsType(source, R.id.label_box, "field 'mLabelBox'", FlexboxLayout.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.id_tv_distance, "field 'mTvDistance'", TextView.class);
    target.llNavi = Utils.findRequiredViewAsType(source, R.id.ll_navi, "field 'llNavi'", LinearLayout.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.tvSendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tvSendtime'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionRestaurantAdapter.RestaurantViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a repeated unbind throws at the check above
    // instead of nulling the fields twice.
    this.target = null;

    target.img = null;
    target.name = null;
    target.divider = null;
    target.mStatus = null;
    target.mRestSettTypeImg = null;
    target.mBindImg = null;
    target.ivOrder = null;
    target.ivNewOrder = null;
    target.mLabelBox = null;
    target.mTvDistance = null;
    target.llNavi = null;
    target.llVideo = null;
    target.tvSendtime = null;
  }
}
