/*
 * Fills the RestDetailActivity's root, list, refresh layout, loading view, pass container and
 * notice fields from the layout by id. It also wires the reject and pass views to the activity's
 * one onClick through debouncing listeners, so that method must tell the two apart by the clicked
 * view's id. A missing id or wrong view type fails in the constructor. unbind nulls the fields and
 * removes both listeners, and throws if called twice.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class RestDetailActivity_ViewBinding implements Unbinder {
  private RestDetailActivity target;

  private View mRejectView;

  private View mPassView;

  public RestDetailActivity_ViewBinding(RestDetailActivity target) {
    // Uses the window decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RestDetailActivity_ViewBinding(final RestDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredView(source, R.id.activity_main, "field 'mRootView'");
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mLayoutPass = Utils.findRequiredViewAsType(source, R.id.id_layout_pass, "field 'mLayoutPass'", LinearLayout.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.id_title_notice, "field 'mTvNotice'", TextView.class);
    // The reject view is bound only for its click; the activity keeps no field for it, so this
    // binding holds the reference that unbind needs.
    view = Utils.findRequiredView(source, R.id.id_tv_reject, "method 'onClick'");
    mRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same as reject: click-only, held here for unbind, and handled by the same onClick.
    view = Utils.findRequiredView(source, R.id.id_tv_pass, "method 'onClick'");
    mPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestDetailActivity target = this.target;
    // Clearing target first marks the bindings as gone; any later unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.mLayoutPass = null;
    target.mTvNotice = null;

    mRejectView.setOnClickListener(null);
    mRejectView = null;
    mPassView.setOnClickListener(null);
    mPassView = null;
  }
}
