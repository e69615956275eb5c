/*
 * Binds the fragment's four view fields to views found by id under the given root view, and sets
 * them back to null on unbind.
 */
package com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.indexlistview.SideBar;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TotalSettlementFragment_ViewBinding implements Unbinder {
  private TotalSettlementFragment target;

  public TotalSettlementFragment_ViewBinding(TotalSettlementFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'mSideBar'", SideBar.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
  }

  @Override
  public void unbind() {
    TotalSettlementFragment target = this.target;
    // Unbinding works once; a second call throws because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the view tree.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mSideBar = null;
    target.mLoadingView = null;
  }
}
