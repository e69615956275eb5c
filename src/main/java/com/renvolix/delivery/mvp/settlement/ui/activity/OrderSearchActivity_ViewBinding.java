/*
 * Binds six of OrderSearchActivity's views into its fields by id and sends the cancel button's
 * clicks to the activity's onClick, then undoes both in unbind. A lookup throws, naming the field,
 * if an id is missing or the view has the wrong class.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  private View mCancelView;

  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    // With the one-argument form, the ids are searched across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.id_search_view, "field 'mSearchView'", SearchView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mTvSearchNotice = Utils.findRequiredViewAsType(source, R.id.id_tv_order_search_notice, "field 'mTvSearchNotice'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.id_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    // The cancel button has no field on the activity; mCancelView is the only reference kept, and
    // unbind uses it to remove the listener.
    view = Utils.findRequiredView(source, R.id.id_tv_cancel, "method 'onClick'");
    mCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchActivity target = this.target;
    // The target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mLoadingView = null;
    target.mTvSearchNotice = null;
    target.mEmptyLayout = null;

    mCancelView.setOnClickListener(null);
    mCancelView = null;
  }
}
