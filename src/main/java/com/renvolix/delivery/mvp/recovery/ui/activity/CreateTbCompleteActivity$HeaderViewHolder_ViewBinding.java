/*
 * Fills CreateTbCompleteActivity.HeaderViewHolder's title layout and two status TextViews from the
 * inflated status header, and clears them on unbind.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

/**
 * Binds the status header of CreateTbCompleteActivity.
 */
public class CreateTbCompleteActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private CreateTbCompleteActivity.HeaderViewHolder target;

  /**
   * Inside source, id_layout_title must be a RelativeLayout and both status ids must be TextViews;
   * otherwise IllegalStateException is thrown.
   */
  public CreateTbCompleteActivity$HeaderViewHolder_ViewBinding(CreateTbCompleteActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mStatus0 = Utils.findRequiredViewAsType(source, R.id.id_order_status0, "field 'mStatus0'", TextView.class);
    target.mStatus1 = Utils.findRequiredViewAsType(source, R.id.id_order_status1, "field 'mStatus1'", TextView.class);
  }

  /**
   * Nulls target before the fields, so calling unbind twice throws.
   */
  @Override
  public void unbind() {
    CreateTbCompleteActivity.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.mStatus0 = null;
    target.mStatus1 = null;
  }
}
