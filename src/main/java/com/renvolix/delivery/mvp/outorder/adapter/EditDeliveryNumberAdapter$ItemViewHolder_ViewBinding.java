/*
 * Connects an EditDeliveryNumberAdapter.ItemViewHolder to an editable number row: the constructor
 * finds the title, the add and delete controls and the number text by id, and unbind releases
 * them.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class EditDeliveryNumberAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private EditDeliveryNumberAdapter.ItemViewHolder target;

  public EditDeliveryNumberAdapter$ItemViewHolder_ViewBinding(
      EditDeliveryNumberAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent from the row or the
    // view is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'mTitle'", TextView.class);
    target.mNumberAdd = Utils.findRequiredViewAsType(source, R.id.id_tv_number_add, "field 'mNumberAdd'", TextView.class);
    target.mNumberDelete = Utils.findRequiredViewAsType(source, R.id.id_tv_number_delete, "field 'mNumberDelete'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.id_tv_number, "field 'mNumberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditDeliveryNumberAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mNumberAdd = null;
    target.mNumberDelete = null;
    target.mNumberTv = null;
  }
}
