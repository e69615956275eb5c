/*
 * Connects ReceiptListActivity's four view fields to its layout and sends clicks on the right
 * title view to the activity's onClick through a debouncing listener. The constructor that takes
 * only the activity searches its decor view, so setContentView must already have run. unbind nulls
 * the fields, removes the listener and clears target, so a second unbind throws
 * IllegalStateException.
 */
package com.renvolix.delivery.mvp.my.receipt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class ReceiptListActivity_ViewBinding implements Unbinder {
  private ReceiptListActivity target;

  /**
   * Right title view, held so unbind can remove the click listener it was given.
   */
  private View view7f090559;

  public ReceiptListActivity_ViewBinding(ReceiptListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptListActivity_ViewBinding(final ReceiptListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // Fetched untyped so one reference serves the mRightIcon field, the held view and the
    // listener.
    View view = Utils.findRequiredView(source, R.id.id_tv_right, "field 'mRightIcon' and method 'onClick'");
    target.mRightIcon = Utils.castView(view, R.id.id_tv_right, "field 'mRightIcon'", TextView.class);
    view7f090559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadingView = null;
    target.mRefreshLayout = null;
    target.mRightIcon = null;

    // The listener captured the activity, so it is removed to stop the view from keeping the
    // activity reachable.
    view7f090559.setOnClickListener(null);
    view7f090559 = null;
  }
}
