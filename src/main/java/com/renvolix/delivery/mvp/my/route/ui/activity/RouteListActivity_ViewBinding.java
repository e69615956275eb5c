/*
 * Links RouteListActivity's recycler view and loading view fields to views found by resource id.
 * findRequiredViewAsType fails at bind time if a view is missing or has the wrong type. unbind
 * nulls both fields and drops the target, and a second call throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.my.route.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class RouteListActivity_ViewBinding implements Unbinder {
  private RouteListActivity target;

  public RouteListActivity_ViewBinding(RouteListActivity target) {
    // This form looks inside the window's decor view, so the content view must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public RouteListActivity_ViewBinding(RouteListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
  }

  @Override
  public void unbind() {
    RouteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadingView = null;
  }
}
