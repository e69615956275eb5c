/*
 * Connects the fragment's layout to its fields and its click handler. The constructor looks up six
 * views by ID and assigns them, then routes clicks on the select-all row and the preview and
 * collection buttons to onViewClicked. unbind is meant to be called once; it sets those fields to
 * null and removes the three listeners.
 */
package com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RestDetailsCollectionListFragment_ViewBinding implements Unbinder {
  private RestDetailsCollectionListFragment target;

  private View view2131232355;

  private View view2131233083;

  private View view2131233067;

  @UiThread
  public RestDetailsCollectionListFragment_ViewBinding(
      final RestDetailsCollectionListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is absent or the view has another type, so a
    // layout missing any of these views makes binding fail.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrdernum'", TextView.class);
    target.tvUncollectedMoney = Utils.findRequiredViewAsType(source, R.id.tv_uncollected_money, "field 'tvUncollectedMoney'", TextView.class);
    target.tvNocontent = Utils.findRequiredViewAsType(source, R.id.tv_nocontent, "field 'tvNocontent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    view2131232355 = view;
    // The debouncing listener ignores a click that follows another too quickly, which helps keep a
    // double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onViewClicked'");
    view2131233083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    view2131233067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestDetailsCollectionListFragment target = this.target;
    // A second unbind throws instead of clearing twice; target is set to null first so that this
    // check catches a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecycleView = null;
    target.ivAll = null;
    target.tvOrdernum = null;
    target.tvUncollectedMoney = null;
    target.tvNocontent = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment.
    view2131232355.setOnClickListener(null);
    view2131232355 = null;
    view2131233083.setOnClickListener(null);
    view2131233083 = null;
    view2131233067.setOnClickListener(null);
    view2131233067 = null;
  }
}
