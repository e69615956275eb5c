/*
 * Binds the date TextView and expand-icon ImageView of a DeliveryDataLeftAdapter header holder;
 * both must exist in the inflated view. unbind clears them, and because target is set to null
 * first, a second unbind call throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DeliveryDataLeftAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DeliveryDataLeftAdapter.ItemViewHolder target;

  public DeliveryDataLeftAdapter$ItemViewHolder_ViewBinding(
      DeliveryDataLeftAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mDateName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mDateName'", TextView.class);
    // The view is checked by type, so a view with id_img_icon that is not an ImageView fails the
    // binding.
    target.mImgDate = Utils.findRequiredViewAsType(source, R.id.id_img_icon, "field 'mImgDate'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeliveryDataLeftAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateName = null;
    target.mImgDate = null;
  }
}
