/*
 * Attaches the type, count and title text views of OutDeliveryNumberAdapter.TitleViewHolder by id
 * through the ButterKnife helper, which throws on a missing or mistyped view, and releases them in
 * unbind.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OutDeliveryNumberAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private OutDeliveryNumberAdapter.TitleViewHolder target;

  public OutDeliveryNumberAdapter$TitleViewHolder_ViewBinding(
      OutDeliveryNumberAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.mRestTbType = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_type, "field 'mRestTbType'", TextView.class);
    target.mTbTypeNum = Utils.findRequiredViewAsType(source, R.id.id_tv_no_send_num, "field 'mTbTypeNum'", TextView.class);
    // This id matches the item row's title id; each holder is bound against its own inflated
    // layout.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OutDeliveryNumberAdapter.TitleViewHolder target = this.target;
    // unbind is single-use; calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestTbType = null;
    target.mTbTypeNum = null;
    target.mTvTitle = null;
  }
}
