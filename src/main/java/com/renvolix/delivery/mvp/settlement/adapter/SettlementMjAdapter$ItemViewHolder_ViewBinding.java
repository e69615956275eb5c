/*
 * Fills the item holder's two text-view fields by looking up required views by id in the item
 * view, and nulls them again on unbind so the holder drops its view references.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class SettlementMjAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SettlementMjAdapter.ItemViewHolder target;

  public SettlementMjAdapter$ItemViewHolder_ViewBinding(SettlementMjAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvMjName = Utils.findRequiredViewAsType(source, R.id.tv_mj_name, "field 'tvMjName'", TextView.class);
    target.tvMjPrice = Utils.findRequiredViewAsType(source, R.id.tv_mj_price, "field 'tvMjPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SettlementMjAdapter.ItemViewHolder target = this.target;
    // Because target is nulled right after this check, a second unbind call throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMjName = null;
    target.tvMjPrice = null;
  }
}
