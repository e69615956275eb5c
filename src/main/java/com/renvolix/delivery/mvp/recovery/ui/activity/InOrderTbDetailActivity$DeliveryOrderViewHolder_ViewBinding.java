/*
 * Binds the title text and nested list of the outbound-order header holder and releases them on
 * unbind. Both lookups are required, so the inflated layout must contain id_tv_title and
 * id_type_lv.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.ListViewNesting;

public class InOrderTbDetailActivity$DeliveryOrderViewHolder_ViewBinding implements Unbinder {
  private InOrderTbDetailActivity.DeliveryOrderViewHolder target;

  public InOrderTbDetailActivity$DeliveryOrderViewHolder_ViewBinding(
      InOrderTbDetailActivity.DeliveryOrderViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'mTvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_type_lv, "field 'mListView'", ListViewNesting.class);
  }

  @Override
  public void unbind() {
    InOrderTbDetailActivity.DeliveryOrderViewHolder target = this.target;
    // Throws when called again, because the first call set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mListView = null;
  }
}
