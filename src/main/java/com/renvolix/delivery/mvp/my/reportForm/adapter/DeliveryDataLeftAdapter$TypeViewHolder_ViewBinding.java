/*
 * Sets the single name TextView of a DeliveryDataLeftAdapter child holder from the id_name view
 * and nulls it on unbind; calling unbind twice throws.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DeliveryDataLeftAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private DeliveryDataLeftAdapter.TypeViewHolder target;

  public DeliveryDataLeftAdapter$TypeViewHolder_ViewBinding(
      DeliveryDataLeftAdapter.TypeViewHolder target, View source) {
    this.target = target;

    // Throws if id_name is missing from source or is not a TextView.
    target.mTypeName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryDataLeftAdapter.TypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeName = null;
  }
}
