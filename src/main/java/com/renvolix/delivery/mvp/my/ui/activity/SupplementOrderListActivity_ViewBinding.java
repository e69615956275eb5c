/*
 * Binds the activity's annotated view fields and its click method to views found under a root
 * view, and undoes all of it in unbind. The one-argument constructor uses the window's decor view
 * as that root. Every lookup is required: a missing id or a view of the wrong type throws, with
 * the field or method name in the message. Both clickable views, the zero-price tip and the right
 * header action, send clicks to target.onClick. The fields view7f0906ed and view7f09055a keep
 * those views only so unbind can detach their listeners.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class SupplementOrderListActivity_ViewBinding implements Unbinder {
  private SupplementOrderListActivity target;

  private View view7f0906ed;

  private View view7f09055a;

  @UiThread
  public SupplementOrderListActivity_ViewBinding(SupplementOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplementOrderListActivity_ViewBinding(final SupplementOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // ll_zero_tips is both a field and a click target, so it is found once untyped, then cast, and
    // that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_zero_tips, "field 'llZeroTips' and method 'onClick'");
    target.llZeroTips = Utils.castView(view, R.id.ll_zero_tips, "field 'llZeroTips'", LinearLayout.class);
    view7f0906ed = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZeroNum = Utils.findRequiredViewAsType(source, R.id.tv_zero_num, "field 'tvZeroNum'", TextView.class);
    target.tvTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_totalnum, "field 'tvTotalnum'", TextView.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", TextView.class);
    target.tvTotaluncollected = Utils.findRequiredViewAsType(source, R.id.tv_totaluncollected, "field 'tvTotaluncollected'", TextView.class);
    target.idDeliveryActualNum = Utils.findRequiredViewAsType(source, R.id.id_delivery_actual_num, "field 'idDeliveryActualNum'", TextView.class);
    target.idDeliveryRecoveryNum = Utils.findRequiredViewAsType(source, R.id.id_delivery_recovery_num, "field 'idDeliveryRecoveryNum'", TextView.class);
    target.idDeliveryPresentNum = Utils.findRequiredViewAsType(source, R.id.id_delivery_present_num, "field 'idDeliveryPresentNum'", TextView.class);
    target.idDeliveryBackNum = Utils.findRequiredViewAsType(source, R.id.id_delivery_back_num, "field 'idDeliveryBackNum'", TextView.class);
    target.idDeliveryBackSuitNum = Utils.findRequiredViewAsType(source, R.id.id_delivery_back_suit_num, "field 'idDeliveryBackSuitNum'", TextView.class);
    target.ll_totaluncollected = Utils.findRequiredViewAsType(source, R.id.ll_totaluncollected, "field 'll_totaluncollected'", LinearLayout.class);
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    // id_tv_right1 has no field in the activity, only the click method, so it is held only here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "method 'onClick'");
    view7f09055a = view;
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
    SupplementOrderListActivity target = this.target;
    // target is cleared before anything else, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.llZeroTips = null;
    target.tvZeroNum = null;
    target.tvTotalnum = null;
    target.tvTotalprice = null;
    target.tvTotaluncollected = null;
    target.idDeliveryActualNum = null;
    target.idDeliveryRecoveryNum = null;
    target.idDeliveryPresentNum = null;
    target.idDeliveryBackNum = null;
    target.idDeliveryBackSuitNum = null;
    target.ll_totaluncollected = null;
    target.ll_total = null;

    // Removing the listeners drops their reference back to the activity, along with the field
    // references cleared above.
    view7f0906ed.setOnClickListener(null);
    view7f0906ed = null;
    view7f09055a.setOnClickListener(null);
    view7f09055a = null;
  }
}
