/*
 * Binds the views of RestReportListActivity's layout into the activity's fields and routes clicks
 * from eight of those views to the activity's single onClick method. Each clickable view is also
 * kept in a private field, so unbind can later detach its listener. unbind clears every activity
 * field and listener and may run only once per binding; a second call throws
 * IllegalStateException.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity until unbind, and a reference to each view that received a click
 * listener.
 */
public class RestReportListActivity_ViewBinding implements Unbinder {
  private RestReportListActivity target;

  /**
   * These eight fields exist only so unbind can reach the views whose listeners must be removed,
   * because the activity's own fields are nulled first.
   */
  private View mImg1ClickView;

  private View mImg2ClickView;

  private View mSelectDateClickView;

  private View mPsxClickView;

  private View mZsxClickView;

  private View mHsxClickView;

  private View mZhClickView;

  private View mTjClickView;

  /**
   * With no explicit root, views are searched in the whole window through the decor view, so the
   * activity's content view must already be set.
   */
  public RestReportListActivity_ViewBinding(RestReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so a missing id or a view of the wrong class fails at once with
   * an exception that names the field described in the string argument.
   */
  public RestReportListActivity_ViewBinding(final RestReportListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the typed field and the click target are the same view
    // instance.
    View view;
    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'mLeftRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // findRequiredView followed by castView keeps the untyped View for the listener and stores a
    // typed copy on the activity.
    view = Utils.findRequiredView(source, R.id.id_tv_right, "field 'mImg1' and method 'onClick'");
    target.mImg1 = Utils.castView(view, R.id.id_tv_right, "field 'mImg1'", ImageView.class);
    mImg1ClickView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so one tap
    // cannot trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, so the activity must tell the source apart by
        // the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "field 'mImg2' and method 'onClick'");
    target.mImg2 = Utils.castView(view, R.id.id_tv_right1, "field 'mImg2'", ImageView.class);
    mImg2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_select_date, "field 'mTvSelectDate' and method 'onClick'");
    target.mTvSelectDate = Utils.castView(view, R.id.id_tv_select_date, "field 'mTvSelectDate'", TextView.class);
    mSelectDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six total-number text views are only looked up and receive no listener.
    target.mTvNumber1 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number1, "field 'mTvNumber1'", TextView.class);
    target.mTvNumber2 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number2, "field 'mTvNumber2'", TextView.class);
    target.mTvNumber3 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number3, "field 'mTvNumber3'", TextView.class);
    target.mTvNumber4 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number4, "field 'mTvNumber4'", TextView.class);
    target.mTvNumber5 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number5, "field 'mTvNumber5'", TextView.class);
    target.mTvNumber6 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_number6, "field 'mTvNumber6'", TextView.class);
    // The icon is bound separately from its surrounding row, and only the row, llPsx, receives
    // clicks; the same pattern repeats for the zsx, hsx, zh and tj pairs below.
    target.ivPsx = Utils.findRequiredViewAsType(source, R.id.iv_psx, "field 'ivPsx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_psx, "field 'llPsx' and method 'onClick'");
    target.llPsx = Utils.castView(view, R.id.ll_psx, "field 'llPsx'", LinearLayout.class);
    mPsxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivZsx = Utils.findRequiredViewAsType(source, R.id.iv_zsx, "field 'ivZsx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zsx, "field 'llZsx' and method 'onClick'");
    target.llZsx = Utils.castView(view, R.id.ll_zsx, "field 'llZsx'", LinearLayout.class);
    mZsxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHsx = Utils.findRequiredViewAsType(source, R.id.iv_hsx, "field 'ivHsx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hsx, "field 'llHsx' and method 'onClick'");
    target.llHsx = Utils.castView(view, R.id.ll_hsx, "field 'llHsx'", LinearLayout.class);
    mHsxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivZh = Utils.findRequiredViewAsType(source, R.id.iv_zh, "field 'ivZh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zh, "field 'llZh' and method 'onClick'");
    target.llZh = Utils.castView(view, R.id.ll_zh, "field 'llZh'", LinearLayout.class);
    mZhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTj = Utils.findRequiredViewAsType(source, R.id.iv_tj, "field 'ivTj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tj, "field 'llTj' and method 'onClick'");
    target.llTj = Utils.castView(view, R.id.ll_tj, "field 'llTj'", LinearLayout.class);
    mTjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a repeated
    // call fails at the null check instead of touching views twice.
    RestReportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be collected even if the activity object
    // outlives its views.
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
    target.ivPsx = null;
    target.llPsx = null;
    target.ivZsx = null;
    target.llZsx = null;
    target.ivHsx = null;
    target.llHsx = null;
    target.ivZh = null;
    target.llZh = null;
    target.ivTj = null;
    target.llTj = null;

    // Each anonymous listener captures target, so it is removed from its view before the stored
    // reference is dropped.
    mImg1ClickView.setOnClickListener(null);
    mImg1ClickView = null;
    mImg2ClickView.setOnClickListener(null);
    mImg2ClickView = null;
    mSelectDateClickView.setOnClickListener(null);
    mSelectDateClickView = null;
    mPsxClickView.setOnClickListener(null);
    mPsxClickView = null;
    mZsxClickView.setOnClickListener(null);
    mZsxClickView = null;
    mHsxClickView.setOnClickListener(null);
    mHsxClickView = null;
    mZhClickView.setOnClickListener(null);
    mZhClickView = null;
    mTjClickView.setOnClickListener(null);
    mTjClickView = null;
  }
}
