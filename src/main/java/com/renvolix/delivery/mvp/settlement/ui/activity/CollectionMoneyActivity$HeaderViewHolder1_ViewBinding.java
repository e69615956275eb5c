/*
 * Binds the single price-layout field of CollectionMoneyActivity.HeaderViewHolder1 by looking it
 * up in the given source view. unbind clears that field again so the holder no longer references
 * the view.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class CollectionMoneyActivity$HeaderViewHolder1_ViewBinding implements Unbinder {
  private CollectionMoneyActivity.HeaderViewHolder1 target;

  public CollectionMoneyActivity$HeaderViewHolder1_ViewBinding(
      CollectionMoneyActivity.HeaderViewHolder1 target, View source) {
    this.target = target;

    target.mLayoutPrince = Utils.findRequiredViewAsType(source, R.id.id_layout_price, "field 'mLayoutPrince'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectionMoneyActivity.HeaderViewHolder1 target = this.target;
    // Unbinding twice is rejected rather than ignored, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPrince = null;
  }
}
