/*
 * Connects the six view fields of a BillListAdapter.ItemViewHolder to views in an item row and
 * clears them again. The constructor's lookups are all required, so a row layout missing any id
 * fails at bind time. unbind may run once; after that the holder is dropped and a second call
 * throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.my.bill.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class BillListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BillListAdapter.ItemViewHolder target;

  public BillListAdapter$ItemViewHolder_ViewBinding(BillListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mRestPhoto = Utils.findRequiredViewAsType(source, R.id.id_rest_photo, "field 'mRestPhoto'", QMUIRadiusImageView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_rest_name, "field 'mRestName'", TextView.class);
    target.mRestTime = Utils.findRequiredViewAsType(source, R.id.id_rest_time, "field 'mRestTime'", TextView.class);
    target.mRestMoney = Utils.findRequiredViewAsType(source, R.id.id_money, "field 'mRestMoney'", TextView.class);
    target.mRestXwb = Utils.findRequiredViewAsType(source, R.id.id_xwb, "field 'mRestXwb'", TextView.class);
    // mEndLayout is looked up as a LinearLayout, and the adapter hides it on every item bind.
    target.mEndLayout = Utils.findRequiredViewAsType(source, R.id.id_layout_bottom, "field 'mEndLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestPhoto = null;
    target.mRestName = null;
    target.mRestTime = null;
    target.mRestMoney = null;
    target.mRestXwb = null;
    target.mEndLayout = null;
  }
}
