/*
 * Wires AdvancePaymentOrderListActivity's view fields to the views under a root and routes clicks
 * on tv_mark and fl_all to onViewClicked. Both click views are kept so that unbind can detach
 * their listeners. unbind also nulls every bound field and may run only once.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class AdvancePaymentOrderListActivity_ViewBinding implements Unbinder {
  private AdvancePaymentOrderListActivity target;

  private View tvMarkClickView;
  private View flAllClickView;

  public AdvancePaymentOrderListActivity_ViewBinding(AdvancePaymentOrderListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AdvancePaymentOrderListActivity_ViewBinding(final AdvancePaymentOrderListActivity target,
                                                     View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.tvSelectMoney = Utils.findRequiredViewAsType(source, R.id.tv_select_money, "field 'tvSelectMoney'", TextView.class);
    // tv_mark is both a field and a click target, so it is found as a plain View and then cast.
    // fl_all only takes clicks and gets no field.
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
    target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
    tvMarkClickView = view;
    // The debouncing listener filters repeat taps before calling onViewClicked, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    view = Utils.findRequiredView(source, R.id.fl_all, "method 'onViewClicked'");
    flAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvancePaymentOrderListActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.ivAll = null;
    target.tvSelectNum = null;
    target.tvSelectMoney = null;
    target.tvMark = null;
    target.mLoadingView = null;

    // Removing the listeners means the views stop holding the activity through the anonymous
    // listeners.
    tvMarkClickView.setOnClickListener(null);
    tvMarkClickView = null;
    flAllClickView.setOnClickListener(null);
    flAllClickView = null;
  }
}
