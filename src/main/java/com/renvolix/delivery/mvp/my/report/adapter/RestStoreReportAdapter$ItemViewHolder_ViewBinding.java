/*
 * ButterKnife binding for RestStoreReportAdapter.ItemViewHolder that finds the nested RecyclerView
 * and the name TextView, and clears both fields on unbind.
 */
package com.renvolix.delivery.mvp.my.report.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestStoreReportAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestStoreReportAdapter.ItemViewHolder target;

  public RestStoreReportAdapter$ItemViewHolder_ViewBinding(RestStoreReportAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_res_name = Utils.findRequiredViewAsType(source, R.id.tv_res_name, "field 'tv_res_name'", TextView.class);
  }

  @Override
  public void unbind() {
    RestStoreReportAdapter.ItemViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_res_name = null;
  }
}
