/*
 * Binds the activity's annotated fields and click handler to views in its layout. The constructor
 * looks up each id under the source view (the window's decor view by default), stores the typed
 * views in the activity's fields and attaches click listeners that forward to onClick for the two
 * right-hand header ids. unbind undoes all of this so the activity no longer holds the views, and
 * throws if it is called twice.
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

public class RestReportDetailActivity_ViewBinding implements Unbinder {
  private RestReportDetailActivity target;

  /**
   * Kept only so unbind can remove the listener again.
   */
  private View idTvRightView;

  private View idTvRight1View;

  @UiThread
  public RestReportDetailActivity_ViewBinding(RestReportDetailActivity target) {
    // Lookups search the whole window, so they find ids only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestReportDetailActivity_ViewBinding(final RestReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'mLeftRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mTvNumber1 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number1, "field 'mTvNumber1'", TextView.class);
    target.mTvNumber2 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number2, "field 'mTvNumber2'", TextView.class);
    target.mTvNumber3 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number3, "field 'mTvNumber3'", TextView.class);
    target.mTvNumber4 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number4, "field 'mTvNumber4'", TextView.class);
    target.mTvNumber5 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number5, "field 'mTvNumber5'", TextView.class);
    target.mTvNumber6 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number6, "field 'mTvNumber6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_tv_right, "method 'onClick'");
    idTvRightView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so rapid taps call
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "method 'onClick'");
    idTvRight1View = view;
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
    RestReportDetailActivity target = this.target;
    // this.target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    idTvRightView.setOnClickListener(null);
    idTvRightView = null;
    idTvRight1View.setOnClickListener(null);
    idTvRight1View = null;
  }
}
