/*
 * Binds SettRestFragment's view fields to views found under the inflated layout, and clears them
 * again on unbind. Each lookup is required, so ButterKnife throws if an id is missing or the view
 * has the wrong type, naming the field in its message.
 */
package com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class SettRestFragment_ViewBinding implements Unbinder {
  private SettRestFragment target;

  public SettRestFragment_ViewBinding(SettRestFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecyclerView'", ListView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mHeaderBox = Utils.findRequiredView(source, R.id.header_box, "field 'mHeaderBox'");
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'mSummary'", TextView.class);
  }

  @Override
  public void unbind() {
    SettRestFragment target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLoadingView = null;
    target.mHeaderBox = null;
    target.mSummary = null;
  }
}
