/*
 * Connects a DeliveryOrderDetailActivity to its layout. The constructor looks up each view the
 * activity's fields need in a given root view, casts it to the field's type and stores it on the
 * activity. It also attaches debounced click listeners that all forward to the activity's single
 * onClick(View). Six of the clickable views are also kept in this object's own fields, because
 * unbind() needs them to remove those listeners. unbind() nulls every view field on the activity
 * and drops the activity reference, so it may be called only once, and only after construction.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DeliveryOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind() sets it to null, which is how a second unbind()
   * call is detected.
   */
  private DeliveryOrderDetailActivity target;

  /**
   * Held only so unbind() can detach the click listener set on the confirm-phone view; the five
   * view fields below serve the same purpose for the other clickable views.
   */
  private View view7f0904a5;

  private View view7f090519;

  private View view7f0904c2;

  private View view7f0905a5;

  private View view7f090460;

  private View view7f0906ba;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view. Before that, the required lookups below find nothing and throw.
   */
  public DeliveryOrderDetailActivity_ViewBinding(DeliveryOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the binding works on any view hierarchy that contains these
   * ids.
   */
  public DeliveryOrderDetailActivity_ViewBinding(final DeliveryOrderDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field if the
    // id is missing from source or the view is not of the given class. A layout change that drops
    // or retypes one of these views therefore fails here at bind time, not later with a null
    // field.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mStatus0 = Utils.findRequiredViewAsType(source, R.id.id_order_status0, "field 'mStatus0'", TextView.class);
    target.mStatus1 = Utils.findRequiredViewAsType(source, R.id.id_order_status1, "field 'mStatus1'", TextView.class);
    target.mRestSettlementType = Utils.findRequiredViewAsType(source, R.id.id_settlement_type, "field 'mRestSettlementType'", TextView.class);
    target.mRestPhoto = Utils.findRequiredViewAsType(source, R.id.id_restaurant_photo, "field 'mRestPhoto'", QMUIRadiusImageView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_restaurant_name, "field 'mRestName'", TextView.class);
    target.mQuestionTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_question_title, "field 'mQuestionTitle'", TextView.class);
    target.mLayoutQuestionList = Utils.findRequiredViewAsType(source, R.id.id_question_list, "field 'mLayoutQuestionList'", LinearLayout.class);
    target.mConfirmTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_confirm, "field 'mConfirmTitle'", RelativeLayout.class);
    target.mLayoutConfirm = Utils.findRequiredViewAsType(source, R.id.id_confirm_list, "field 'mLayoutConfirm'", LinearLayout.class);
    target.mConfirmType = Utils.findRequiredViewAsType(source, R.id.id_tv_confirm_type, "field 'mConfirmType'", TextView.class);
    // Found as a plain View first, so the same instance can be cast into the field and also
    // receive a listener. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.id_tv_confirm_phone, "field 'mConfirmPhone' and method 'onClick'");
    target.mConfirmPhone = Utils.castView(view, R.id.id_tv_confirm_phone, "field 'mConfirmPhone'", TextView.class);
    // Stored so unbind() can remove this listener later.
    view7f0904a5 = view;
    // DebouncingOnClickListener ignores further clicks until its reset has been posted to the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click handler here funnels into one onClick(View), so the activity must tell the
        // views apart by their id.
        target.onClick(v);
      }
    });
    // The views from here through mLayoutSign are bound to fields only and get no listener.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.id_user_photo, "field 'mPhoto'", QMUIRadiusImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.id_user_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.id_confirm_time, "field 'mTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.id_status, "field 'mStatus'", TextView.class);
    target.mLayoutSelOrderTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_sel_order_title, "field 'mLayoutSelOrderTitle'", RelativeLayout.class);
    target.mLayoutSelOrderList = Utils.findRequiredViewAsType(source, R.id.id_layout_sel_order_list, "field 'mLayoutSelOrderList'", LinearLayout.class);
    target.mSelOrderTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_sel_order_title, "field 'mSelOrderTitle'", TextView.class);
    target.mSelOrderListNum = Utils.findRequiredViewAsType(source, R.id.id_tv_sel_order_num, "field 'mSelOrderListNum'", TextView.class);
    target.mLayoutOrderTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_order_title, "field 'mLayoutOrderTitle'", RelativeLayout.class);
    target.mLayoutOrderList = Utils.findRequiredViewAsType(source, R.id.id_layout_order_list, "field 'mLayoutOrderList'", LinearLayout.class);
    target.mOrderTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_order_title, "field 'mOrderTitle'", TextView.class);
    target.mOrderListNum = Utils.findRequiredViewAsType(source, R.id.id_tv_order_num, "field 'mOrderListNum'", TextView.class);
    target.mLayoutSign = Utils.findRequiredViewAsType(source, R.id.id_layout_sign_list, "field 'mLayoutSign'", LinearLayout.class);
    // The order number view gets the same field-plus-listener handling as the confirm-phone view
    // above.
    view = Utils.findRequiredView(source, R.id.id_tv_order_no, "field 'mOrderNo' and method 'onClick'");
    target.mOrderNo = Utils.castView(view, R.id.id_tv_order_no, "field 'mOrderNo'", TextView.class);
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain field bindings continue here; the short-named fields are bound the same way as the
    // m-prefixed ones.
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.llCk = Utils.findRequiredViewAsType(source, R.id.ll_ck, "field 'llCk'", LinearLayout.class);
    target.recyclerViewCk = Utils.findRequiredViewAsType(source, R.id.recyclerView_ck, "field 'recyclerViewCk'", RecyclerView.class);
    target.llHk = Utils.findRequiredViewAsType(source, R.id.ll_hk, "field 'llHk'", LinearLayout.class);
    target.recyclerViewHk = Utils.findRequiredViewAsType(source, R.id.recyclerView_hk, "field 'recyclerViewHk'", RecyclerView.class);
    target.mDeliveryDiscountMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_delivery_discount_money, "field 'mDeliveryDiscountMoney'", TextView.class);
    target.tvDiscountMoneyRemark = Utils.findRequiredViewAsType(source, R.id.tv_discount_money_remark, "field 'tvDiscountMoneyRemark'", TextView.class);
    target.mDeliveryYsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_ys_money, "field 'mDeliveryYsMoney'", TextView.class);
    target.mLayoutTbType = Utils.findRequiredViewAsType(source, R.id.id_layout_tb_type, "field 'mLayoutTbType'", LinearLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.id_layout_bottom, "field 'mBottomLayout'", RelativeLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mTvYsMoney = Utils.findRequiredViewAsType(source, R.id.id_delivery_get_money, "field 'mTvYsMoney'", TextView.class);
    target.mDeliveryGetMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_delivery_get_money, "field 'mDeliveryGetMoney'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvZdc = Utils.findRequiredViewAsType(source, R.id.tv_zdc, "field 'tvZdc'", TextView.class);
    target.tvDc = Utils.findRequiredViewAsType(source, R.id.tv_dc, "field 'tvDc'", TextView.class);
    target.mLayoutMoney = Utils.findRequiredViewAsType(source, R.id.id_layout_money, "field 'mLayoutMoney'", LinearLayout.class);
    // From here on the views have no field on the activity. They are looked up only to attach
    // onClick, so the error text names only the method.
    view = Utils.findRequiredView(source, R.id.id_tv_edit, "method 'onClick'");
    view7f0904c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_to_sign, "method 'onClick'");
    view7f0905a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_to_rest, "method 'onClick'");
    view7f090460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last click target; once it is set, all six forwarding listeners are in place.
    view = Utils.findRequiredView(source, R.id.ll_pz, "method 'onClick'");
    view7f0906ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the activity's fields be cleared after the shared reference has been
    // dropped.
    DeliveryOrderDetailActivity target = this.target;
    // A second unbind() finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the view hierarchy. Activity code
    // that reads these fields afterwards gets null.
    target.mLayoutTitle = null;
    target.mStatus0 = null;
    target.mStatus1 = null;
    target.mRestSettlementType = null;
    target.mRestPhoto = null;
    target.mRestName = null;
    target.mQuestionTitle = null;
    target.mLayoutQuestionList = null;
    target.mConfirmTitle = null;
    target.mLayoutConfirm = null;
    target.mConfirmType = null;
    target.mConfirmPhone = null;
    target.mPhoto = null;
    target.mName = null;
    target.mTime = null;
    target.mStatus = null;
    target.mLayoutSelOrderTitle = null;
    target.mLayoutSelOrderList = null;
    target.mSelOrderTitle = null;
    target.mSelOrderListNum = null;
    target.mLayoutOrderTitle = null;
    target.mLayoutOrderList = null;
    target.mOrderTitle = null;
    target.mOrderListNum = null;
    target.mLayoutSign = null;
    target.mOrderNo = null;
    target.mOrderTime = null;
    target.tvCar = null;
    target.llCk = null;
    target.recyclerViewCk = null;
    target.llHk = null;
    target.recyclerViewHk = null;
    target.mDeliveryDiscountMoney = null;
    target.tvDiscountMoneyRemark = null;
    target.mDeliveryYsMoney = null;
    target.mLayoutTbType = null;
    target.mBottomLayout = null;
    target.mLoadingView = null;
    target.mTvYsMoney = null;
    target.mDeliveryGetMoney = null;
    target.mRefreshLayout = null;
    target.llRemark = null;
    target.tvRemark = null;
    target.tvZdc = null;
    target.tvDc = null;
    target.mLayoutMoney = null;

    // Each anonymous listener captures the activity, so leaving it attached would keep the
    // activity reachable from the view. The listener is removed first, then the view reference is
    // dropped.
    view7f0904a5.setOnClickListener(null);
    view7f0904a5 = null;
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f0904c2.setOnClickListener(null);
    view7f0904c2 = null;
    view7f0905a5.setOnClickListener(null);
    view7f0905a5 = null;
    view7f090460.setOnClickListener(null);
    view7f090460 = null;
    view7f0906ba.setOnClickListener(null);
    view7f0906ba = null;
  }
}
