/*
 * ButterKnife binding for ResMessageActivity: it assigns the recycler view, the empty-state text
 * and the refresh layout found under a root view, and unbind nulls all three; no listeners are
 * attached.
 */
package com.renvolix.delivery.mvp.my.message.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ResMessageActivity_ViewBinding implements Unbinder {
  private ResMessageActivity target;

  @UiThread
  public ResMessageActivity_ViewBinding(ResMessageActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResMessageActivity_ViewBinding(ResMessageActivity target, View source) {
    this.target = target;

    // Each lookup is required and throws if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNocontent = Utils.findRequiredViewAsType(source, R.id.tv_nocontent, "field 'tvNocontent'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResMessageActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNocontent = null;
    target.refreshLayout = null;
  }
}
