/*
 * Links the fragment's @BindView fields to views in its inflated layout and clears them again on
 * unbind. The constructor looks up each id in source, and findRequiredViewAsType fails at once if
 * a view is missing or has the wrong type. mDefineBAGRefreshWithLoadView has no @BindView, so it
 * is not set here and is created in initView instead.
 */
package com.renvolix.delivery.mvp.my.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class AdvancePaymentListFragment_ViewBinding implements Unbinder {
  private AdvancePaymentListFragment target;

  public AdvancePaymentListFragment_ViewBinding(AdvancePaymentListFragment target, View source) {
    this.target = target;

    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.tvTotalAccount = Utils.findRequiredViewAsType(source, R.id.tv_total_account, "field 'tvTotalAccount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.id_layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
  }

  /**
   * Clearing target first makes a second unbind throw instead of running twice; setting every
   * field to null means the fragment holds no view references after its view is gone.
   */
  @Override
  public void unbind() {
    AdvancePaymentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopNum = null;
    target.tvTotalAccount = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mLayoutBottom = null;
    target.mLoadingView = null;
  }
}
