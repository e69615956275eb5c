/*
 * Connects RouteRestEditActivity to its layout: the constructor looks up the list, the loading
 * view and three text views and assigns them to the activity's fields. It then routes clicks from
 * four views, the save, delete and complete views and the select-all row, to the activity's single
 * onClick, each through a debouncing listener. The four clickable views are kept here only so
 * unbind can detach their listeners; unbind also nulls every field it set.
 */
package com.renvolix.delivery.mvp.my.route.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class RouteRestEditActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the already-unbound marker.
   */
  private RouteRestEditActivity target;

  private View tvRightView;

  private View tvDeleteView;

  private View tvCompleteView;

  private View layoutCheckView;

  public RouteRestEditActivity_ViewBinding(RouteRestEditActivity target) {
    // Uses the decor view as the search root, so setContentView must have run first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RouteRestEditActivity_ViewBinding(final RouteRestEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // string names the field in that message.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mCheckLeft = Utils.findRequiredViewAsType(source, R.id.id_check_left, "field 'mCheckLeft'", TextView.class);
    target.mCheckRight = Utils.findRequiredViewAsType(source, R.id.id_check_right, "field 'mCheckRight'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.id_check_num, "field 'mNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_tv_right, "method 'onClick'");
    tvRightView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_delete, "method 'onClick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_complete, "method 'onClick'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_layout_check, "method 'onClick'");
    layoutCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RouteRestEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeated call fails the check above.
    this.target = null;

    target.mRecycleView = null;
    target.mLoadingView = null;
    target.mCheckLeft = null;
    target.mCheckRight = null;
    target.mNum = null;

    // Detaching the listeners drops their references to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    layoutCheckView.setOnClickListener(null);
    layoutCheckView = null;
  }
}
