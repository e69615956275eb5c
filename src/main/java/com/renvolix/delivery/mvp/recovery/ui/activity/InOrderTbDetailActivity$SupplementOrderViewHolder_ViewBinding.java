/*
 * Binds the title and nested list of the supplement-order header holder and nulls them on unbind.
 * Its fields match the outbound-order holder, and the activity inflates both from the same layout.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.ListViewNesting;

public class InOrderTbDetailActivity$SupplementOrderViewHolder_ViewBinding implements Unbinder {
  private InOrderTbDetailActivity.SupplementOrderViewHolder target;

  public InOrderTbDetailActivity$SupplementOrderViewHolder_ViewBinding(
      InOrderTbDetailActivity.SupplementOrderViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'mTvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_type_lv, "field 'mListView'", ListViewNesting.class);
  }

  @Override
  public void unbind() {
    InOrderTbDetailActivity.SupplementOrderViewHolder target = this.target;
    // A repeated call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mListView = null;
  }
}
