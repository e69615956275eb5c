/*
 * Binds the refresh layout, list view and loading view of BackMoneyListFragment from the given
 * source view, throwing if any id is missing or has the wrong type. There is no window constructor
 * and no click listener. unbind nulls the three fields once and throws IllegalStateException on a
 * repeat call.
 */
package com.renvolix.delivery.mvp.backMoney.ui.fragment.subfragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class BackMoneyListFragment_ViewBinding implements Unbinder {
  private BackMoneyListFragment target;

  public BackMoneyListFragment_ViewBinding(BackMoneyListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mListView'", ListView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
  }

  @Override
  public void unbind() {
    BackMoneyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mListView = null;
    target.mLoadingView = null;
  }
}
