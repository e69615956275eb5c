/*
 * Butter Knife binding for the detail activity. The constructor looks up each annotated view under
 * a root view and assigns it to the activity's fields. It then attaches debounced click listeners
 * that forward the three clickable views to the activity's onClick, and unbind reverses both
 * steps. Binding must happen after the activity's content view is set, because lookups fail on a
 * missing view.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class ReceivableDetailActivity_ViewBinding implements Unbinder {
  private ReceivableDetailActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View viewIdTvRight;

  private View viewIdTvRight1;

  private View viewTitleNeedCollect;

  @UiThread
  public ReceivableDetailActivity_ViewBinding(ReceivableDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableDetailActivity_ViewBinding(final ReceivableDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent. A
    // layout missing one of these ids therefore fails at bind time rather than later through a
    // null field.
    target.mRootView = Utils.findRequiredView(source, R.id.page_container, "field 'mRootView'");
    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'mLeftRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mTvNumber1 = Utils.findRequiredViewAsType(source, R.id.id_tv_number1, "field 'mTvNumber1'", TextView.class);
    target.mTvNumber2 = Utils.findRequiredViewAsType(source, R.id.id_tv_number2, "field 'mTvNumber2'", TextView.class);
    target.mTvNumber3 = Utils.findRequiredViewAsType(source, R.id.id_tv_number3, "field 'mTvNumber3'", TextView.class);
    target.mTvNumber4 = Utils.findRequiredViewAsType(source, R.id.id_tv_number4, "field 'mTvNumber4'", TextView.class);
    target.mTvNumber5 = Utils.findRequiredViewAsType(source, R.id.id_tv_number5, "field 'mTvNumber5'", TextView.class);
    target.mTvNumber6 = Utils.findRequiredViewAsType(source, R.id.id_tv_number6, "field 'mTvNumber6'", TextView.class);
    target.mTvNumber7 = Utils.findRequiredViewAsType(source, R.id.id_tv_number7, "field 'mTvNumber7'", TextView.class);
    target.mTvNumber8 = Utils.findRequiredViewAsType(source, R.id.id_tv_number8, "field 'mTvNumber8'", TextView.class);
    target.tvQt = Utils.findRequiredViewAsType(source, R.id.tv_qt, "field 'tvQt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_tv_right, "method 'onClick'");
    viewIdTvRight = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable runnable, posted on
    // the main thread, has run, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "method 'onClick'");
    viewIdTvRight1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_need_collect, "method 'onClick'");
    viewTitleNeedCollect = view;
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
    ReceivableDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call clears
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners removes references from the activity to the views and from
    // the views back to the activity.
    target.mRootView = null;
    target.mLeftRecyclerView = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.mTvNumber1 = null;
    target.mTvNumber2 = null;
    target.mTvNumber3 = null;
    target.mTvNumber4 = null;
    target.mTvNumber5 = null;
    target.mTvNumber6 = null;
    target.mTvNumber7 = null;
    target.mTvNumber8 = null;
    target.tvQt = null;

    viewIdTvRight.setOnClickListener(null);
    viewIdTvRight = null;
    viewIdTvRight1.setOnClickListener(null);
    viewIdTvRight1 = null;
    viewTitleNeedCollect.setOnClickListener(null);
    viewTitleNeedCollect = null;
  }
}
