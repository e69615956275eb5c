/*
 * Binds ComplainActivity's refresh layout, list and loading view by resource id, and clears them
 * on unbind. The one-argument constructor searches the window's decor view. unbind works once: it
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  public ComplainActivity_ViewBinding(ComplainActivity target) {
    // The decor view only holds these ids after setContentView has run, so binding must come after
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public ComplainActivity_ViewBinding(ComplainActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view found is of another type,
    // instead of leaving a null field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", UniversalLoadingView.class);
  }

  @Override
  public void unbind() {
    ComplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecycleView = null;
    target.mLoadingView = null;
  }
}
