/*
 * Binds OutEditTbNumActivity's views. The constructor fills nineteen view fields by resource id
 * and attaches a debounced listener to seven views, all of which call the activity's single
 * onClick. Five of those seven also fill a field; id_tv_right1 and top_notice_close are
 * click-only. Each listener view is also kept here, so unbind can null the activity's fields and
 * still detach every listener. A second unbind throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class OutEditTbNumActivity_ViewBinding implements Unbinder {
  private OutEditTbNumActivity target;

  /**
   * Each of these seven views keeps its listener reachable for unbind after the matching activity
   * field is nulled.
   */
  private View viewIdToNext;

  private View viewIdTvRight1;

  private View viewLlCpk;

  private View viewLlHsc;

  private View viewLlCars;

  private View viewIdToLast;

  private View viewTopNoticeClose;

  /**
   * Searches the window's decor view, so the activity's layout must be set before this runs.
   */
  public OutEditTbNumActivity_ViewBinding(OutEditTbNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutEditTbNumActivity_ViewBinding(final OutEditTbNumActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, findRequiredView fetches it once and
    // castView checks the type, so the field and the listener share one View.
    view = Utils.findRequiredView(source, R.id.id_to_next, "field 'mNextTv' and method 'onClick'");
    target.mNextTv = Utils.castView(view, R.id.id_to_next, "field 'mNextTv'", TextView.class);
    viewIdToNext = view;
    // Every clickable view calls the same onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_to_last, "field 'mLastTv' and method 'onClick'");
    target.mLastTv = Utils.castView(view, R.id.id_to_last, "field 'mLastTv'", TextView.class);
    viewIdToLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and type check in one call and throws if either
    // fails.
    target.mTvTbNum = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_number, "field 'mTvTbNum'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.cpk_recyclerView, "field 'mRecycleView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // mTopNotice and mRootView are typed as plain View, so any view class found under these ids is
    // accepted.
    target.mTopNotice = Utils.findRequiredViewAsType(source, R.id.top_notice, "field 'mTopNotice'", View.class);
    target.mTbTypeNum = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_types, "field 'mTbTypeNum'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.page_container, "field 'mRootView'", View.class);
    target.tvCpk = Utils.findRequiredViewAsType(source, R.id.tv_cpk, "field 'tvCpk'", TextView.class);
    target.tvHsc = Utils.findRequiredViewAsType(source, R.id.tv_hsc, "field 'tvHsc'", TextView.class);
    target.tvCars = Utils.findRequiredViewAsType(source, R.id.tv_cars, "field 'tvCars'", TextView.class);
    target.ivCpk = Utils.findRequiredViewAsType(source, R.id.iv_cpk, "field 'ivCpk'", ImageView.class);
    target.ivHsc = Utils.findRequiredViewAsType(source, R.id.iv_hsc, "field 'ivHsc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_cpk, "field 'llCpk' and method 'onClick'");
    target.llCpk = Utils.castView(view, R.id.ll_cpk, "field 'llCpk'", LinearLayout.class);
    viewLlCpk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hsc, "field 'llHsc' and method 'onClick'");
    target.llHsc = Utils.castView(view, R.id.ll_hsc, "field 'llHsc'", LinearLayout.class);
    viewLlHsc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cars, "field 'llCars' and method 'onClick'");
    target.llCars = Utils.castView(view, R.id.ll_cars, "field 'llCars'", LinearLayout.class);
    viewLlCars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llOrder, tvResNum and tvOrderNum are fields only; taps on them are not wired here.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvResNum = Utils.findRequiredViewAsType(source, R.id.tv_res_num, "field 'tvResNum'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // id_tv_right1 and top_notice_close get only a listener; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "method 'onClick'");
    viewIdTvRight1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_notice_close, "method 'onClick'");
    viewTopNoticeClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutEditTbNumActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen fields set in the constructor are nulled here, so the activity must not touch
    // them after unbind.
    target.mNextTv = null;
    target.mLastTv = null;
    target.mTvTbNum = null;
    target.mRecycleView = null;
    target.mLoadingView = null;
    target.mTopNotice = null;
    target.mTbTypeNum = null;
    target.mRootView = null;
    target.tvCpk = null;
    target.tvHsc = null;
    target.tvCars = null;
    target.ivCpk = null;
    target.ivHsc = null;
    target.llCpk = null;
    target.llHsc = null;
    target.llCars = null;
    target.llOrder = null;
    target.tvResNum = null;
    target.tvOrderNum = null;

    // Listeners come off in a different order than they were set; each is independent, so the
    // order has no effect.
    viewIdToNext.setOnClickListener(null);
    viewIdToNext = null;
    viewIdTvRight1.setOnClickListener(null);
    viewIdTvRight1 = null;
    viewLlCpk.setOnClickListener(null);
    viewLlCpk = null;
    viewLlHsc.setOnClickListener(null);
    viewLlHsc = null;
    viewLlCars.setOnClickListener(null);
    viewLlCars = null;
    viewIdToLast.setOnClickListener(null);
    viewIdToLast = null;
    viewTopNoticeClose.setOnClickListener(null);
    viewTopNoticeClose = null;
  }
}
