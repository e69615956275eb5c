/*
 * Connects ReckoningActivity to its layout. Each of its ten view fields is looked up by id under a
 * root view, the window's decor view by default, and lookup fails if a view is missing or of
 * another type; the discount and prepayment boxes are taken as plain View. The Next view gets a
 * debouncing click listener forwarding to target.onClick. unbind nulls the fields and removes that
 * listener, and throws IllegalStateException if called a second time.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class ReckoningActivity_ViewBinding implements Unbinder {
  private ReckoningActivity target;

  private View viewNext;

  public ReckoningActivity_ViewBinding(ReckoningActivity target) {
    // The content view must already be set, since the views are searched under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReckoningActivity_ViewBinding(final ReckoningActivity target, View source) {
    this.target = target;

    View view;
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mSettlementNo = Utils.findRequiredViewAsType(source, R.id.id_tv_settlement_no, "field 'mSettlementNo'", TextView.class);
    target.mTvYsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_ys_money, "field 'mTvYsMoney'", TextView.class);
    target.mDiscountBox = Utils.findRequiredView(source, R.id.discount_box, "field 'mDiscountBox'");
    target.mEtDiscountMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_discount_money, "field 'mEtDiscountMoney'", EditText.class);
    target.mEtSsMoney = Utils.findRequiredViewAsType(source, R.id.id_actual_get_money, "field 'mEtSsMoney'", EditText.class);
    target.mYskBox = Utils.findRequiredView(source, R.id.id_layout_ysk, "field 'mYskBox'");
    target.mYskState = Utils.findRequiredViewAsType(source, R.id.id_ysk_state, "field 'mYskState'", SwitchCompat.class);
    target.mYskBalance = Utils.findRequiredViewAsType(source, R.id.id_tv_ysk_balance, "field 'mYskBalance'", TextView.class);
    target.mBottomPayMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_total_money, "field 'mBottomPayMoney'", TextView.class);
    // The Next button has no field in the activity; viewNext holds it here only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.id_to_next, "method 'onClick'");
    viewNext = view;
    // A quick double tap on Next reaches onClick once, as the listener drops taps arriving before
    // the previous one has cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReckoningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mSettlementNo = null;
    target.mTvYsMoney = null;
    target.mDiscountBox = null;
    target.mEtDiscountMoney = null;
    target.mEtSsMoney = null;
    target.mYskBox = null;
    target.mYskState = null;
    target.mYskBalance = null;
    target.mBottomPayMoney = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
