/*
 * Attaches SettlementOrderDetailActivity's views to its fields and sends clicks on seven targets
 * to the activity's onClick; unbind nulls every field and detaches those listeners. The
 * constructor first fills all plain fields by id and type, then wires the click targets. One
 * target, the order number, is also stored as mOrderNo. The click views are kept in fields here
 * because six of them have no field on the activity, and unbind still has to clear their
 * listeners.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.renvolix.delivery.R;
import com.renvolix.delivery.util.ImageViewPlus;
import com.renvolix.delivery.view.ListViewNesting;
import com.renvolix.delivery.view.UniversalLoadingView;

public class SettlementOrderDetailActivity_ViewBinding implements Unbinder {
  private SettlementOrderDetailActivity target;

  /**
   * The seven views below are the click targets; each one holds a listener that refers to the
   * activity until unbind clears it.
   */
  private View viewIdTvTitleRestDetail;

  private View viewIdTvOrderNo;

  private View viewIdTvPayUserPhone;

  private View viewIdImgRestPersonPhone;

  private View viewIdTvCloseCompleteView;

  private View viewIdTvLeft;

  private View viewButtonSeeDetail;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public SettlementOrderDetailActivity_ViewBinding(SettlementOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementOrderDetailActivity_ViewBinding(final SettlementOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws IllegalStateException if its id is missing or the view is not the
    // named class, and the message quotes the field; one bad id stops the whole bind.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    // mRestPhoto must be a QMUIRadiusImageView from the QMUI library; the restaurant name and
    // settlement type are TextViews.
    target.mRestPhoto = Utils.findRequiredViewAsType(source, R.id.id_rest_photo, "field 'mRestPhoto'", QMUIRadiusImageView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_rest_name, "field 'mRestName'", TextView.class);
    target.mRestSettlementType = Utils.findRequiredViewAsType(source, R.id.id_settlement_type, "field 'mRestSettlementType'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
    // mOrderMoneyTimeTitle and mOrderMoneyTime come from id_order_money_time and
    // id_tv_order_money_time; several title and value pairs in this layout split their ids the
    // same way.
    target.mOrderMoneyTimeTitle = Utils.findRequiredViewAsType(source, R.id.id_order_money_time, "field 'mOrderMoneyTimeTitle'", TextView.class);
    target.mOrderMoneyTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_money_time, "field 'mOrderMoneyTime'", TextView.class);
    // ll_psqj and tv_psqj keep the ids' own names; the first must be a LinearLayout and the second
    // a TextView.
    target.ll_psqj = Utils.findRequiredViewAsType(source, R.id.ll_psqj, "field 'll_psqj'", LinearLayout.class);
    target.tv_psqj = Utils.findRequiredViewAsType(source, R.id.tv_psqj, "field 'tv_psqj'", TextView.class);
    // OrderUnsettInfo and mOrderPriceDetailBox are found without a type, so any View class may sit
    // at their ids.
    target.OrderUnsettInfo = Utils.findRequiredView(source, R.id.order_unsett_info, "field 'OrderUnsettInfo'");
    target.mOrderPriceDetailBox = Utils.findRequiredView(source, R.id.order_price_detail_box, "field 'mOrderPriceDetailBox'");
    target.mOrderPriceDetailTotal = Utils.findRequiredViewAsType(source, R.id.order_price_detail_total, "field 'mOrderPriceDetailTotal'", TextView.class);
    target.mOrderPriceDetailRefund = Utils.findRequiredViewAsType(source, R.id.order_price_detail_refund, "field 'mOrderPriceDetailRefund'", TextView.class);
    target.mOrderPriceDetailDiscount = Utils.findRequiredViewAsType(source, R.id.order_price_detail_discount, "field 'mOrderPriceDetailDiscount'", TextView.class);
    // mYsMoney reads id_tv_yy_money, an id that differs from the field name; the id decides which
    // view is found.
    target.mYsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_yy_money, "field 'mYsMoney'", TextView.class);
    // mLayoutSs, mLayoutWs and mLayoutPayWb must be RelativeLayouts; their amounts and
    // mSsMoneyTitle are TextViews.
    target.mLayoutSs = Utils.findRequiredViewAsType(source, R.id.id_layout_ss, "field 'mLayoutSs'", RelativeLayout.class);
    target.mSsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_ss_money, "field 'mSsMoney'", TextView.class);
    target.mSsMoneyTitle = Utils.findRequiredViewAsType(source, R.id.id_ss_money, "field 'mSsMoneyTitle'", TextView.class);
    target.mLayoutWs = Utils.findRequiredViewAsType(source, R.id.id_layout_ws_money, "field 'mLayoutWs'", RelativeLayout.class);
    target.mWsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_ws_all_money, "field 'mWsMoney'", TextView.class);
    target.mLayoutPayWb = Utils.findRequiredViewAsType(source, R.id.id_layout_pay_wb, "field 'mLayoutPayWb'", RelativeLayout.class);
    target.mPayWb = Utils.findRequiredViewAsType(source, R.id.id_tv_wb, "field 'mPayWb'", TextView.class);
    // tvDiscountMoneyRemark, tvJf and tvYfk use a tv prefix without m, unlike most fields here;
    // mDiscountMoney is a TextView at id_tv_discount_money.
    target.tvDiscountMoneyRemark = Utils.findRequiredViewAsType(source, R.id.tv_discount_money_remark, "field 'tvDiscountMoneyRemark'", TextView.class);
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
    target.tvYfk = Utils.findRequiredViewAsType(source, R.id.tv_yfk, "field 'tvYfk'", TextView.class);
    target.mDiscountMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_discount_money, "field 'mDiscountMoney'", TextView.class);
    // In the no-pay block, mTvOrderNoPayTitle is read from id_tv_delivery_link, and mNoPayListView
    // must be a ListViewNesting.
    target.mLayoutNoPayOrder = Utils.findRequiredViewAsType(source, R.id.id_layout_no_pay_order, "field 'mLayoutNoPayOrder'", RelativeLayout.class);
    target.mTvOrderNoPayTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_delivery_link, "field 'mTvOrderNoPayTitle'", TextView.class);
    target.mTvOrderNoPay = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_no_pay_money, "field 'mTvOrderNoPay'", TextView.class);
    target.mTvOrderNoPayUnit = Utils.findRequiredViewAsType(source, R.id.id_tb_no_pay_money, "field 'mTvOrderNoPayUnit'", TextView.class);
    target.mNoPayListView = Utils.findRequiredViewAsType(source, R.id.id_tb_no_pay_list_view, "field 'mNoPayListView'", ListViewNesting.class);
    // mLayoutStartPerson must be a LinearLayout and mStartPersonPhoto an ImageViewPlus.
    target.mLayoutStartPerson = Utils.findRequiredViewAsType(source, R.id.id_layout_start_person, "field 'mLayoutStartPerson'", LinearLayout.class);
    target.mStartPersonPhoto = Utils.findRequiredViewAsType(source, R.id.id_rest_person_photo, "field 'mStartPersonPhoto'", ImageViewPlus.class);
    target.mStartPersonPosition = Utils.findRequiredViewAsType(source, R.id.id_tv_rest_name_position, "field 'mStartPersonPosition'", TextView.class);
    // The pay-type layouts mix classes: mLayoutTbType and mLayoutUnLine must be LinearLayouts,
    // while mLayoutLine and mLayoutLineTitle must be RelativeLayouts.
    target.mLayoutTbType = Utils.findRequiredViewAsType(source, R.id.id_layout_tb_type, "field 'mLayoutTbType'", LinearLayout.class);
    target.mLayoutLine = Utils.findRequiredViewAsType(source, R.id.id_layout_line_pay, "field 'mLayoutLine'", RelativeLayout.class);
    target.mLayoutUnLine = Utils.findRequiredViewAsType(source, R.id.id_un_line_layout_pay_list, "field 'mLayoutUnLine'", LinearLayout.class);
    target.mLayoutLineTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_line_pay_title, "field 'mLayoutLineTitle'", RelativeLayout.class);
    target.mUnLineTitle = Utils.findRequiredViewAsType(source, R.id.id_un_line_pay_list_title, "field 'mUnLineTitle'", TextView.class);
    // mStatusImg is bound as a TextView despite its name, so id_order_status_img must be a
    // TextView or a subclass of it.
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.id_order_status_img, "field 'mStatusImg'", TextView.class);
    target.mStatus0 = Utils.findRequiredViewAsType(source, R.id.id_order_status0, "field 'mStatus0'", TextView.class);
    target.mStatus1 = Utils.findRequiredViewAsType(source, R.id.id_order_status1, "field 'mStatus1'", TextView.class);
    // mLayoutButton is a LinearLayout; the left, center and right button TextViews are plain
    // fields and get no click listener from this binding.
    target.mLayoutButton = Utils.findRequiredViewAsType(source, R.id.id_layout_button, "field 'mLayoutButton'", LinearLayout.class);
    target.mTvLeftButton = Utils.findRequiredViewAsType(source, R.id.id_tv_left_button, "field 'mTvLeftButton'", TextView.class);
    target.mTvCenterButton = Utils.findRequiredViewAsType(source, R.id.id_tv_center_button, "field 'mTvCenterButton'", TextView.class);
    target.mTvRightButton = Utils.findRequiredViewAsType(source, R.id.id_tv_right_button, "field 'mTvRightButton'", TextView.class);
    // mLayoutSign here is a LinearLayout at id_layout_sign_list and is not a click target.
    target.mLayoutSign = Utils.findRequiredViewAsType(source, R.id.id_layout_sign_list, "field 'mLayoutSign'", LinearLayout.class);
    // The delivery-complete card must be a QMUILinearLayout; mDeliveryCompleteRestSelType is an
    // ImageView found at id_img_rest.
    target.mLayoutDeliveryComplete = Utils.findRequiredViewAsType(source, R.id.id_layout_delivery_complete, "field 'mLayoutDeliveryComplete'", QMUILinearLayout.class);
    target.mDeliveryCompleteRestIcon = Utils.findRequiredViewAsType(source, R.id.id_delivery_rest_photo, "field 'mDeliveryCompleteRestIcon'", QMUIRadiusImageView.class);
    target.mDeliveryCompleteRestName = Utils.findRequiredViewAsType(source, R.id.id_delivery_rest_name, "field 'mDeliveryCompleteRestName'", TextView.class);
    target.mDeliveryCompleteRestSelType = Utils.findRequiredViewAsType(source, R.id.id_img_rest, "field 'mDeliveryCompleteRestSelType'", ImageView.class);
    target.mConfirmType = Utils.findRequiredViewAsType(source, R.id.id_tv_confirm_type, "field 'mConfirmType'", TextView.class);
    // mImgPayUserName is a TextView at id_tv_pay_user, while mImgPayUserPhoto must be a
    // QMUIRadiusImageView.
    target.mImgPayUserName = Utils.findRequiredViewAsType(source, R.id.id_tv_pay_user, "field 'mImgPayUserName'", TextView.class);
    target.mImgPayUserPhoto = Utils.findRequiredViewAsType(source, R.id.id_pay_user_photo, "field 'mImgPayUserPhoto'", QMUIRadiusImageView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.id_tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // mIssusList is a LinearLayout at id_question_list, and mIssusTitle is a TextView at
    // id_tv_question_title.
    target.mIssusList = Utils.findRequiredViewAsType(source, R.id.id_question_list, "field 'mIssusList'", LinearLayout.class);
    target.mIssusTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_question_title, "field 'mIssusTitle'", TextView.class);
    // mRefreshLayout must be a BGARefreshLayout from the bingoogolapple refresh library.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // The detail text and icon are plain fields; the click target button_see_detail is wired
    // separately below.
    target.mSeeDetailText = Utils.findRequiredViewAsType(source, R.id.button_see_detail_text, "field 'mSeeDetailText'", TextView.class);
    target.mSeeDetailIcon = Utils.findRequiredViewAsType(source, R.id.button_see_detail_icon, "field 'mSeeDetailIcon'", ImageView.class);
    // From here on, each click target is found without a type and given a debouncing listener that
    // passes the view to target.onClick; a further click is ignored until a re-enable posted to
    // the main thread has run.
    view = Utils.findRequiredView(source, R.id.id_tv_title_rest_detail, "method 'onClick'");
    viewIdTvTitleRestDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order number view is both a field and a click target: castView throws unless it is a
    // TextView, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.id_tv_order_no, "field 'mOrderNo' and method 'onClick'");
    target.mOrderNo = Utils.castView(view, R.id.id_tv_order_no, "field 'mOrderNo'", TextView.class);
    viewIdTvOrderNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // id_tv_pay_user_phone, id_img_rest_person_phone, id_tv_close_complete_view and id_tv_left
    // have no field on the activity; only the reference kept here lets unbind reach them.
    view = Utils.findRequiredView(source, R.id.id_tv_pay_user_phone, "method 'onClick'");
    viewIdTvPayUserPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_img_rest_person_phone, "method 'onClick'");
    viewIdImgRestPersonPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_close_complete_view, "method 'onClick'");
    viewIdTvCloseCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_left, "method 'onClick'");
    viewIdTvLeft = view;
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
  }

  /**
   * Call this at most once: target is cleared first, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    SettlementOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled by the constructor is set back to null, mOrderNo included, so code that
    // touches a view after unbind finds null.
    target.mLayoutTitle = null;
    target.mRestPhoto = null;
    target.mRestName = null;
    target.mRestSettlementType = null;
    target.mOrderNo = null;
    target.mOrderTime = null;
    target.mOrderMoneyTimeTitle = null;
    target.mOrderMoneyTime = null;
    target.ll_psqj = null;
    target.tv_psqj = null;
    target.OrderUnsettInfo = null;
    target.mOrderPriceDetailBox = null;
    target.mOrderPriceDetailTotal = null;
    target.mOrderPriceDetailRefund = null;
    target.mOrderPriceDetailDiscount = null;
    target.mYsMoney = null;
    target.mLayoutSs = null;
    target.mSsMoney = null;
    target.mSsMoneyTitle = null;
    target.mLayoutWs = null;
    target.mWsMoney = null;
    target.mLayoutPayWb = null;
    target.mPayWb = null;
    target.tvDiscountMoneyRemark = null;
    target.tvJf = null;
    target.tvYfk = null;
    target.mDiscountMoney = null;
    target.mLayoutNoPayOrder = null;
    target.mTvOrderNoPayTitle = null;
    target.mTvOrderNoPay = null;
    target.mTvOrderNoPayUnit = null;
    target.mNoPayListView = null;
    target.mLayoutStartPerson = null;
    target.mStartPersonPhoto = null;
    target.mStartPersonPosition = null;
    target.mLayoutTbType = null;
    target.mLayoutLine = null;
    target.mLayoutUnLine = null;
    target.mLayoutLineTitle = null;
    target.mUnLineTitle = null;
    target.mStatusImg = null;
    target.mStatus0 = null;
    target.mStatus1 = null;
    target.mLayoutButton = null;
    target.mTvLeftButton = null;
    target.mTvCenterButton = null;
    target.mTvRightButton = null;
    target.mLayoutSign = null;
    target.mLayoutDeliveryComplete = null;
    target.mDeliveryCompleteRestIcon = null;
    target.mDeliveryCompleteRestName = null;
    target.mDeliveryCompleteRestSelType = null;
    target.mConfirmType = null;
    target.mImgPayUserName = null;
    target.mImgPayUserPhoto = null;
    target.mTvPayMoney = null;
    target.mTvPayTime = null;
    target.mLoadingView = null;
    target.mIssusList = null;
    target.mIssusTitle = null;
    target.mRefreshLayout = null;
    target.mSeeDetailText = null;
    target.mSeeDetailIcon = null;

    // The seven stored views are non-null here because the constructor either set all of them or
    // threw; each one loses its listener, which drops that listener's hold on the activity.
    viewIdTvTitleRestDetail.setOnClickListener(null);
    viewIdTvTitleRestDetail = null;
    viewIdTvOrderNo.setOnClickListener(null);
    viewIdTvOrderNo = null;
    viewIdTvPayUserPhone.setOnClickListener(null);
    viewIdTvPayUserPhone = null;
    viewIdImgRestPersonPhone.setOnClickListener(null);
    viewIdImgRestPersonPhone = null;
    viewIdTvCloseCompleteView.setOnClickListener(null);
    viewIdTvCloseCompleteView = null;
    viewIdTvLeft.setOnClickListener(null);
    viewIdTvLeft = null;
    viewButtonSeeDetail.setOnClickListener(null);
    viewButtonSeeDetail = null;
  }
}
