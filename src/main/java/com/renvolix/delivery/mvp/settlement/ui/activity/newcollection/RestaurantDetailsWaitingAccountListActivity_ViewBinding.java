/*
 * Stores the three required views of RestaurantDetailsWaitingAccountListActivity in its fields.
 * There are no click bindings, so unbind only nulls the fields. The one-argument form searches the
 * window's decor view, so the content view must be set first.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RestaurantDetailsWaitingAccountListActivity_ViewBinding implements Unbinder {
  private RestaurantDetailsWaitingAccountListActivity target;

  public RestaurantDetailsWaitingAccountListActivity_ViewBinding(RestaurantDetailsWaitingAccountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestaurantDetailsWaitingAccountListActivity_ViewBinding(RestaurantDetailsWaitingAccountListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNocontent = Utils.findRequiredViewAsType(source, R.id.tv_nocontent, "field 'tvNocontent'", TextView.class);
  }

  @Override
  public void unbind() {
    RestaurantDetailsWaitingAccountListActivity target = this.target;
    // A second unbind throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.refreshLayout = null;
    target.tvNocontent = null;
  }
}
