/*
 * Binds the four views of a delivered-restaurant row (photo, name, settlement-type icon and nested
 * item list) to DeliveredAdapter.Holder, and nulls them on unbind. A missing id or wrong view type
 * fails the lookup with an exception naming the field. unbind throws if it runs a second time.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.ListViewNesting;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DeliveredAdapter$Holder_ViewBinding implements Unbinder {
  private DeliveredAdapter.Holder target;

  public DeliveredAdapter$Holder_ViewBinding(DeliveredAdapter.Holder target, View source) {
    this.target = target;

    target.mRestPhoto = Utils.findRequiredViewAsType(source, R.id.id_restaurant_photo, "field 'mRestPhoto'", QMUIRadiusImageView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_restaurant_name, "field 'mRestName'", TextView.class);
    target.mSettType = Utils.findRequiredViewAsType(source, R.id.sett_type, "field 'mSettType'", ImageView.class);
    // mListView receives a new OutOrderItemAdapter each time the row is bound.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_layout_tb_detail, "field 'mListView'", ListViewNesting.class);
  }

  @Override
  public void unbind() {
    DeliveredAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestPhoto = null;
    target.mRestName = null;
    target.mSettType = null;
    target.mListView = null;
  }
}
