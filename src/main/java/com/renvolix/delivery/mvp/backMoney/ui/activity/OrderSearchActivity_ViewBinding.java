/*
 * Connects OrderSearchActivity to its layout. Each of the six view fields is looked up by id under
 * a root view, which by default is the window's decor view, and lookup fails if a view is missing
 * or of another type. The cancel view gets a debouncing click listener that forwards to
 * target.onClick. unbind nulls those fields and removes the listener; it may run once, and a
 * second call throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  private View viewCancel;

  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    // The layout must already be set, since the views are searched under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.id_search_view, "field 'mSearchView'", SearchView.class);
    target.mTvSearchNotice = Utils.findRequiredViewAsType(source, R.id.id_tv_order_search_notice, "field 'mTvSearchNotice'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.id_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_tv_cancel, "method 'onClick'");
    // Kept only so unbind can detach the click listener.
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at once instead of touching a released
    // activity.
    this.target = null;

    target.mSearchView = null;
    target.mTvSearchNotice = null;
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mLoadingView = null;
    target.mEmptyLayout = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
