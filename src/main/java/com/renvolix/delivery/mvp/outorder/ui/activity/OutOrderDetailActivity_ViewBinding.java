/*
 * Binds OutOrderDetailActivity's views. The constructor fills twenty-five view fields by resource
 * id and attaches debounced listeners to five views: start send, continue delivery, end delivery,
 * cancel and the left title view. All five listeners call the activity's onClick. The first four
 * also fill fields; id_tv_left is click-only. unbind nulls every field, detaches all five
 * listeners through the views stored here, and throws IllegalStateException on a second call.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class OutOrderDetailActivity_ViewBinding implements Unbinder {
  private OutOrderDetailActivity target;

  /**
   * Each stored click view lets unbind detach its listener independently of the activity's fields.
   */
  private View viewIdTvStartSend;

  private View viewIdTvContinueDelivery;

  private View viewIdTvEndDelivery;

  private View viewIdTvLeft;

  private View viewIdTvCancel;

  /**
   * Searches the window's decor view, so setContentView must have run first.
   */
  public OutOrderDetailActivity_ViewBinding(OutOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutOrderDetailActivity_ViewBinding(final OutOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    // The three title fields read id_tv_out_order, id_tv_confirm_num and id_tv_un_confirm_num, in
    // that order, so mTitle2 is the confirmed count and mTitle3 the unconfirmed one.
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.id_tv_out_order, "field 'mTitle1'", TextView.class);
    target.mTitle2 = Utils.findRequiredViewAsType(source, R.id.id_tv_confirm_num, "field 'mTitle2'", TextView.class);
    target.mTitle3 = Utils.findRequiredViewAsType(source, R.id.id_tv_un_confirm_num, "field 'mTitle3'", TextView.class);
    // Fetched once, then cast for the field, so the field and the listener share one View.
    view = Utils.findRequiredView(source, R.id.id_tv_start_send, "field 'mTvStartSend' and method 'onClick'");
    target.mTvStartSend = Utils.castView(view, R.id.id_tv_start_send, "field 'mTvStartSend'", TextView.class);
    viewIdTvStartSend = view;
    // Every listener here calls the same onClick, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_continue_delivery, "field 'mTvContinueDelivery' and method 'onClick'");
    target.mTvContinueDelivery = Utils.castView(view, R.id.id_tv_continue_delivery, "field 'mTvContinueDelivery'", TextView.class);
    viewIdTvContinueDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLayoutDelivery is only a field; its child buttons are wired separately below.
    target.mLayoutDelivery = Utils.findRequiredViewAsType(source, R.id.id_layout_delivery, "field 'mLayoutDelivery'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_tv_end_delivery, "field 'mTvEndDelivery' and method 'onClick'");
    target.mTvEndDelivery = Utils.castView(view, R.id.id_tv_end_delivery, "field 'mTvEndDelivery'", TextView.class);
    viewIdTvEndDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.id_tv_cancel, "field 'mTvCancel'", TextView.class);
    viewIdTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvNum1 to mTvNum6 map to id_num1 to id_num6 by number, and mTvTjNum1 to mTvTjNum6 map to
    // the matching _tj ids, so renumbering one side means renumbering the other.
    target.mTvNum1 = Utils.findRequiredViewAsType(source, R.id.id_num1, "field 'mTvNum1'", TextView.class);
    target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.id_num2, "field 'mTvNum2'", TextView.class);
    target.mTvNum3 = Utils.findRequiredViewAsType(source, R.id.id_num3, "field 'mTvNum3'", TextView.class);
    target.mTvNum4 = Utils.findRequiredViewAsType(source, R.id.id_num4, "field 'mTvNum4'", TextView.class);
    target.mTvNum5 = Utils.findRequiredViewAsType(source, R.id.id_num5, "field 'mTvNum5'", TextView.class);
    target.mTvNum6 = Utils.findRequiredViewAsType(source, R.id.id_num6, "field 'mTvNum6'", TextView.class);
    // mLayoutTitleTj is bound to id_tb_tj_number, and its name doesn't follow that id.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_detail_title, "field 'mLayoutTitle'", LinearLayout.class);
    target.mLayoutTitleTj = Utils.findRequiredViewAsType(source, R.id.id_tb_tj_number, "field 'mLayoutTitleTj'", LinearLayout.class);
    target.mTvTjNum1 = Utils.findRequiredViewAsType(source, R.id.id_num1_tj, "field 'mTvTjNum1'", TextView.class);
    target.mTvTjNum2 = Utils.findRequiredViewAsType(source, R.id.id_num2_tj, "field 'mTvTjNum2'", TextView.class);
    target.mTvTjNum3 = Utils.findRequiredViewAsType(source, R.id.id_num3_tj, "field 'mTvTjNum3'", TextView.class);
    target.mTvTjNum4 = Utils.findRequiredViewAsType(source, R.id.id_num4_tj, "field 'mTvTjNum4'", TextView.class);
    target.mTvTjNum5 = Utils.findRequiredViewAsType(source, R.id.id_num5_tj, "field 'mTvTjNum5'", TextView.class);
    target.mTvTjNum6 = Utils.findRequiredViewAsType(source, R.id.id_num6_tj, "field 'mTvTjNum6'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // The left title view gets only a listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.id_tv_left, "method 'onClick'");
    viewIdTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutOrderDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-five fields set in the constructor are nulled, so the activity must not touch
    // them after unbind.
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mTitle1 = null;
    target.mTitle2 = null;
    target.mTitle3 = null;
    target.mTvStartSend = null;
    target.mTvContinueDelivery = null;
    target.mLayoutDelivery = null;
    target.mTvEndDelivery = null;
    target.mTvCancel = null;
    target.mTvNum1 = null;
    target.mTvNum2 = null;
    target.mTvNum3 = null;
    target.mTvNum4 = null;
    target.mTvNum5 = null;
    target.mTvNum6 = null;
    target.mLayoutTitle = null;
    target.mLayoutTitleTj = null;
    target.mTvTjNum1 = null;
    target.mTvTjNum2 = null;
    target.mTvTjNum3 = null;
    target.mTvTjNum4 = null;
    target.mTvTjNum5 = null;
    target.mTvTjNum6 = null;
    target.mLoadingView = null;

    // Listeners come off in a different order than they were set; each is independent, so the
    // order has no effect.
    viewIdTvStartSend.setOnClickListener(null);
    viewIdTvStartSend = null;
    viewIdTvContinueDelivery.setOnClickListener(null);
    viewIdTvContinueDelivery = null;
    viewIdTvEndDelivery.setOnClickListener(null);
    viewIdTvEndDelivery = null;
    viewIdTvLeft.setOnClickListener(null);
    viewIdTvLeft = null;
    viewIdTvCancel.setOnClickListener(null);
    viewIdTvCancel = null;
  }
}
