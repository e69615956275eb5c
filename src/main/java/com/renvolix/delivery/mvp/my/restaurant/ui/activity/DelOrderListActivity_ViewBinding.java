/*
 * Connects DelOrderListActivity's annotated fields and its click handler to the views of its
 * layout, and undoes this in unbind. The constructor looks up each id under the source view. It
 * keeps the three clickable views so that unbind can detach their listeners, and it routes taps on
 * the date, print and preview views into target.onClick. unbind may run once; a second call
 * throws.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DelOrderListActivity_ViewBinding implements Unbinder {
  private DelOrderListActivity target;

  private View view7f0902b1;

  private View view7f0900c4;

  private View view7f0900c3;

  /**
   * With no source given, the window's decor view is the root searched, so this must run after
   * setContentView.
   */
  public DelOrderListActivity_ViewBinding(DelOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DelOrderListActivity_ViewBinding(final DelOrderListActivity target, View source) {
    this.target = target;

    View view;
    // The date view is both a field and a click target. The lookup fails if the id is missing from
    // the layout, and castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.id_tv_date, "field 'mDate' and method 'onClick'");
    target.mDate = Utils.castView(view, R.id.id_tv_date, "field 'mDate'", TextView.class);
    view7f0902b1 = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // The print and preview views need only click handling, so no activity field holds them.
    view = Utils.findRequiredView(source, R.id.button_print, "method 'onClick'");
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_preview, "method 'onClick'");
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DelOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target on the first call is what makes a repeated call hit the throw above.
    this.target = null;

    target.mDate = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLoadingView = null;

    // Detaching the listeners means the views no longer hold a reference to the activity.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
  }
}
