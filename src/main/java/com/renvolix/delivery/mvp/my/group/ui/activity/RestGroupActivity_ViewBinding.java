/*
 * Wires a RestGroupActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It routes clicks on the cancel, add and right-header views
 * to the activity's single onClick through debouncing listeners. Those three views are also kept
 * here so unbind can detach their listeners later. unbind may run once; afterwards the activity's
 * bound fields are null and a further call throws.
 */
package com.renvolix.delivery.mvp.my.group.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class RestGroupActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, and that null marks the binding as cleared.
   */
  private RestGroupActivity target;

  private View toCancelClickView;

  private View toAddClickView;

  private View rightClickView;

  public RestGroupActivity_ViewBinding(RestGroupActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public RestGroupActivity_ViewBinding(final RestGroupActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type. A layout
    // missing any of these ids therefore fails here, at bind time, rather than at first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.id_layout_add_rest, "field 'mBottomLayout'", LinearLayout.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.id_rest_num, "field 'mNum'", TextView.class);
    target.mNum1 = Utils.findRequiredViewAsType(source, R.id.id_rest_num1, "field 'mNum1'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.id_view_divider, "field 'mDivider'");
    // The view is stored both in mTvCancel and here, so unbind() can still remove its listener after
    // the field is nulled.
    view = Utils.findRequiredView(source, R.id.id_to_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.id_to_cancel, "field 'mTvCancel'", TextView.class);
    toCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_to_add_rest, "field 'mTvAddRest' and method 'onClick'");
    target.mTvAddRest = Utils.castView(view, R.id.id_to_add_rest, "field 'mTvAddRest'", TextView.class);
    toAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field in the activity. It is looked up only to attach the click listener
    // and is held in rightClickView for unbind.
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
    RestGroupActivity target = this.target;
    // Guards against a second unbind, because the first call already nulled the target and the
    // click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadingView = null;
    target.mBottomLayout = null;
    target.mNum = null;
    target.mNum1 = null;
    target.mDivider = null;
    target.mTvCancel = null;
    target.mTvAddRest = null;

    // Clearing each listener drops the anonymous listener that refers to the activity, so the
    // views no longer hold it through their click handlers.
    toCancelClickView.setOnClickListener(null);
    toCancelClickView = null;
    toAddClickView.setOnClickListener(null);
    toAddClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
