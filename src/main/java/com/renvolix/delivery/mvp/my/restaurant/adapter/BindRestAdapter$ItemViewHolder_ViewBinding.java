/*
 * Binds each view field of a BindRestAdapter row holder to its view inside an inflated row, and
 * clears those fields again on unbind. The constructor finds every view by resource id under the
 * source view through ButterKnife's Utils, which throws if a required view is missing or, for the
 * typed lookups, is not of the expected class. unbind nulls the same sixteen fields so the holder
 * no longer references the row's views.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class BindRestAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as already cleared.
   */
  private BindRestAdapter.ItemViewHolder target;

  public BindRestAdapter$ItemViewHolder_ViewBinding(BindRestAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description only goes into the exception message when the lookup fails, so
    // it should name the field it fills.
    target.img = Utils.findRequiredViewAsType(source, R.id.id_photo, "field 'img'", QMUIRadiusImageView.class);
    // divider is fetched as a plain View, so no class check is made for it.
    target.divider = Utils.findRequiredView(source, R.id.id_divider, "field 'divider'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
    target.mRestSettTypeImg = Utils.findRequiredViewAsType(source, R.id.id_settlement_type, "field 'mRestSettTypeImg'", ImageView.class);
    target.mBindImg = Utils.findRequiredViewAsType(source, R.id.id_bind_img, "field 'mBindImg'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvBd = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'tvBd'", TextView.class);
    target.qmuiImg = Utils.findRequiredViewAsType(source, R.id.qmui_img, "field 'qmuiImg'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llBindPerson = Utils.findRequiredViewAsType(source, R.id.ll_bind_person, "field 'llBindPerson'", LinearLayout.class);
    target.llShareWx = Utils.findRequiredViewAsType(source, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    target.llChangeWx = Utils.findRequiredViewAsType(source, R.id.ll_change_wx, "field 'llChangeWx'", LinearLayout.class);
    target.llAddPhone = Utils.findRequiredViewAsType(source, R.id.ll_add_phone, "field 'llAddPhone'", LinearLayout.class);
    target.llChangePhone = Utils.findRequiredViewAsType(source, R.id.ll_change_phone, "field 'llChangePhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before clearing, so a second unbind call hits the
    // null check and throws IllegalStateException instead of clearing twice.
    BindRestAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.divider = null;
    target.name = null;
    target.catalog = null;
    target.mRestSettTypeImg = null;
    target.mBindImg = null;
    target.tvPhone = null;
    target.tvBd = null;
    target.qmuiImg = null;
    target.tvName = null;
    target.tvTime = null;
    target.llBindPerson = null;
    target.llShareWx = null;
    target.llChangeWx = null;
    target.llAddPhone = null;
    target.llChangePhone = null;
  }
}
