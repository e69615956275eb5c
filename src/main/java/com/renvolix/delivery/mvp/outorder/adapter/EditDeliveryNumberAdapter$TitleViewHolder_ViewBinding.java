/*
 * Connects an EditDeliveryNumberAdapter.TitleViewHolder to a title row by finding its three text
 * views by id and storing them in the holder; unbind clears them.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class EditDeliveryNumberAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private EditDeliveryNumberAdapter.TitleViewHolder target;

  public EditDeliveryNumberAdapter$TitleViewHolder_ViewBinding(
      EditDeliveryNumberAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.mRestTbType = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_type, "field 'mRestTbType'", TextView.class);
    // mTbTypeNum is filled from the view with id id_tv_no_send_num, so the field name and the id
    // differ.
    target.mTbTypeNum = Utils.findRequiredViewAsType(source, R.id.id_tv_no_send_num, "field 'mTbTypeNum'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EditDeliveryNumberAdapter.TitleViewHolder target = this.target;
    // Unbind works once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestTbType = null;
    target.mTbTypeNum = null;
    target.mTvTitle = null;
  }
}
