/*
 * Connects a ReceiptDetailActivity to its layout. The constructor looks up each required view by
 * resource id, casts it to the type of its field and stores it on the activity. It also gives five
 * of the views a debouncing click listener that forwards to the activity's single onClick. Those
 * five views are kept in this object's own fields so that unbind can detach their listeners later.
 * unbind clears every bound field on the activity and every listener, and it works once only: a
 * second call finds target already null and throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.my.receipt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.ListViewNesting;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ReceiptDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that is how a repeated unbind
   * is detected.
   */
  private ReceiptDetailActivity target;

  /**
   * Receipt-number view, kept so unbind can remove the click listener set on it.
   */
  private View view7f090539;

  /**
   * Close view under id_tv_close_complete_view, held only so its listener can be removed; no
   * activity field points to it.
   */
  private View view7f090495;

  /**
   * Review button view, held so unbind can remove its listener.
   */
  private View view7f090558;

  /**
   * Recollect button view, held so unbind can remove its listener.
   */
  private View view7f090541;

  /**
   * View under id_tv_button, held only for listener removal; no activity field points to it.
   */
  private View view7f09048b;

  /**
   * Searches the window's decor view, so the activity's content view must already be set, or the
   * required lookups throw.
   */
  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each findRequired call throws if the id is not found
   * under it, and the cast variants also throw if the view is not of the named class. The quoted
   * strings only feed those error messages, so keep them matching the field and method names.
   */
  public ReceiptDetailActivity_ViewBinding(final ReceiptDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.id_layout_top_view, "field 'mLayoutTop'", RelativeLayout.class);
    target.mTvTopView = Utils.findRequiredViewAsType(source, R.id.id_img, "field 'mTvTopView'", TextView.class);
    target.mTvTopTitle = Utils.findRequiredViewAsType(source, R.id.id_top_title, "field 'mTvTopTitle'", TextView.class);
    target.mTvMoney1 = Utils.findRequiredViewAsType(source, R.id.id_tv_money1, "field 'mTvMoney1'", TextView.class);
    target.mMoney2 = Utils.findRequiredViewAsType(source, R.id.id_money2, "field 'mMoney2'", TextView.class);
    target.mMoneyUnit2 = Utils.findRequiredViewAsType(source, R.id.id_money2_unit, "field 'mMoneyUnit2'", TextView.class);
    target.mTvMoney2 = Utils.findRequiredViewAsType(source, R.id.id_tv_money2, "field 'mTvMoney2'", TextView.class);
    target.mTvMoney3 = Utils.findRequiredViewAsType(source, R.id.id_tv_money3, "field 'mTvMoney3'", TextView.class);
    target.tvDiscountRemark = Utils.findRequiredViewAsType(source, R.id.tv_discount_money_remark, "field 'tvDiscountRemark'", TextView.class);
    target.mTvMoney4 = Utils.findRequiredViewAsType(source, R.id.id_tv_money4, "field 'mTvMoney4'", TextView.class);
    target.mTvMoney5 = Utils.findRequiredViewAsType(source, R.id.id_tv_money5, "field 'mTvMoney5'", TextView.class);
    target.mMoneyUnit5 = Utils.findRequiredViewAsType(source, R.id.id_money5_unit, "field 'mMoneyUnit5'", TextView.class);
    target.mMoney5 = Utils.findRequiredViewAsType(source, R.id.id_money5, "field 'mMoney5'", TextView.class);
    // A view that is both a field and a click target is fetched untyped first, so one reference
    // can be cast into the field, stored in view7f090539 and given a listener.
    view = Utils.findRequiredView(source, R.id.id_tv_receipt_no, "field 'mTvReceiptOrderNo' and method 'onClick'");
    target.mTvReceiptOrderNo = Utils.castView(view, R.id.id_tv_receipt_no, "field 'mTvReceiptOrderNo'", TextView.class);
    view7f090539 = view;
    // The debouncing listener drops rapid repeat clicks and then hands the clicked view to the
    // activity's one onClick, which has to tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_settlement_time, "field 'mTvOrderTime'", TextView.class);
    target.mRestPhoto = Utils.findRequiredViewAsType(source, R.id.id_restaurant_photo, "field 'mRestPhoto'", QMUIRadiusImageView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_rest_name, "field 'mRestName'", TextView.class);
    target.mRestSettlementType = Utils.findRequiredViewAsType(source, R.id.id_settlement_type, "field 'mRestSettlementType'", TextView.class);
    target.mLayoutDeliveryComplete = Utils.findRequiredViewAsType(source, R.id.id_layout_delivery_complete, "field 'mLayoutDeliveryComplete'", QMUILinearLayout.class);
    target.mDeliveryCompleteRestIcon = Utils.findRequiredViewAsType(source, R.id.id_rest_photo, "field 'mDeliveryCompleteRestIcon'", QMUIRadiusImageView.class);
    target.mDeliveryCompleteRestName = Utils.findRequiredViewAsType(source, R.id.id_complete_rest_name, "field 'mDeliveryCompleteRestName'", TextView.class);
    target.mDeliveryCompleteRestSelType = Utils.findRequiredViewAsType(source, R.id.id_img_rest, "field 'mDeliveryCompleteRestSelType'", ImageView.class);
    target.mLayoutSign = Utils.findRequiredViewAsType(source, R.id.id_layout_sign_list, "field 'mLayoutSign'", LinearLayout.class);
    target.mOrderTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_order_title, "field 'mOrderTitle'", TextView.class);
    target.mOrderTitleNum = Utils.findRequiredViewAsType(source, R.id.id_tv_order_num, "field 'mOrderTitleNum'", TextView.class);
    target.mListViewOrder = Utils.findRequiredViewAsType(source, R.id.id_lv_order_list, "field 'mListViewOrder'", ListViewNesting.class);
    target.mOrderTitlePS = Utils.findRequiredViewAsType(source, R.id.id_tv_order_title_ps, "field 'mOrderTitlePS'", TextView.class);
    target.mOrderTitleNumPS = Utils.findRequiredViewAsType(source, R.id.id_tv_order_num_ps, "field 'mOrderTitleNumPS'", TextView.class);
    target.mListViewOrderPS = Utils.findRequiredViewAsType(source, R.id.id_lv_order_list_ps, "field 'mListViewOrderPS'", ListViewNesting.class);
    target.llPs = Utils.findRequiredViewAsType(source, R.id.ll_ps, "field 'llPs'", LinearLayout.class);
    target.llJs = Utils.findRequiredViewAsType(source, R.id.ll_js, "field 'llJs'", LinearLayout.class);
    target.mLayoutSk = Utils.findRequiredViewAsType(source, R.id.id_layout_sk, "field 'mLayoutSk'", RelativeLayout.class);
    target.mLayoutTk = Utils.findRequiredViewAsType(source, R.id.id_layout_tk, "field 'mLayoutTk'", RelativeLayout.class);
    target.mTvTkMoney1 = Utils.findRequiredViewAsType(source, R.id.id_tk_tv_money1, "field 'mTvTkMoney1'", TextView.class);
    target.mTvTkMoney2 = Utils.findRequiredViewAsType(source, R.id.id_tk_tv_money2, "field 'mTvTkMoney2'", TextView.class);
    target.mTvTkMoney3 = Utils.findRequiredViewAsType(source, R.id.id_tk_tv_money3, "field 'mTvTkMoney3'", TextView.class);
    target.tvTkmoneyRemark = Utils.findRequiredViewAsType(source, R.id.tv_tk_money_remark, "field 'tvTkmoneyRemark'", TextView.class);
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_tk_title, "field 'mTvDetailTitle'", TextView.class);
    target.mOrderNoTitle = Utils.findRequiredViewAsType(source, R.id.id_receipt_no, "field 'mOrderNoTitle'", TextView.class);
    target.mOrderTitleTitle = Utils.findRequiredViewAsType(source, R.id.id_settlement_time, "field 'mOrderTitleTitle'", TextView.class);
    // Review button follows the same pattern: activity field, held reference and forwarded click.
    view = Utils.findRequiredView(source, R.id.id_tv_review, "field 'btReview' and method 'onClick'");
    target.btReview = Utils.castView(view, R.id.id_tv_review, "field 'btReview'", TextView.class);
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Recollect button follows the same pattern as the review button above.
    view = Utils.findRequiredView(source, R.id.id_tv_recollect, "field 'btRecollect' and method 'onClick'");
    target.btRecollect = Utils.castView(view, R.id.id_tv_recollect, "field 'btRecollect'", TextView.class);
    view7f090541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // This view and the id_tv_button view below only take clicks and bind no activity field, so
    // only this object keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.id_tv_close_complete_view, "method 'onClick'");
    view7f090495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_button, "method 'onClick'");
    view7f09048b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptDetailActivity target = this.target;
    // Guards against a second unbind, because the field nulling below can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call always hits the guard above.
    this.target = null;

    // Dropping the view references lets the activity's views be collected. Once unbound, these
    // fields are null on the activity, and code that still reads them will fail.
    target.mLayoutTop = null;
    target.mTvTopView = null;
    target.mTvTopTitle = null;
    target.mTvMoney1 = null;
    target.mMoney2 = null;
    target.mMoneyUnit2 = null;
    target.mTvMoney2 = null;
    target.mTvMoney3 = null;
    target.tvDiscountRemark = null;
    target.mTvMoney4 = null;
    target.mTvMoney5 = null;
    target.mMoneyUnit5 = null;
    target.mMoney5 = null;
    target.mTvReceiptOrderNo = null;
    target.mTvOrderTime = null;
    target.mRestPhoto = null;
    target.mRestName = null;
    target.mRestSettlementType = null;
    target.mLayoutDeliveryComplete = null;
    target.mDeliveryCompleteRestIcon = null;
    target.mDeliveryCompleteRestName = null;
    target.mDeliveryCompleteRestSelType = null;
    target.mLayoutSign = null;
    target.mOrderTitle = null;
    target.mOrderTitleNum = null;
    target.mListViewOrder = null;
    target.mOrderTitlePS = null;
    target.mOrderTitleNumPS = null;
    target.mListViewOrderPS = null;
    target.llPs = null;
    target.llJs = null;
    target.mLayoutSk = null;
    target.mLayoutTk = null;
    target.mTvTkMoney1 = null;
    target.mTvTkMoney2 = null;
    target.mTvTkMoney3 = null;
    target.tvTkmoneyRemark = null;
    target.mTvDetailTitle = null;
    target.mOrderNoTitle = null;
    target.mOrderTitleTitle = null;
    target.btReview = null;
    target.btRecollect = null;
    target.mLoadingView = null;

    // Each anonymous listener captured the activity as target, so it is detached here; otherwise a
    // view left alive would keep the activity reachable.
    view7f090539.setOnClickListener(null);
    view7f090539 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f090541.setOnClickListener(null);
    view7f090541 = null;
    view7f090495.setOnClickListener(null);
    view7f090495 = null;
    view7f09048b.setOnClickListener(null);
    view7f09048b = null;
  }
}
