/*
 * Connects RouteRestActivity to its layout: the constructor finds the list and loading views by
 * id, stores them on the activity, and sends clicks on the ll_sort view to the activity's onClick
 * through a debouncing listener. unbind undoes all of it, clearing the fields and detaching the
 * listener.
 */
package com.renvolix.delivery.mvp.my.route.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class RouteRestActivity_ViewBinding implements Unbinder {
  private RouteRestActivity target;

  private View llSortView;

  public RouteRestActivity_ViewBinding(RouteRestActivity target) {
    // Searches the window's decor view, so setContentView must already have run or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public RouteRestActivity_ViewBinding(final RouteRestActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onClick'");
    llSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RouteRestActivity target = this.target;
    // A second unbind throws instead of clearing again, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadingView = null;

    llSortView.setOnClickListener(null);
    llSortView = null;
  }
}
