/*
 * Binds RestListActivity's annotated fields to views found by id and routes clicks on the filter
 * and add buttons to its onClick. The one-argument constructor searches the window's decor view.
 * unbind may run only once; afterwards the fields are null and the listeners removed.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.indexlistview.SideBar;
import com.renvolix.delivery.view.UniversalLoadingView;

public class RestListActivity_ViewBinding implements Unbinder {
  private RestListActivity target;

  private View mFilterButtonView;

  private View mAddButtonView;

  public RestListActivity_ViewBinding(RestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestListActivity_ViewBinding(final RestListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // The filter button is both a bound field and a click source, so its view is found once, then
    // cast to ImageView and kept for unbind.
    view = Utils.findRequiredView(source, R.id.id_tv_right, "field 'mFilterButton' and method 'onClick'");
    target.mFilterButton = Utils.castView(view, R.id.id_tv_right, "field 'mFilterButton'", ImageView.class);
    mFilterButtonView = view;
    // Both buttons call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add button has no field; only its view is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "method 'onClick'");
    mAddButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.sideBar = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.mFilterButton = null;

    mFilterButtonView.setOnClickListener(null);
    mFilterButtonView = null;
    mAddButtonView.setOnClickListener(null);
    mAddButtonView = null;
  }
}
