/*
 * Binds CollectionMoneyActivity's views into its fields by resource id and routes three clickable
 * views to the activity's single onClick handler. The constructor looks each view up under the
 * given source view, and it fails with a message naming the field if an id is missing or the view
 * has the wrong class. The three click sources are also kept in this object's own fields, so
 * unbind can clear their listeners after it has nulled the activity's fields. unbind works once; a
 * second call throws.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class CollectionMoneyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CollectionMoneyActivity target;

  /**
   * Kept only so unbind can remove the listener set in the constructor; mTvNextView and
   * mAccountView serve the same purpose.
   */
  private View mSettlementTimeView;

  private View mTvNextView;

  private View mAccountView;

  @UiThread
  public CollectionMoneyActivity_ViewBinding(CollectionMoneyActivity target) {
    // The one-argument form searches the window's decor view, so every id below must exist
    // somewhere in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionMoneyActivity_ViewBinding(final CollectionMoneyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the
    // requested class; the quoted string is only the description used in that failure message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mTvYsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_ys_money, "field 'mTvYsMoney'", TextView.class);
    target.mTvNoMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_no_money, "field 'mTvNoMoney'", TextView.class);
    target.mEtDiscountMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_discount_money, "field 'mEtDiscountMoney'", EditText.class);
    target.mEtSsMoney = Utils.findRequiredViewAsType(source, R.id.id_actual_get_money, "field 'mEtSsMoney'", EditText.class);
    target.mLayoutSign = Utils.findRequiredViewAsType(source, R.id.id_layout_sign, "field 'mLayoutSign'", RelativeLayout.class);
    target.mSignState = Utils.findRequiredViewAsType(source, R.id.id_sign_state, "field 'mSignState'", SwitchCompat.class);
    target.mSettlementNo = Utils.findRequiredViewAsType(source, R.id.id_tv_settlement_no, "field 'mSettlementNo'", TextView.class);
    // This view is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and the uncast reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.id_tv_settlement_time, "field 'mSettlementTime' and method 'onClick'");
    target.mSettlementTime = Utils.castView(view, R.id.id_tv_settlement_time, "field 'mSettlementTime'", TextView.class);
    mSettlementTimeView = view;
    // The debouncing wrapper forwards clicks to doClick. All three click sources call the same
    // target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mDiscountBox and mYskBox are bound as plain View, so no class check is made for them.
    target.mDiscountBox = Utils.findRequiredView(source, R.id.discount_box, "field 'mDiscountBox'");
    target.mTvSignState = Utils.findRequiredViewAsType(source, R.id.id_tv_sign_ticket, "field 'mTvSignState'", TextView.class);
    target.mAccountName = Utils.findRequiredViewAsType(source, R.id.id_tv_account_name, "field 'mAccountName'", TextView.class);
    target.mDiscountTitle = Utils.findRequiredViewAsType(source, R.id.id_discount_money, "field 'mDiscountTitle'", TextView.class);
    target.mSsMoneyTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_actual_title, "field 'mSsMoneyTitle'", TextView.class);
    target.mBottomPayMoneyTitle = Utils.findRequiredViewAsType(source, R.id.id_total_money, "field 'mBottomPayMoneyTitle'", TextView.class);
    target.mBottomPayMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_total_money, "field 'mBottomPayMoney'", TextView.class);
    target.mBottomDiscountMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_discount_total_money, "field 'mBottomDiscountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_to_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.id_to_next, "field 'mTvNext'", TextView.class);
    mTvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mYskBox = Utils.findRequiredView(source, R.id.id_layout_ysk, "field 'mYskBox'");
    target.mYskBalance = Utils.findRequiredViewAsType(source, R.id.id_tv_ysk_balance, "field 'mYskBalance'", TextView.class);
    target.mYskState = Utils.findRequiredViewAsType(source, R.id.id_ysk_state, "field 'mYskState'", SwitchCompat.class);
    // The account row gets a listener but no activity field; mAccountView is the only reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.id_layout_account, "method 'onClick'");
    mAccountView = view;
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
    CollectionMoneyActivity target = this.target;
    // The target is cleared straight after this check, so a second unbind fails here without
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mLoadingView = null;
    target.mTvYsMoney = null;
    target.mTvNoMoney = null;
    target.mEtDiscountMoney = null;
    target.mEtSsMoney = null;
    target.mLayoutSign = null;
    target.mSignState = null;
    target.mSettlementNo = null;
    target.mSettlementTime = null;
    target.mDiscountBox = null;
    target.mTvSignState = null;
    target.mAccountName = null;
    target.mDiscountTitle = null;
    target.mSsMoneyTitle = null;
    target.mBottomPayMoneyTitle = null;
    target.mBottomPayMoney = null;
    target.mBottomDiscountMoney = null;
    target.mTvNext = null;
    target.mYskBox = null;
    target.mYskBalance = null;
    target.mYskState = null;

    // Listeners are removed through the saved views, not through the activity's fields, because
    // those fields were just nulled and the account row never had one.
    mSettlementTimeView.setOnClickListener(null);
    mSettlementTimeView = null;
    mTvNextView.setOnClickListener(null);
    mTvNextView = null;
    mAccountView.setOnClickListener(null);
    mAccountView = null;
  }
}
