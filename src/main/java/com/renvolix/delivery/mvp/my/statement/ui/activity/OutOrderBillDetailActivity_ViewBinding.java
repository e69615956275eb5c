/*
 * Binds and releases the activity's four views. The constructor looks up each id under the given
 * root view and assigns it to the matching field. findRequiredViewAsType throws if a view is
 * missing or has the wrong type. unbind clears the same four fields so the activity stops
 * referencing the views.
 */
package com.renvolix.delivery.mvp.my.statement.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class OutOrderBillDetailActivity_ViewBinding implements Unbinder {
  private OutOrderBillDetailActivity target;

  /**
   * The one-argument form searches the window's decor view, so setContentView must already have
   * run.
   */
  public OutOrderBillDetailActivity_ViewBinding(OutOrderBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutOrderBillDetailActivity_ViewBinding(OutOrderBillDetailActivity target, View source) {
    this.target = target;

    target.mOutOrderNo = Utils.findRequiredViewAsType(source, R.id.out_order_no, "field 'mOutOrderNo'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", UniversalLoadingView.class);
  }

  @Override
  public void unbind() {
    OutOrderBillDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of running again
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutOrderNo = null;
    target.mRefreshLayout = null;
    target.mRecycleView = null;
    target.mLoadingView = null;
  }
}
