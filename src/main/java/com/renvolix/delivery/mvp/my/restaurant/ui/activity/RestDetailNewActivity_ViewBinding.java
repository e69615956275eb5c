/*
 * Connects RestDetailNewActivity's views to a layout: six fields are looked up by id and assigned.
 * The reject and pass views get debouncing listeners that forward to the activity's onClick.
 * unbind nulls the fields, detaches both listeners, and throws if called a second time.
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

public class RestDetailNewActivity_ViewBinding implements Unbinder {
  private RestDetailNewActivity target;

  private View viewIdTvReject;

  private View viewIdTvPass;

  public RestDetailNewActivity_ViewBinding(RestDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestDetailNewActivity_ViewBinding(final RestDetailNewActivity target, View source) {
    this.target = target;

    View view;
    // mRootView is looked up without a cast, so any view type under that id is accepted.
    target.mRootView = Utils.findRequiredView(source, R.id.activity_main, "field 'mRootView'");
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mLayoutPass = Utils.findRequiredViewAsType(source, R.id.id_layout_pass, "field 'mLayoutPass'", LinearLayout.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.id_title_notice, "field 'mTvNotice'", TextView.class);
    // Reject and pass are bound only for clicks. The activity holds no field for them, so this
    // binding keeps the only references that unbind uses to detach their listeners.
    view = Utils.findRequiredView(source, R.id.id_tv_reject, "method 'onClick'");
    viewIdTvReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_pass, "method 'onClick'");
    viewIdTvPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RestDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.mLayoutPass = null;
    target.mTvNotice = null;

    viewIdTvReject.setOnClickListener(null);
    viewIdTvReject = null;
    viewIdTvPass.setOnClickListener(null);
    viewIdTvPass = null;
  }
}
