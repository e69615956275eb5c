/*
 * Looks up the views of a RestStoreReportListActivity's layout by id, stores them in the
 * activity's fields and sends clicks on four of them to the activity's onClick, then undoes all of
 * it in unbind. The constructor fails at once if a required id is missing or its view has the
 * wrong type. The four clickable views are kept in this object because unbind must detach their
 * listeners after the activity's fields are cleared. unbind works only once; a second call throws.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class RestStoreReportListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private RestStoreReportListActivity target;

  /**
   * Views that got a click listener, held only so unbind can remove those listeners.
   */
  private View tvXClick;

  private View tvTClick;

  private View mImg2Click;

  private View rlSelectDateClick;

  public RestStoreReportListActivity_ViewBinding(RestStoreReportListActivity target) {
    // The window's decor view is used as the search root, so any id in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public RestStoreReportListActivity_ViewBinding(final RestStoreReportListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mTvSelectDate = Utils.findRequiredViewAsType(source, R.id.id_tv_select_date, "field 'mTvSelectDate'", TextView.class);
    // One lookup serves both the tvX field and the click listener; the description text only
    // appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_x, "field 'tvX' and method 'onClick'");
    target.tvX = Utils.castView(view, R.id.tv_x, "field 'tvX'", TextView.class);
    tvXClick = view;
    // The debouncing listener drops quick repeat clicks before passing the view to onClick, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_t, "field 'tvT' and method 'onClick'");
    target.tvT = Utils.castView(view, R.id.tv_t, "field 'tvT'", TextView.class);
    tvTClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mImg1 is bound as a field only; unlike mImg2 it gets no click listener.
    target.mImg1 = Utils.findRequiredViewAsType(source, R.id.id_tv_right, "field 'mImg1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "field 'mImg2' and method 'onClick'");
    target.mImg2 = Utils.castView(view, R.id.id_tv_right1, "field 'mImg2'", ImageView.class);
    mImg2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalTb = Utils.findRequiredViewAsType(source, R.id.tv_total_tb, "field 'tvTotalTb'", TextView.class);
    // This row has no field in the activity; only its click listener is set, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rl_select_date, "method 'onClick'");
    rlSelectDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestStoreReportListActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.mTvSelectDate = null;
    target.tvX = null;
    target.tvT = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.tvTotalTb = null;

    // Removing the listeners drops the references from the views to the activity held by the
    // anonymous listeners.
    tvXClick.setOnClickListener(null);
    tvXClick = null;
    tvTClick.setOnClickListener(null);
    tvTClick = null;
    mImg2Click.setOnClickListener(null);
    mImg2Click = null;
    rlSelectDateClick.setOnClickListener(null);
    rlSelectDateClick = null;
  }
}
