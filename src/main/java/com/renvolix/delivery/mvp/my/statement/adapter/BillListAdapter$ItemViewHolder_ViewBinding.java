/*
 * Looks up the views of one bill item row by resource id inside the row view and stores them in an
 * ItemViewHolder's fields, then nulls those fields again in unbind. Utils.findRequiredViewAsType
 * is ButterKnife's lookup: it throws when the id is missing from the layout or the view has
 * another class, and the quoted field name goes into that error.
 */
package com.renvolix.delivery.mvp.my.statement.adapter;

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
    target.mRestMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_money, "field 'mRestMoney'", TextView.class);
    target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.id_layout_sub, "field 'mLayoutDetail'", LinearLayout.class);
    // Fetched as a plain View with no class check, so any view type at this id is accepted; the
    // adapter only changes its visibility.
    target.mEndView = Utils.findRequiredView(source, R.id.id_divider, "field 'mEndView'");
  }

  @Override
  public void unbind() {
    BillListAdapter.ItemViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestPhoto = null;
    target.mRestName = null;
    target.mRestTime = null;
    target.mRestMoney = null;
    target.mLayoutDetail = null;
    target.mEndView = null;
  }
}
