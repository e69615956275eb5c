/*
 * Binds the search screen's refresh layout, recycler view, search view, cancel text and loading
 * view by id. Clicks on the cancel view go to the activity's onClick, which closes the screen.
 * unbind nulls every bound field, detaches the click listener and may run only once.
 */
package com.renvolix.delivery.mvp.my.bill.ui.activity;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class BillSearchListActivity_ViewBinding implements Unbinder {
  private BillSearchListActivity target;

  private View idCancelView;

  public BillSearchListActivity_ViewBinding(BillSearchListActivity target) {
    // With no explicit root, views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BillSearchListActivity_ViewBinding(final BillSearchListActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.id_search, "field 'mSearchView'", SearchView.class);
    // The cancel view is looked up once and serves as both the mCancel field, cast to TextView,
    // and the click source. The description names both uses, so a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.id_cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.id_cancel, "field 'mCancel'", TextView.class);
    idCancelView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, which filters quick repeated taps on cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Required lookup, so a layout without loadingView fails during binding rather than later.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
  }

  @Override
  public void unbind() {
    BillSearchListActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchView = null;
    target.mCancel = null;
    target.mLoadingView = null;

    // Detaching the listener drops its reference to the activity.
    idCancelView.setOnClickListener(null);
    idCancelView = null;
  }
}
