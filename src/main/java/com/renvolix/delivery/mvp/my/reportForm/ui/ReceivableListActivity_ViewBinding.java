/*
 * Binds ReceivableListActivity's view fields by looking up each id under a root view. It wires
 * five of those views to the activity's single onClick through ButterKnife's
 * DebouncingOnClickListener, which drops repeat clicks that come too close together. The clickable
 * views are kept in fields so that unbind can detach their listeners; unbind then clears every
 * bound field and may run only once. Every lookup is required, so the layout must contain each id.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReceivableListActivity_ViewBinding implements Unbinder {
  private ReceivableListActivity target;
  /**
   * These are held only so unbind can remove the listeners; the activity's fields would not cover
   * title_need_collect, which has no field.
   */
  private View viewIdTvSelectDate;
  private View viewIdTvRight;
  private View viewIdTvRight1;
  private View viewLlLoadall;
  private View viewTitleNeedCollect;

  @UiThread
  public ReceivableListActivity_ViewBinding(ReceivableListActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableListActivity_ViewBinding(final ReceivableListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the stated class;
    // the quoted text names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvNumber1 = Utils.findRequiredViewAsType(source, R.id.id_tv_number1, "field 'mTvNumber1'", TextView.class);
    target.mTvNumber2 = Utils.findRequiredViewAsType(source, R.id.id_tv_number2, "field 'mTvNumber2'", TextView.class);
    target.mTvNumber3 = Utils.findRequiredViewAsType(source, R.id.id_tv_number3, "field 'mTvNumber3'", TextView.class);
    target.mTvNumber4 = Utils.findRequiredViewAsType(source, R.id.id_tv_number4, "field 'mTvNumber4'", TextView.class);
    target.mTvNumber5 = Utils.findRequiredViewAsType(source, R.id.id_tv_number5, "field 'mTvNumber5'", TextView.class);
    target.mTvNumber6 = Utils.findRequiredViewAsType(source, R.id.id_tv_number6, "field 'mTvNumber6'", TextView.class);
    target.mTvNumber7 = Utils.findRequiredViewAsType(source, R.id.id_tv_number7, "field 'mTvNumber7'", TextView.class);
    target.mTvNumber8 = Utils.findRequiredViewAsType(source, R.id.id_tv_number8, "field 'mTvNumber8'", TextView.class);
    // A clickable view is fetched once, then cast for its field, stored for unbind and given a
    // listener, so the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.id_tv_select_date, "field 'mTvSelectDate' and method 'onClick'");
    target.mTvSelectDate = Utils.castView(view, R.id.id_tv_select_date, "field 'mTvSelectDate'", TextView.class);
    viewIdTvSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which must tell the views apart by their id.
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'mLeftRecyclerView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    view = Utils.findRequiredView(source, R.id.id_tv_right, "field 'mImg1' and method 'onClick'");
    // mImg1 is bound to id_tv_right and mImg2 to id_tv_right1, each cast to ImageView, so those
    // ids must name image views in the layout.
    target.mImg1 = Utils.castView(view, R.id.id_tv_right, "field 'mImg1'", ImageView.class);
    viewIdTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "field 'mImg2' and method 'onClick'");
    target.mImg2 = Utils.castView(view, R.id.id_tv_right1, "field 'mImg2'", ImageView.class);
    viewIdTvRight1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mRootView is taken as a plain View, with no cast.
    target.mRootView = Utils.findRequiredView(source, R.id.page_container, "field 'mRootView'");
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.tvTotalLoadnum = Utils.findRequiredViewAsType(source, R.id.tv_total_loadnum, "field 'tvTotalLoadnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_loadall, "field 'llLoadall' and method 'onClick'");
    target.llLoadall = Utils.castView(view, R.id.ll_loadall, "field 'llLoadall'", LinearLayout.class);
    viewLlLoadall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalNumBottom = Utils.findRequiredViewAsType(source, R.id.tv_total_num_bottom, "field 'tvTotalNumBottom'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    // title_need_collect only gets a listener; no activity field holds it.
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
    ReceivableListActivity target = this.target;
    // A second unbind fails here instead of detaching listeners from views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target first, so any later unbind call hits the check above.
    this.target = null;

    // Nulls the activity's fields so it no longer refers to the views after unbinding.
    target.mRefreshLayout = null;
    target.mTvNumber1 = null;
    target.mTvNumber2 = null;
    target.mTvNumber3 = null;
    target.mTvNumber4 = null;
    target.mTvNumber5 = null;
    target.mTvNumber6 = null;
    target.mTvNumber7 = null;
    target.mTvNumber8 = null;
    target.mTvSelectDate = null;
    target.mRecyclerView = null;
    target.mLeftRecyclerView = null;
    target.mLoadingView = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mRootView = null;
    target.scrollview = null;
    target.tvTotalLoadnum = null;
    target.llLoadall = null;
    target.tvTotalNumBottom = null;
    target.llTotal = null;

    // Each listener captures target, so detaching them stops the views from keeping the activity
    // reachable.
    viewIdTvSelectDate.setOnClickListener(null);
    viewIdTvSelectDate = null;
    viewIdTvRight.setOnClickListener(null);
    viewIdTvRight = null;
    viewIdTvRight1.setOnClickListener(null);
    viewIdTvRight1 = null;
    viewLlLoadall.setOnClickListener(null);
    viewLlLoadall = null;
    viewTitleNeedCollect.setOnClickListener(null);
    viewTitleNeedCollect = null;
  }
}
