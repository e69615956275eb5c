/*
 * Connects RestaurantDetailsCollectionListActivity to its layout. Six required views go into the
 * activity's fields, and ll_all, tv_preview and tv_collection all call onViewClicked, which
 * switches on the view id. The one-argument form searches the window's decor view, so the content
 * view must already be set. unbind clears the fields and listeners and throws if called twice.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RestaurantDetailsCollectionListActivity_ViewBinding implements Unbinder {
  private RestaurantDetailsCollectionListActivity target;

  /**
   * These three views are held only so unbind can remove their listeners; the activity keeps no
   * field for them.
   */
  private View viewAll;

  private View viewPreview;

  private View viewCollection;

  public RestaurantDetailsCollectionListActivity_ViewBinding(RestaurantDetailsCollectionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestaurantDetailsCollectionListActivity_ViewBinding(final RestaurantDetailsCollectionListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or has the wrong type, so the layout
    // must contain all six.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrdernum'", TextView.class);
    target.tvUncollectedMoney = Utils.findRequiredViewAsType(source, R.id.tv_uncollected_money, "field 'tvUncollectedMoney'", TextView.class);
    target.tvNocontent = Utils.findRequiredViewAsType(source, R.id.tv_nocontent, "field 'tvNocontent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    viewAll = view;
    // Debounced: a click arriving before an earlier one is handled is dropped, so a double tap
    // cannot start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onViewClicked'");
    viewPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestaurantDetailsCollectionListActivity target = this.target;
    // The null target doubles as the already-unbound marker.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecycleView = null;
    target.ivAll = null;
    target.tvOrdernum = null;
    target.tvUncollectedMoney = null;
    target.tvNocontent = null;

    // Clearing listeners stops the views from holding the activity through the anonymous classes.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewPreview.setOnClickListener(null);
    viewPreview = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
  }
}
