/*
 * Binds the views of one InOrderTbDetailAdapter.ItemViewHolder. The constructor looks up each
 * required view by id inside the row view and stores it in the holder's fields. unbind later sets
 * those fields back to null. Each binding can be cleared only once.
 */
package com.renvolix.delivery.mvp.recovery.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class InOrderTbDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private InOrderTbDetailAdapter.ItemViewHolder target;

  public InOrderTbDetailAdapter$ItemViewHolder_ViewBinding(InOrderTbDetailAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has
    // another type; the quoted field name is used in that error message.
    target.mRestPhoto = Utils.findRequiredViewAsType(source, R.id.id_restaurant_photo, "field 'mRestPhoto'", QMUIRadiusImageView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_restaurant_name, "field 'mRestName'", TextView.class);
    target.mTvNum1 = Utils.findRequiredViewAsType(source, R.id.id_num1, "field 'mTvNum1'", TextView.class);
    target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.id_num2, "field 'mTvNum2'", TextView.class);
    target.mTvNum3 = Utils.findRequiredViewAsType(source, R.id.id_num3, "field 'mTvNum3'", TextView.class);
    target.mTvNum4 = Utils.findRequiredViewAsType(source, R.id.id_num4, "field 'mTvNum4'", TextView.class);
    target.mTvNum5 = Utils.findRequiredViewAsType(source, R.id.id_num5, "field 'mTvNum5'", TextView.class);
    // The divider is used only as a plain View, so the untyped lookup with no cast is enough.
    target.mEndView = Utils.findRequiredView(source, R.id.id_end_divider, "field 'mEndView'");
  }

  @Override
  public void unbind() {
    InOrderTbDetailAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind call finds it null and
    // throws instead of silently doing nothing.
    this.target = null;

    target.mRestPhoto = null;
    target.mRestName = null;
    target.mTvNum1 = null;
    target.mTvNum2 = null;
    target.mTvNum3 = null;
    target.mTvNum4 = null;
    target.mTvNum5 = null;
    target.mEndView = null;
  }
}
