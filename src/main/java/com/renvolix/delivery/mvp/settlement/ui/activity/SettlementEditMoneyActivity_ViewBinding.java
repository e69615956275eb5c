/*
 * Attaches SettlementEditMoneyActivity's views to its fields and sends clicks on five targets to
 * the activity's onClick; unbind nulls every field and detaches those five listeners. Two views,
 * the sign layout and the settlement button, are both a field and a click target. All five click
 * targets are also held here so that unbind can reach them, including the three that have no field
 * on the activity.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.ListViewNesting;
import com.renvolix.delivery.view.UniversalLoadingView;

public class SettlementEditMoneyActivity_ViewBinding implements Unbinder {
  private SettlementEditMoneyActivity target;

  /**
   * The five views below hold the listeners set in the constructor; unbind needs them to detach
   * those listeners, which also drops each listener's reference to the activity.
   */
  private View viewIdTvClose;

  private View viewIdTvBindRest;

  private View viewIdLayoutSign;

  private View viewButtonSeeDetail;

  private View viewIdToSettlement;

  /**
   * Searches from the decor view, so the content view must already be set.
   */
  public SettlementEditMoneyActivity_ViewBinding(SettlementEditMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementEditMoneyActivity_ViewBinding(final SettlementEditMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent, and each typed
    // lookup also throws when the view has another class; the quoted field name goes into the
    // message. mListView must be a ListViewNesting here.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListViewNesting.class);
    target.mTvYsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_ys_money, "field 'mTvYsMoney'", TextView.class);
    // OrderUnsettInfo, like mDiscountBox, mYskBox and mOrderPriceDetailBox, is looked up without a
    // type, so any View class fits its id.
    target.OrderUnsettInfo = Utils.findRequiredView(source, R.id.order_unsett_info, "field 'OrderUnsettInfo'");
    target.mOrderPriceDetailTotal = Utils.findRequiredViewAsType(source, R.id.order_price_detail_total, "field 'mOrderPriceDetailTotal'", TextView.class);
    target.mOrderPriceDetailRefund = Utils.findRequiredViewAsType(source, R.id.order_price_detail_refund, "field 'mOrderPriceDetailRefund'", TextView.class);
    target.mOrderPriceDetailDiscount = Utils.findRequiredViewAsType(source, R.id.order_price_detail_discount, "field 'mOrderPriceDetailDiscount'", TextView.class);
    target.mOrderPriceDetailUnsett = Utils.findRequiredViewAsType(source, R.id.order_price_detail_unsett, "field 'mOrderPriceDetailUnsett'", TextView.class);
    // Field and id names differ here: mEtSsMoney reads id_actual_get_money and mTvSsMoneyTitle
    // reads id_tv_actual_title; the id, not the field name, decides which view is found.
    target.mEtSsMoney = Utils.findRequiredViewAsType(source, R.id.id_actual_get_money, "field 'mEtSsMoney'", EditText.class);
    target.mTvSsMoneyTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_actual_title, "field 'mTvSsMoneyTitle'", TextView.class);
    target.mDiscountBox = Utils.findRequiredView(source, R.id.discount_box, "field 'mDiscountBox'");
    // mEtDiscountMoney must be an EditText at id_tv_discount_money, while its title comes from
    // id_discount_money.
    target.mEtDiscountMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_discount_money, "field 'mEtDiscountMoney'", EditText.class);
    target.mTvDiscountMoneyTitle = Utils.findRequiredViewAsType(source, R.id.id_discount_money, "field 'mTvDiscountMoneyTitle'", TextView.class);
    target.mBottomDiscountMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_discount_total_money, "field 'mBottomDiscountMoney'", TextView.class);
    target.mBottomPayMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_total_money, "field 'mBottomPayMoney'", TextView.class);
    target.mDeliveryTime = Utils.findRequiredViewAsType(source, R.id.id_tv_delivery_time, "field 'mDeliveryTime'", TextView.class);
    target.mDeliveryRoute = Utils.findRequiredViewAsType(source, R.id.id_tv_delivery_route, "field 'mDeliveryRoute'", TextView.class);
    target.mDeliveryNum = Utils.findRequiredViewAsType(source, R.id.id_tv_actual_num, "field 'mDeliveryNum'", TextView.class);
    // The check boxes at id_checkbox_type1 and id_checkbox_type2, their two RelativeLayouts and
    // the sign and balance switches must have the classes typed here; SwitchCompat comes from the
    // androidx appcompat library.
    target.mCheckBox1 = Utils.findRequiredViewAsType(source, R.id.id_checkbox_type1, "field 'mCheckBox1'", CheckBox.class);
    target.mSignState = Utils.findRequiredViewAsType(source, R.id.id_sign_state, "field 'mSignState'", SwitchCompat.class);
    target.mSpSignState = Utils.findRequiredViewAsType(source, R.id.id_tv_sp_sign, "field 'mSpSignState'", TextView.class);
    target.mCheckBox2 = Utils.findRequiredViewAsType(source, R.id.id_checkbox_type2, "field 'mCheckBox2'", CheckBox.class);
    target.mLayoutType1 = Utils.findRequiredViewAsType(source, R.id.id_layout_confirm_type1, "field 'mLayoutType1'", RelativeLayout.class);
    target.mLayoutType2 = Utils.findRequiredViewAsType(source, R.id.id_layout_confirm_type2, "field 'mLayoutType2'", RelativeLayout.class);
    target.mYskBox = Utils.findRequiredView(source, R.id.id_layout_ysk, "field 'mYskBox'");
    target.mYskState = Utils.findRequiredViewAsType(source, R.id.id_ysk_state, "field 'mYskState'", SwitchCompat.class);
    target.mYskBalance = Utils.findRequiredViewAsType(source, R.id.id_tv_ysk_balance, "field 'mYskBalance'", TextView.class);
    // mBottomPayMoneyTitle reads id_total_money, beside mBottomPayMoney at id_tv_total_money.
    target.mBottomPayMoneyTitle = Utils.findRequiredViewAsType(source, R.id.id_total_money, "field 'mBottomPayMoneyTitle'", TextView.class);
    target.mOrderPriceDetailBox = Utils.findRequiredView(source, R.id.order_price_detail_box, "field 'mOrderPriceDetailBox'");
    target.mSeeDetailText = Utils.findRequiredViewAsType(source, R.id.button_see_detail_text, "field 'mSeeDetailText'", TextView.class);
    target.mSeeDetailIcon = Utils.findRequiredViewAsType(source, R.id.button_see_detail_icon, "field 'mSeeDetailIcon'", ImageView.class);
    target.mTipRestBind = Utils.findRequiredViewAsType(source, R.id.id_layout_rest_bind, "field 'mTipRestBind'", RelativeLayout.class);
    target.mTipBackMoney = Utils.findRequiredViewAsType(source, R.id.id_layout_rest_back_money, "field 'mTipBackMoney'", RelativeLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mLastUse1 = Utils.findRequiredViewAsType(source, R.id.id_tv_last_use1, "field 'mLastUse1'", TextView.class);
    target.mLastUse2 = Utils.findRequiredViewAsType(source, R.id.id_tv_last_use2, "field 'mLastUse2'", TextView.class);
    // Each click target passes the clicked view to target.onClick through a debouncing listener; a
    // second click that arrives before the re-enable posted to the main thread has run is ignored.
    view = Utils.findRequiredView(source, R.id.id_tv_close, "method 'onClick'");
    viewIdTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_bind_rest, "method 'onClick'");
    viewIdTvBindRest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sign layout is found once and used twice: castView turns it into the RelativeLayout
    // field and throws if it has another class, and the same view gets the click listener.
    view = Utils.findRequiredView(source, R.id.id_layout_sign, "field 'mLayoutSign' and method 'onClick'");
    target.mLayoutSign = Utils.castView(view, R.id.id_layout_sign, "field 'mLayoutSign'", RelativeLayout.class);
    viewIdLayoutSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_see_detail, "method 'onClick'");
    viewButtonSeeDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The settlement button follows the same pattern: mTvNext must be a TextView, and its clicks
    // also go to onClick.
    view = Utils.findRequiredView(source, R.id.id_to_settlement, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.id_to_settlement, "field 'mTvNext'", TextView.class);
    viewIdToSettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call this at most once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    SettlementEditMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, mLayoutSign and mTvNext included, so any
    // access to a view after unbind finds null.
    target.mListView = null;
    target.mTvYsMoney = null;
    target.OrderUnsettInfo = null;
    target.mOrderPriceDetailTotal = null;
    target.mOrderPriceDetailRefund = null;
    target.mOrderPriceDetailDiscount = null;
    target.mOrderPriceDetailUnsett = null;
    target.mEtSsMoney = null;
    target.mTvSsMoneyTitle = null;
    target.mDiscountBox = null;
    target.mEtDiscountMoney = null;
    target.mTvDiscountMoneyTitle = null;
    target.mBottomDiscountMoney = null;
    target.mBottomPayMoney = null;
    target.mDeliveryTime = null;
    target.mDeliveryRoute = null;
    target.mDeliveryNum = null;
    target.mCheckBox1 = null;
    target.mSignState = null;
    target.mSpSignState = null;
    target.mCheckBox2 = null;
    target.mLayoutType1 = null;
    target.mLayoutType2 = null;
    target.mYskBox = null;
    target.mYskState = null;
    target.mYskBalance = null;
    target.mLayoutSign = null;
    target.mBottomPayMoneyTitle = null;
    target.mTvNext = null;
    target.mOrderPriceDetailBox = null;
    target.mSeeDetailText = null;
    target.mSeeDetailIcon = null;
    target.mTipRestBind = null;
    target.mTipBackMoney = null;
    target.mLoadingView = null;
    target.mLastUse1 = null;
    target.mLastUse2 = null;

    // The five stored views are non-null here because the constructor either set all of them or
    // threw, and a repeated call stops at the target check.
    viewIdTvClose.setOnClickListener(null);
    viewIdTvClose = null;
    viewIdTvBindRest.setOnClickListener(null);
    viewIdTvBindRest = null;
    viewIdLayoutSign.setOnClickListener(null);
    viewIdLayoutSign = null;
    viewButtonSeeDetail.setOnClickListener(null);
    viewButtonSeeDetail = null;
    viewIdToSettlement.setOnClickListener(null);
    viewIdToSettlement = null;
  }
}
