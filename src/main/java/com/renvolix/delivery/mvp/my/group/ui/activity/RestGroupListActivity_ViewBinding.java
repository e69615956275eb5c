/*
 * Binds RestGroupListActivity's recycler and loading views from the layout. Clicks on the header's
 * right view, which has no field of its own, go to onClick through a debouncing listener. That
 * view is kept so unbind can remove the listener; unbind works once and then throws.
 */
package com.renvolix.delivery.mvp.my.group.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class RestGroupListActivity_ViewBinding implements Unbinder {
  private RestGroupListActivity target;

  private View rightClickView;

  public RestGroupListActivity_ViewBinding(RestGroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestGroupListActivity_ViewBinding(final RestGroupListActivity target, View source) {
    this.target = target;

    View view;
    // This screen's recycler uses id_recyclerView, while RestGroupActivity binds recyclerView, so
    // each layout must carry its own id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    view = Utils.findRequiredView(source, R.id.id_tv_right, "method 'onClick'");
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestGroupListActivity target = this.target;
    // A second call finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadingView = null;

    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
