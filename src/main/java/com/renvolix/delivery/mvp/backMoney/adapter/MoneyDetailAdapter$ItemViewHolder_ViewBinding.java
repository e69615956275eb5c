/*
 * Binds the seven views of a MoneyDetailAdapter item holder by resource id and releases them. The
 * constructor assigns each required view to the holder's fields, typing the photo as
 * QMUIRadiusImageView and the name and four amounts as TextView. unbind nulls the same fields.
 */
package com.renvolix.delivery.mvp.backMoney.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class MoneyDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MoneyDetailAdapter.ItemViewHolder target;

  public MoneyDetailAdapter$ItemViewHolder_ViewBinding(MoneyDetailAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws during construction, naming the field, so the
    // layout and the holder must change together.
    target.mRestPhoto = Utils.findRequiredViewAsType(source, R.id.id_restaurant_photo, "field 'mRestPhoto'", QMUIRadiusImageView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_restaurant_name, "field 'mRestName'", TextView.class);
    target.mTvNum1 = Utils.findRequiredViewAsType(source, R.id.id_num1, "field 'mTvNum1'", TextView.class);
    target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.id_num2, "field 'mTvNum2'", TextView.class);
    target.mTvNum3 = Utils.findRequiredViewAsType(source, R.id.id_num3, "field 'mTvNum3'", TextView.class);
    target.mTvNum4 = Utils.findRequiredViewAsType(source, R.id.id_num4, "field 'mTvNum4'", TextView.class);
    target.mEndView = Utils.findRequiredView(source, R.id.id_end_divider, "field 'mEndView'");
  }

  @Override
  public void unbind() {
    MoneyDetailAdapter.ItemViewHolder target = this.target;
    // unbind may run only once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestPhoto = null;
    target.mRestName = null;
    target.mTvNum1 = null;
    target.mTvNum2 = null;
    target.mTvNum3 = null;
    target.mTvNum4 = null;
    target.mEndView = null;
  }
}
