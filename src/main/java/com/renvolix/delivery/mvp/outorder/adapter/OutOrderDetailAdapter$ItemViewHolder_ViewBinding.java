/*
 * Connects an OutOrderDetailAdapter.ItemViewHolder to the views of one inflated row and later
 * disconnects it. The constructor looks up four views in source by resource id and stores each in
 * the holder's matching field, and unbind nulls those same fields. After unbind runs, the binding
 * keeps no target.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.ListViewNesting;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class OutOrderDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OutOrderDetailAdapter.ItemViewHolder target;

  public OutOrderDetailAdapter$ItemViewHolder_ViewBinding(OutOrderDetailAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mRestPhoto = Utils.findRequiredViewAsType(source, R.id.id_restaurant_photo, "field 'mRestPhoto'", QMUIRadiusImageView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_restaurant_name, "field 'mRestName'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.id_tv_order_status, "field 'mOrderStatus'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_layout_tb_detail, "field 'mListView'", ListViewNesting.class);
  }

  @Override
  public void unbind() {
    OutOrderDetailAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestPhoto = null;
    target.mRestName = null;
    target.mOrderStatus = null;
    target.mListView = null;
  }
}
