/*
 * Attaches SelectRestActivity's layout to the activity's fields and click handler. The constructor
 * looks up each view by id inside the source view, casts it and stores it in the activity's field.
 * It also gives nine views a debounced listener that forwards every click to target.onClick(View),
 * which must tell them apart by id. Each clicked view is kept in a private field of this binder so
 * unbind can take its listener off again. unbind clears all 34 activity fields and the nine
 * listeners, and it can run only once per binder.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.renvolix.delivery.R;
import com.renvolix.delivery.indexlistview.SideBar;
import com.renvolix.delivery.view.UniversalLoadingView;

public class SelectRestActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null first, which is how a second unbind is detected.
   */
  private SelectRestActivity target;

  /**
   * Each view* field holds a view that has a click listener. It is kept only so unbind can detach
   * it, and the nine fields match the nine setOnClickListener calls below.
   */
  private View viewIdTvRefreshLocation;

  private View viewIdTvRight1;

  private View viewIdTvRight;

  private View viewIdTvEndDelivery;

  private View viewTabTitle1;

  private View viewTabTitle2;

  private View viewTabTitle3;

  private View viewIdTvRight2;

  private View viewIvPull;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's
   * setContentView; otherwise every required lookup fails.
   */
  public SelectRestActivity_ViewBinding(SelectRestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws
   * IllegalStateException. The quoted description names the field or method that needed the view.
   */
  public SelectRestActivity_ViewBinding(final SelectRestActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, since such a view is first
    // fetched as a plain View and then cast.
    View view;
    target.mLocationAddress = Utils.findRequiredViewAsType(source, R.id.id_tv_current_location, "field 'mLocationAddress'", TextView.class);
    target.mLocationLabel = Utils.findRequiredViewAsType(source, R.id.id_current_location, "field 'mLocationLabel'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mOrderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_order, "field 'mOrderRefreshLayout'", BGARefreshLayout.class);
    target.unDeliveryRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'unDeliveryRecycleView'", RecyclerView.class);
    target.orderRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view_order, "field 'orderRecycleView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'mSideBar'", SideBar.class);
    target.orderSideBar = Utils.findRequiredViewAsType(source, R.id.side_bar_order, "field 'orderSideBar'", SideBar.class);
    // Bound as a plain View, so any widget type in the layout is accepted for the page container.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.page_container, "field 'mRootView'", View.class);
    target.mLocationLayout = Utils.findRequiredViewAsType(source, R.id.id_layout_location, "field 'mLocationLayout'", RelativeLayout.class);
    target.mEndDeliveryBox = Utils.findRequiredViewAsType(source, R.id.id_layout_end_delivery, "field 'mEndDeliveryBox'", LinearLayout.class);
    // The tab title is found untyped first and then cast. This lets the same reference get the
    // listener and also be remembered in viewTabTitle1 for unbind.
    view = Utils.findRequiredView(source, R.id.tab_title_1, "field 'mTabTitle1' and method 'onClick'");
    target.mTabTitle1 = Utils.castView(view, R.id.tab_title_1, "field 'mTabTitle1'", TextView.class);
    viewTabTitle1 = view;
    // DebouncingOnClickListener calls doClick only when no other debounced click is pending in the
    // same main-loop pass, so a quick double tap across any of these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_title_2, "field 'mTabTitle2' and method 'onClick'");
    target.mTabTitle2 = Utils.castView(view, R.id.tab_title_2, "field 'mTabTitle2'", TextView.class);
    viewTabTitle2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_title_3, "field 'mTabTitle3' and method 'onClick'");
    target.mTabTitle3 = Utils.castView(view, R.id.tab_title_3, "field 'mTabTitle3'", TextView.class);
    viewTabTitle3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicators, boxes and the six sum counters are fields only; none of them gets a
    // listener.
    target.mTabIndicator1 = Utils.findRequiredViewAsType(source, R.id.tab_item_indicator_1, "field 'mTabIndicator1'", View.class);
    target.mTabIndicator2 = Utils.findRequiredViewAsType(source, R.id.tab_item_indicator_2, "field 'mTabIndicator2'", View.class);
    target.mTabIndicator3 = Utils.findRequiredViewAsType(source, R.id.tab_item_indicator_3, "field 'mTabIndicator3'", View.class);
    target.mTabBox = Utils.findRequiredViewAsType(source, R.id.tab_box, "field 'mTabBox'", View.class);
    target.mTabDelivered = Utils.findRequiredViewAsType(source, R.id.tab_delivered, "field 'mTabDelivered'", View.class);
    target.delivereyRecyclerView = Utils.findRequiredViewAsType(source, R.id.delivered_list, "field 'delivereyRecyclerView'", RecyclerView.class);
    target.mSumNum1 = Utils.findRequiredViewAsType(source, R.id.sum_num_1, "field 'mSumNum1'", TextView.class);
    target.mSumNum2 = Utils.findRequiredViewAsType(source, R.id.sum_num_2, "field 'mSumNum2'", TextView.class);
    target.mSumNum3 = Utils.findRequiredViewAsType(source, R.id.sum_num_3, "field 'mSumNum3'", TextView.class);
    target.mSumNum4 = Utils.findRequiredViewAsType(source, R.id.sum_num_4, "field 'mSumNum4'", TextView.class);
    target.mSumNum5 = Utils.findRequiredViewAsType(source, R.id.sum_num_5, "field 'mSumNum5'", TextView.class);
    target.mSumNum6 = Utils.findRequiredViewAsType(source, R.id.sum_num_6, "field 'mSumNum6'", TextView.class);
    // id_tv_right2 must be an ImageView, unlike the text tabs above. castView checks this and
    // throws if the layout holds another class.
    view = Utils.findRequiredView(source, R.id.id_tv_right2, "field 'tvRight2' and method 'onClick'");
    target.tvRight2 = Utils.castView(view, R.id.id_tv_right2, "field 'tvRight2'", ImageView.class);
    viewIdTvRight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOrderTotalNum = Utils.findRequiredViewAsType(source, R.id.ll_order_total_num, "field 'llOrderTotalNum'", LinearLayout.class);
    target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", RelativeLayout.class);
    target.tvWsNum = Utils.findRequiredViewAsType(source, R.id.tv_ws_num, "field 'tvWsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pull, "field 'ivPull' and method 'onClick'");
    target.ivPull = Utils.castView(view, R.id.iv_pull, "field 'ivPull'", ImageView.class);
    viewIvPull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerviewOrderNum = Utils.findRequiredViewAsType(source, R.id.recyclerview_order_num, "field 'recyclerviewOrderNum'", RecyclerView.class);
    target.rlTab2 = Utils.findRequiredViewAsType(source, R.id.rl_tab2, "field 'rlTab2'", RelativeLayout.class);
    // These four views get a listener but no activity field, so their descriptions name only the
    // method.
    view = Utils.findRequiredView(source, R.id.id_tv_refresh_location, "method 'onClick'");
    viewIdTvRefreshLocation = view;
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
    view = Utils.findRequiredView(source, R.id.id_tv_right, "method 'onClick'");
    viewIdTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_end_delivery, "method 'onClick'");
    viewIdTvEndDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears in a fixed order. target goes first, so a repeat call throws. Every activity field
   * follows, so the activity keeps no view. Each listener comes last, so the views stop holding
   * the activity.
   */
  @Override
  public void unbind() {
    SelectRestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationAddress = null;
    target.mLocationLabel = null;
    target.mRefreshLayout = null;
    target.mOrderRefreshLayout = null;
    target.unDeliveryRecycleView = null;
    target.orderRecycleView = null;
    target.mLoadingView = null;
    target.mSideBar = null;
    target.orderSideBar = null;
    target.mRootView = null;
    target.mLocationLayout = null;
    target.mEndDeliveryBox = null;
    target.mTabTitle1 = null;
    target.mTabTitle2 = null;
    target.mTabTitle3 = null;
    target.mTabIndicator1 = null;
    target.mTabIndicator2 = null;
    target.mTabIndicator3 = null;
    target.mTabBox = null;
    target.mTabDelivered = null;
    target.delivereyRecyclerView = null;
    target.mSumNum1 = null;
    target.mSumNum2 = null;
    target.mSumNum3 = null;
    target.mSumNum4 = null;
    target.mSumNum5 = null;
    target.mSumNum6 = null;
    target.tvRight2 = null;
    target.llOrderTotalNum = null;
    target.rlTip = null;
    target.tvWsNum = null;
    target.ivPull = null;
    target.recyclerviewOrderNum = null;
    target.rlTab2 = null;

    // Removing the listener drops the anonymous class's reference to target, which would otherwise
    // stay reachable from the view.
    viewIdTvRefreshLocation.setOnClickListener(null);
    viewIdTvRefreshLocation = null;
    viewIdTvRight1.setOnClickListener(null);
    viewIdTvRight1 = null;
    viewIdTvRight.setOnClickListener(null);
    viewIdTvRight = null;
    viewIdTvEndDelivery.setOnClickListener(null);
    viewIdTvEndDelivery = null;
    viewTabTitle1.setOnClickListener(null);
    viewTabTitle1 = null;
    viewTabTitle2.setOnClickListener(null);
    viewTabTitle2 = null;
    viewTabTitle3.setOnClickListener(null);
    viewTabTitle3 = null;
    viewIdTvRight2.setOnClickListener(null);
    viewIdTvRight2 = null;
    viewIvPull.setOnClickListener(null);
    viewIvPull = null;
  }
}
