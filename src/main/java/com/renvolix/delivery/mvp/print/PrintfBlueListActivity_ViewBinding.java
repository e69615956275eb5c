/*
 * Binds the views and click handlers of PrintfBlueListActivity to its layout, and releases them
 * again. The constructor looks up each view by resource id, stores five of them in the activity's
 * fields, and keeps the three clickable views in this object so their listeners can be removed
 * later. The search text, the next view and the last view all send clicks to the activity's single
 * onClick(View), which must tell them apart by the view it is passed. unbind() must run after
 * construction and only once.
 */
package com.renvolix.delivery.mvp.print;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class PrintfBlueListActivity_ViewBinding implements Unbinder {
  private PrintfBlueListActivity target;

  /**
   * Kept only so unbind() can remove the listener; the activity's own field mTvSearch is set to
   * null separately.
   */
  private View mTvSearchView;

  private View nextView;

  private View lastView;

  public PrintfBlueListActivity_ViewBinding(PrintfBlueListActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout. This requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public PrintfBlueListActivity_ViewBinding(final PrintfBlueListActivity target, View source) {
    this.target = target;

    View view;
    target.mDeviceRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mDeviceRecycleView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // findRequiredView throws if the id is missing from the layout, and puts the quoted
    // description into the error message.
    view = Utils.findRequiredView(source, R.id.id_tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.id_tv_search, "field 'mTvSearch'", TextView.class);
    mTvSearchView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBack = Utils.findRequiredViewAsType(source, R.id.cjh_header_left_back, "field 'llBack'", LinearLayout.class);
    target.parentView = Utils.findRequiredView(source, R.id.page_container, "field 'parentView'");
    // This view and the one bound below get no activity field, only the shared onClick handler.
    view = Utils.findRequiredView(source, R.id.id_to_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_to_last, "method 'onClick'");
    lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrintfBlueListActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceRecycleView = null;
    target.mLoadingView = null;
    target.mTvSearch = null;
    target.llBack = null;
    target.parentView = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    mTvSearchView.setOnClickListener(null);
    mTvSearchView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    lastView.setOnClickListener(null);
    lastView = null;
  }
}
