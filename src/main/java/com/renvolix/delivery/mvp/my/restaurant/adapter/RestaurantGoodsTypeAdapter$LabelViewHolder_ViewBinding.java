/*
 * Binds the eight view fields of RestaurantGoodsTypeAdapter.LabelViewHolder to views found by id
 * in the row layout, and sets them back to null when unbind is called.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestaurantGoodsTypeAdapter$LabelViewHolder_ViewBinding implements Unbinder {
  private RestaurantGoodsTypeAdapter.LabelViewHolder target;

  public RestaurantGoodsTypeAdapter$LabelViewHolder_ViewBinding(
      RestaurantGoodsTypeAdapter.LabelViewHolder target, View source) {
    this.target = target;

    // llTitle is taken as a plain View, while the other seven are checked as TextView. A missing
    // id or a wrong type throws an exception naming the field, so the inflated row must carry all
    // eight ids.
    target.llTitle = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLshp = Utils.findRequiredViewAsType(source, R.id.tv_lshp, "field 'tvLshp'", TextView.class);
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitlePrice = Utils.findRequiredViewAsType(source, R.id.tv_title_price, "field 'tvTitlePrice'", TextView.class);
    target.tvTb = Utils.findRequiredViewAsType(source, R.id.tv_tb, "field 'tvTb'", TextView.class);
    target.tvDc = Utils.findRequiredViewAsType(source, R.id.tv_dc, "field 'tvDc'", TextView.class);
  }

  @Override
  public void unbind() {
    RestaurantGoodsTypeAdapter.LabelViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.tvName = null;
    target.tvLshp = null;
    target.tvMain = null;
    target.tvPrice = null;
    target.tvTitlePrice = null;
    target.tvTb = null;
    target.tvDc = null;
  }
}
