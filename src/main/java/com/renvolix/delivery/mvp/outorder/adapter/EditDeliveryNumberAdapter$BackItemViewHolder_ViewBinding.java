/*
 * Connects an EditDeliveryNumberAdapter.BackItemViewHolder to its row, which holds two sets of
 * title, add, delete and number text views plus a divider. The constructor looks up each view by
 * id and assigns it to the holder. unbind detaches the holder and then nulls every field.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class EditDeliveryNumberAdapter$BackItemViewHolder_ViewBinding implements Unbinder {
  private EditDeliveryNumberAdapter.BackItemViewHolder target;

  public EditDeliveryNumberAdapter$BackItemViewHolder_ViewBinding(
      EditDeliveryNumberAdapter.BackItemViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'mTitle'", TextView.class);
    target.mNumberAdd = Utils.findRequiredViewAsType(source, R.id.id_tv_number_add, "field 'mNumberAdd'", TextView.class);
    target.mNumberDelete = Utils.findRequiredViewAsType(source, R.id.id_tv_number_delete, "field 'mNumberDelete'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.id_tv_number, "field 'mNumberTv'", TextView.class);
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.id_tv_title1, "field 'mTitle1'", TextView.class);
    target.mNumberAdd1 = Utils.findRequiredViewAsType(source, R.id.id_tv_number_add1, "field 'mNumberAdd1'", TextView.class);
    target.mNumberDelete1 = Utils.findRequiredViewAsType(source, R.id.id_tv_number_delete1, "field 'mNumberDelete1'", TextView.class);
    target.mNumberTv1 = Utils.findRequiredViewAsType(source, R.id.id_tv_number1, "field 'mNumberTv1'", TextView.class);
    // The divider is fetched as a plain View with findRequiredView, so unlike the text views above
    // its type is not checked.
    target.mDivider = Utils.findRequiredView(source, R.id.id_divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    EditDeliveryNumberAdapter.BackItemViewHolder target = this.target;
    // target is cleared before the fields; a second call sees null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mNumberAdd = null;
    target.mNumberDelete = null;
    target.mNumberTv = null;
    target.mTitle1 = null;
    target.mNumberAdd1 = null;
    target.mNumberDelete1 = null;
    target.mNumberTv1 = null;
    target.mDivider = null;
  }
}
