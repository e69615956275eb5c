/*
 * Connects an item holder's two TextView fields to the views with matching ids in a row view, and
 * clears them again on unbind. The constructor must run before unbind, and unbind may run only
 * once per instance.
 */
package com.renvolix.delivery.mvp.my.report.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestStoreReportChildAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestStoreReportChildAdapter.ItemViewHolder target;

  public RestStoreReportChildAdapter$ItemViewHolder_ViewBinding(
      RestStoreReportChildAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_tb_name = Utils.findRequiredViewAsType(source, R.id.tv_tb_name, "field 'tv_tb_name'", TextView.class);
    target.tv_store_num = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tv_store_num'", TextView.class);
  }

  @Override
  public void unbind() {
    RestStoreReportChildAdapter.ItemViewHolder target = this.target;
    // A second unbind finds the target already null and throws, because the reference is cleared
    // on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tb_name = null;
    target.tv_store_num = null;
  }
}
