/*
 * Fills the fourteen view fields of the restaurant row holder from the row layout and clears them
 * on unbind. The constructor receives the holder and the inflated row, looks up each id with its
 * expected type and writes the result into the holder's package-visible fields. Unbind then nulls
 * the same fields and its own holder reference, so it can run only once.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class NewLetterCollectionAdapter$RestaurantViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; it is null after unbind, which is what the check in unbind tests.
   */
  private NewLetterCollectionAdapter.RestaurantViewHolder target;

  public NewLetterCollectionAdapter$RestaurantViewHolder_ViewBinding(
      NewLetterCollectionAdapter.RestaurantViewHolder target, View source) {
    this.target = target;

    // The quoted text names the holder field in the exception raised when the id is missing or the
    // view has a different type.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", QMUIRadiusImageView.class);
    target.tvResName = Utils.findRequiredViewAsType(source, R.id.tv_res_name, "field 'tvResName'", TextView.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.flagImg = Utils.findRequiredViewAsType(source, R.id.flag_img, "field 'flagImg'", LinearLayout.class);
    // Field name and id differ here: res_type feeds mRestSettTypeImg, which the adapter shows or
    // hides depending on the entry's settlement type.
    target.mRestSettTypeImg = Utils.findRequiredViewAsType(source, R.id.res_type, "field 'mRestSettTypeImg'", ImageView.class);
    target.tvDsktime = Utils.findRequiredViewAsType(source, R.id.tv_dsktime, "field 'tvDsktime'", TextView.class);
    target.llDsk = Utils.findRequiredViewAsType(source, R.id.ll_dsk, "field 'llDsk'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoneyTypeYjz = Utils.findRequiredViewAsType(source, R.id.tv_money_type_yjz, "field 'tvMoneyTypeYjz'", TextView.class);
    target.tvMoneyYjz = Utils.findRequiredViewAsType(source, R.id.tv_money_yjz, "field 'tvMoneyYjz'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llYjz = Utils.findRequiredViewAsType(source, R.id.ll_yjz, "field 'llYjz'", LinearLayout.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewLetterCollectionAdapter.RestaurantViewHolder target = this.target;
    // A second unbind throws IllegalStateException because the holder reference was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvResName = null;
    target.tvMoneyType = null;
    target.tvMoney = null;
    target.flagImg = null;
    target.mRestSettTypeImg = null;
    target.tvDsktime = null;
    target.llDsk = null;
    target.tvName = null;
    target.tvMoneyTypeYjz = null;
    target.tvMoneyYjz = null;
    target.tvTime = null;
    target.llYjz = null;
    target.all = null;
  }
}
