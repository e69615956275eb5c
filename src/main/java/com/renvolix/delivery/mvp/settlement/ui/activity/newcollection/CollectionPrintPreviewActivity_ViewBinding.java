/*
 * Binds the print preview's labels, signature image and loading view from the activity's window or
 * a given root, and routes taps on the print and done buttons to the same onClick, which tells
 * them apart by view id. unbind clears the fields and both listeners and may be called only once.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class CollectionPrintPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; because of this, a second unbind throws.
   */
  private CollectionPrintPreviewActivity target;

  /**
   * Kept, like viewComplete, only so unbind can detach the listener.
   */
  private View viewPrint;

  private View viewComplete;

  public CollectionPrintPreviewActivity_ViewBinding(CollectionPrintPreviewActivity target) {
    // The decor view holds the layout only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionPrintPreviewActivity_ViewBinding(final CollectionPrintPreviewActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws here, naming the field.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mRestaurantName = Utils.findRequiredViewAsType(source, R.id.restaurant_name, "field 'mRestaurantName'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.id_tv_order_no, "field 'mOrderNo'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'mDiscount'", TextView.class);
    target.mFinalMoney = Utils.findRequiredViewAsType(source, R.id.final_money, "field 'mFinalMoney'", TextView.class);
    target.mWsMoney = Utils.findRequiredViewAsType(source, R.id.ws_money, "field 'mWsMoney'", TextView.class);
    target.mSignImg = Utils.findRequiredViewAsType(source, R.id.id_img_sign, "field 'mSignImg'", ImageView.class);
    // These two buttons have no fields; they are bound only as click sources.
    view = Utils.findRequiredView(source, R.id.id_tv_print, "method 'onClick'");
    viewPrint = view;
    // Debouncing keeps a quick double tap from printing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_complete, "method 'onClick'");
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionPrintPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mRestaurantName = null;
    target.mOrderNo = null;
    target.mOrderTime = null;
    target.mTotalMoney = null;
    target.mDiscount = null;
    target.mFinalMoney = null;
    target.mWsMoney = null;
    target.mSignImg = null;

    // Removing the listeners drops the buttons' references to the activity.
    viewPrint.setOnClickListener(null);
    viewPrint = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
