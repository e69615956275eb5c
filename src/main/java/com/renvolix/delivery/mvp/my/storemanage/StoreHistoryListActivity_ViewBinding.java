/*
 * Looks up the RecyclerView and SmartRefreshLayout in an activity's view hierarchy and assigns
 * them to its fields; unbind clears those fields again.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreHistoryListActivity_ViewBinding implements Unbinder {
  private StoreHistoryListActivity target;

  public StoreHistoryListActivity_ViewBinding(StoreHistoryListActivity target) {
    // Without an explicit root the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreHistoryListActivity_ViewBinding(StoreHistoryListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreHistoryListActivity target = this.target;
    // A second unbind fails, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
