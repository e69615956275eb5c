/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and unbind
 * sets them back to null.
 */
package com.renvolix.delivery.mvp.outorder.ui.fragment.subfragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class TotalOutOrderFragment_ViewBinding implements Unbinder {
  private TotalOutOrderFragment target;

  public TotalOutOrderFragment_ViewBinding(TotalOutOrderFragment target, View source) {
    this.target = target;

    // Each string names the field in the error raised when a required view is missing;
    // findRequiredViewAsType also checks that the view has the given class.
    target.parentView = Utils.findRequiredView(source, R.id.fragment_container, "field 'parentView'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecyclerView'", ListView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
  }

  @Override
  public void unbind() {
    TotalOutOrderFragment target = this.target;
    // unbind works only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLoadingView = null;
  }
}
