/*
 * Connects a SettlementAdapter.ItemViewHolder to the seven text views of its row and releases them
 * afterwards. The constructor needs a row that contains every id looked up, and unbind works only
 * once.
 */
package com.renvolix.delivery.mvp.my.receipt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class SettlementAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SettlementAdapter.ItemViewHolder target;

  public SettlementAdapter$ItemViewHolder_ViewBinding(SettlementAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view is not a
    // TextView. No fourth title view is bound.
    target.mTv1Title = Utils.findRequiredViewAsType(source, R.id.id_tv_title1, "field 'mTv1Title'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.id_tv_num1, "field 'mTv1'", TextView.class);
    target.mTv2Title = Utils.findRequiredViewAsType(source, R.id.id_tv_title2, "field 'mTv2Title'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.id_tv_num2, "field 'mTv2'", TextView.class);
    target.mTv3Title = Utils.findRequiredViewAsType(source, R.id.id_tv_title3, "field 'mTv3Title'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.id_tv_num3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.id_tv_num4, "field 'mTv4'", TextView.class);
  }

  @Override
  public void unbind() {
    SettlementAdapter.ItemViewHolder target = this.target;
    // Reached on a second unbind, since the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv1Title = null;
    target.mTv1 = null;
    target.mTv2Title = null;
    target.mTv2 = null;
    target.mTv3Title = null;
    target.mTv3 = null;
    target.mTv4 = null;
  }
}
