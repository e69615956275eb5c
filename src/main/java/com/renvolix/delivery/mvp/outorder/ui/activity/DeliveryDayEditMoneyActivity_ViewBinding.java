/*
 * Binds the views of the money-editing screen into the fields of a DeliveryDayEditMoneyActivity
 * and sends clicks on six of those views to the activity's single onClick method. It follows
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id under a
 * source view and casts it to the field's declared type. A missing view or a wrong type stops
 * binding with an IllegalStateException whose message includes the description string passed in.
 * Each view that gets a click listener is also kept in a private field, so unbind can later detach
 * the listener. unbind may run only once: it nulls every bound field and drops all references the
 * binding holds.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.ListViewNesting;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DeliveryDayEditMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private DeliveryDayEditMoneyActivity target;

  /**
   * Kept only so unbind can remove the click listener; like the five fields below it, it is never
   * read for any other purpose.
   */
  private View nextView;

  private View restDetailView;

  private View payHistoryView;

  private View prePayView;

  private View bindRestView;

  private View closeView;

  /**
   * Uses the whole window's decor view as the search root, so the lookups succeed only if the
   * activity's layout with all these ids is already in the window, that is, after setContentView.
   */
  public DeliveryDayEditMoneyActivity_ViewBinding(DeliveryDayEditMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryDayEditMoneyActivity_ViewBinding(final DeliveryDayEditMoneyActivity target,
      View source) {
    this.target = target;

    // Reused for every view that needs a click listener, so it holds the view with the latest
    // listener until the next lookup replaces it.
    View view;
    // If the id is absent or the view is not a ListViewNesting, this throws, and nothing after it
    // gets bound.
    target.mTbListView = Utils.findRequiredViewAsType(source, R.id.id_tb_list_view, "field 'mTbListView'", ListViewNesting.class);
    target.mNoPayListView = Utils.findRequiredViewAsType(source, R.id.id_tb_no_pay_list_view, "field 'mNoPayListView'", ListViewNesting.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mTvYsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_ys_money, "field 'mTvYsMoney'", TextView.class);
    target.mEtDiscountMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_discount_money, "field 'mEtDiscountMoney'", EditText.class);
    target.mEtSsMoney = Utils.findRequiredViewAsType(source, R.id.id_actual_get_money, "field 'mEtSsMoney'", EditText.class);
    target.mTvYsMoneyTitle = Utils.findRequiredViewAsType(source, R.id.id_ys_money, "field 'mTvYsMoneyTitle'", TextView.class);
    target.mTvDiscountMoneyTitle = Utils.findRequiredViewAsType(source, R.id.id_discount_money, "field 'mTvDiscountMoneyTitle'", TextView.class);
    target.mTvSsMoneyTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_actual_title, "field 'mTvSsMoneyTitle'", TextView.class);
    target.mBoxPrePay = Utils.findRequiredViewAsType(source, R.id.box_pre_pay, "field 'mBoxPrePay'", LinearLayout.class);
    target.mRadioPrePay = Utils.findRequiredViewAsType(source, R.id.radio_pre_pay, "field 'mRadioPrePay'", CheckBox.class);
    target.mPrePayHistory = Utils.findRequiredViewAsType(source, R.id.pre_pay_history, "field 'mPrePayHistory'", TextView.class);
    target.mLayoutType1 = Utils.findRequiredViewAsType(source, R.id.id_layout_confirm_type1, "field 'mLayoutType1'", RelativeLayout.class);
    target.mLastUse1 = Utils.findRequiredViewAsType(source, R.id.id_tv_last_use1, "field 'mLastUse1'", TextView.class);
    target.mCheckBox1 = Utils.findRequiredViewAsType(source, R.id.id_checkbox_type1, "field 'mCheckBox1'", CheckBox.class);
    target.mLayoutType2 = Utils.findRequiredViewAsType(source, R.id.id_layout_confirm_type2, "field 'mLayoutType2'", RelativeLayout.class);
    target.mLastUse2 = Utils.findRequiredViewAsType(source, R.id.id_tv_last_use2, "field 'mLastUse2'", TextView.class);
    target.mCheckBox2 = Utils.findRequiredViewAsType(source, R.id.id_checkbox_type2, "field 'mCheckBox2'", CheckBox.class);
    target.mLayoutSign = Utils.findRequiredViewAsType(source, R.id.id_layout_sign, "field 'mLayoutSign'", RelativeLayout.class);
    target.mSignState = Utils.findRequiredViewAsType(source, R.id.id_sign_state, "field 'mSignState'", SwitchCompat.class);
    target.mSpSignState = Utils.findRequiredViewAsType(source, R.id.id_tv_sp_sign, "field 'mSpSignState'", TextView.class);
    target.mRestPhoto = Utils.findRequiredViewAsType(source, R.id.id_rest_photo, "field 'mRestPhoto'", QMUIRadiusImageView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_rest_name, "field 'mRestName'", TextView.class);
    target.mRestSett = Utils.findRequiredViewAsType(source, R.id.id_img_sett, "field 'mRestSett'", ImageView.class);
    target.mNoPayOrder = Utils.findRequiredViewAsType(source, R.id.id_tv_no_pay_order, "field 'mNoPayOrder'", TextView.class);
    target.mLayoutNoPayOrder = Utils.findRequiredViewAsType(source, R.id.id_layout_no_pay_order, "field 'mLayoutNoPayOrder'", LinearLayout.class);
    target.mLayoutNoPayOrderTj = Utils.findRequiredViewAsType(source, R.id.id_layout_no_pay_order_tj, "field 'mLayoutNoPayOrderTj'", RelativeLayout.class);
    target.mDeliveryPayMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_all_price, "field 'mDeliveryPayMoney'", TextView.class);
    target.mNoPayMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_no_pay_money, "field 'mNoPayMoney'", TextView.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted; mYskBox
    // below is handled the same way.
    target.mDiscountBox = Utils.findRequiredView(source, R.id.discount_box, "field 'mDiscountBox'");
    target.mBottomPayMoneyTitle = Utils.findRequiredViewAsType(source, R.id.id_total_money, "field 'mBottomPayMoneyTitle'", TextView.class);
    target.mBottomPayMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_total_money, "field 'mBottomPayMoney'", TextView.class);
    target.mBottomDiscountMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_discount_total_money, "field 'mBottomDiscountMoney'", TextView.class);
    // Looked up once as a plain View and then cast, so the mTvNext field and the clickable view
    // are the same instance; the description names both the field and the method so a failure
    // message covers both uses.
    view = Utils.findRequiredView(source, R.id.id_to_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.id_to_next, "field 'mTvNext'", TextView.class);
    nextView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive while an earlier click is
    // still pending, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward the clicked view to the same target.onClick, so the activity
        // must tell them apart by view id.
        target.onClick(p0);
      }
    });
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.id_sign_shadow_layout, "field 'mShadowLayout'", RelativeLayout.class);
    target.mYskBox = Utils.findRequiredView(source, R.id.id_layout_ysk, "field 'mYskBox'");
    target.mYskBalance = Utils.findRequiredViewAsType(source, R.id.id_tv_ysk_balance, "field 'mYskBalance'", TextView.class);
    target.mYskState = Utils.findRequiredViewAsType(source, R.id.id_ysk_state, "field 'mYskState'", SwitchCompat.class);
    target.etYhbz = Utils.findRequiredViewAsType(source, R.id.et_yhbz, "field 'etYhbz'", EditText.class);
    target.mTipRestBind = Utils.findRequiredViewAsType(source, R.id.id_layout_rest_bind, "field 'mTipRestBind'", RelativeLayout.class);
    target.mTipBackMoney = Utils.findRequiredViewAsType(source, R.id.id_layout_rest_back_money, "field 'mTipBackMoney'", RelativeLayout.class);
    target.tvDiscountTip = Utils.findRequiredViewAsType(source, R.id.tv_discount_tip, "field 'tvDiscountTip'", TextView.class);
    target.llDiscountTip = Utils.findRequiredViewAsType(source, R.id.ll_discount_tip, "field 'llDiscountTip'", LinearLayout.class);
    target.tvFlagPz = Utils.findRequiredViewAsType(source, R.id.tv_flag_pz, "field 'tvFlagPz'", TextView.class);
    target.scPz = Utils.findRequiredViewAsType(source, R.id.sc_pz, "field 'scPz'", SwitchCompat.class);
    // This view has no field on the activity; it is looked up only to attach a click handler, and
    // the same holds for the four lookups that follow.
    view = Utils.findRequiredView(source, R.id.id_layout_rest_detail, "method 'onClick'");
    restDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_pay_history, "method 'onClick'");
    payHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_pre_pay, "method 'onClick'");
    prePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_bind_rest, "method 'onClick'");
    bindRestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Order matters: the target reference is cleared and checked first, the activity's fields are
   * nulled next, and listeners are detached last.
   */
  @Override
  public void unbind() {
    DeliveryDayEditMoneyActivity target = this.target;
    // A second unbind call, or a call after a failed bind that never set target, ends here instead
    // of running the cleanup on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from keeping references to views after unbind; any
    // later use of these fields in the activity will see null.
    target.mTbListView = null;
    target.mNoPayListView = null;
    target.mLoadingView = null;
    target.mTvYsMoney = null;
    target.mEtDiscountMoney = null;
    target.mEtSsMoney = null;
    target.mTvYsMoneyTitle = null;
    target.mTvDiscountMoneyTitle = null;
    target.mTvSsMoneyTitle = null;
    target.mBoxPrePay = null;
    target.mRadioPrePay = null;
    target.mPrePayHistory = null;
    target.mLayoutType1 = null;
    target.mLastUse1 = null;
    target.mCheckBox1 = null;
    target.mLayoutType2 = null;
    target.mLastUse2 = null;
    target.mCheckBox2 = null;
    target.mLayoutSign = null;
    target.mSignState = null;
    target.mSpSignState = null;
    target.mRestPhoto = null;
    target.mRestName = null;
    target.mRestSett = null;
    target.mNoPayOrder = null;
    target.mLayoutNoPayOrder = null;
    target.mLayoutNoPayOrderTj = null;
    target.mDeliveryPayMoney = null;
    target.mNoPayMoney = null;
    target.mDiscountBox = null;
    target.mBottomPayMoneyTitle = null;
    target.mBottomPayMoney = null;
    target.mBottomDiscountMoney = null;
    target.mTvNext = null;
    target.mShadowLayout = null;
    target.mYskBox = null;
    target.mYskBalance = null;
    target.mYskState = null;
    target.etYhbz = null;
    target.mTipRestBind = null;
    target.mTipBackMoney = null;
    target.tvDiscountTip = null;
    target.llDiscountTip = null;
    target.tvFlagPz = null;
    target.scPz = null;

    // The anonymous listeners capture the final target parameter, so removing them breaks the
    // reference from each view back to the activity even though this.target is already null.
    nextView.setOnClickListener(null);
    nextView = null;
    restDetailView.setOnClickListener(null);
    restDetailView = null;
    payHistoryView.setOnClickListener(null);
    payHistoryView = null;
    prePayView.setOnClickListener(null);
    prePayView = null;
    bindRestView.setOnClickListener(null);
    bindRestView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
