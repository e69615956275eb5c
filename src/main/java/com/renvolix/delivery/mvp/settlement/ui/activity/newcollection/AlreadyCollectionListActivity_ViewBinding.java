/*
 * ButterKnife binding for AlreadyCollectionListActivity: the constructor finds three views by id
 * under source and assigns them to the activity's package-visible fields, and unbind nulls them.
 * findRequiredViewAsType throws if a view is absent or of the wrong type.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AlreadyCollectionListActivity_ViewBinding implements Unbinder {
  private AlreadyCollectionListActivity target;

  public AlreadyCollectionListActivity_ViewBinding(AlreadyCollectionListActivity target) {
    // The one-argument form searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AlreadyCollectionListActivity_ViewBinding(AlreadyCollectionListActivity target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
    target.tvNocontent = Utils.findRequiredViewAsType(source, R.id.tv_nocontent, "field 'tvNocontent'", TextView.class);
  }

  @Override
  public void unbind() {
    AlreadyCollectionListActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecycleView = null;
    target.tvNocontent = null;
  }
}
