/*
 * Binds TbReportListActivity's view fields to views found by id under a root view. It routes
 * clicks on the two header icons and the date text to the activity's single onClick. The
 * one-argument constructor uses the window's decor view as that root. The three clickable views
 * are also kept in fields so unbind can detach their listeners. unbind then nulls every bound
 * field and throws if it is called a second time.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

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

public class TbReportListActivity_ViewBinding implements Unbinder {
  private TbReportListActivity target;

  private View rightView;

  private View right1View;

  private View selectDateView;

  /**
   * All lookups run immediately, so the layout must already be set on the window. A missing id
   * fails during construction rather than at first use.
   */
  public TbReportListActivity_ViewBinding(TbReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TbReportListActivity_ViewBinding(final TbReportListActivity target, View source) {
    this.target = target;

    // Each lookup finds a view and casts it in one step. The quoted text names the field in the
    // error raised when the view is absent or of the wrong type.
    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'mLeftRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    View view;
    // For clickable views the lookup and the cast are split, so the same View can be kept for
    // unbind and also given a listener.
    view = Utils.findRequiredView(source, R.id.id_tv_right, "field 'mImg1' and method 'onClick'");
    target.mImg1 = Utils.castView(view, R.id.id_tv_right, "field 'mImg1'", ImageView.class);
    rightView = view;
    // All three listeners pass the tapped view to the same onClick, which tells them apart by id.
    // The debouncing base class ignores a repeated tap that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "field 'mImg2' and method 'onClick'");
    target.mImg2 = Utils.castView(view, R.id.id_tv_right1, "field 'mImg2'", ImageView.class);
    right1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_select_date, "field 'mTvSelectDate' and method 'onClick'");
    target.mTvSelectDate = Utils.castView(view, R.id.id_tv_select_date, "field 'mTvSelectDate'", TextView.class);
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNumber1 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number1, "field 'mTvNumber1'", TextView.class);
    target.mTvNumber2 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number2, "field 'mTvNumber2'", TextView.class);
    target.mTvNumber3 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number3, "field 'mTvNumber3'", TextView.class);
    target.mTvNumber4 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number4, "field 'mTvNumber4'", TextView.class);
    target.mTvNumber5 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number5, "field 'mTvNumber5'", TextView.class);
    target.mTvNumber6 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number6, "field 'mTvNumber6'", TextView.class);
    target.mTvNumber7 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number7, "field 'mTvNumber7'", TextView.class);
    target.mTvNumber8 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number8, "field 'mTvNumber8'", TextView.class);
  }

  @Override
  public void unbind() {
    TbReportListActivity target = this.target;
    // target doubles as the bound flag. It is cleared first, so a second unbind throws instead of
    // clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftRecyclerView = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mTvSelectDate = null;
    target.mTvNumber1 = null;
    target.mTvNumber2 = null;
    target.mTvNumber3 = null;
    target.mTvNumber4 = null;
    target.mTvNumber5 = null;
    target.mTvNumber6 = null;
    target.mTvNumber7 = null;
    target.mTvNumber8 = null;

    // The listeners are removed through the views kept in this object, because the activity's
    // matching fields are already null at this point.
    rightView.setOnClickListener(null);
    rightView = null;
    right1View.setOnClickListener(null);
    right1View = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
  }
}
