/*
 * Binds RestWarnReportActivity's view fields to views in its layout and sends clicks to its
 * onClick. The constructor looks up each id in the source view and fails if a required view is
 * missing or of the wrong type. It keeps the three clickable views in fields and gives each a
 * DebouncingOnClickListener. unbind reverses this: it nulls the activity's fields, removes the
 * listeners, and throws IllegalStateException if called a second time.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RestWarnReportActivity_ViewBinding implements Unbinder {
  private RestWarnReportActivity target;

  private View view2131297625;

  private View view2131297626;

  private View view2131297684;

  @UiThread
  public RestWarnReportActivity_ViewBinding(RestWarnReportActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestWarnReportActivity_ViewBinding(final RestWarnReportActivity target, View source) {
    this.target = target;

    View view;
    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'mLeftRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // The same view fills mImg1 and receives clicks. It is kept in view2131297625 so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.id_tv_right, "field 'mImg1' and method 'onClick'");
    target.mImg1 = Utils.castView(view, R.id.id_tv_right, "field 'mImg1'", ImageView.class);
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "field 'mImg2' and method 'onClick'");
    target.mImg2 = Utils.castView(view, R.id.id_tv_right1, "field 'mImg2'", ImageView.class);
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tips view has no field on the activity. It is found only to route its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.id_tv_tips, "method 'onClick'");
    view2131297684 = view;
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
    RestWarnReportActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftRecyclerView = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.mLoadingView = null;
    target.mImg1 = null;
    target.mImg2 = null;

    view2131297625.setOnClickListener(null);
    view2131297625 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297684.setOnClickListener(null);
    view2131297684 = null;
  }
}
