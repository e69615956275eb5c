/*
 * Binds WarnTablewareListActivity's list, loading view and complete label to its layout, and sends
 * clicks on the complete label and the back control to onClick through DebouncingOnClickListener.
 * unbind nulls those fields, removes both listeners, and throws IllegalStateException if called a
 * second time.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class WarnTablewareListActivity_ViewBinding implements Unbinder {
  private WarnTablewareListActivity target;

  private View view2131296761;

  private View view2131297497;

  @UiThread
  public WarnTablewareListActivity_ViewBinding(WarnTablewareListActivity target) {
    // Searches the window's decor view, so the content view must already be set for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarnTablewareListActivity_ViewBinding(final WarnTablewareListActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    view = Utils.findRequiredView(source, R.id.id_complete, "field 'mTvComplete' and method 'onClick'");
    target.mTvComplete = Utils.castView(view, R.id.id_complete, "field 'mTvComplete'", TextView.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back control has no field on the activity. It is found only so its clicks reach onClick.
    view = Utils.findRequiredView(source, R.id.id_tv_left, "method 'onClick'");
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnTablewareListActivity target = this.target;
    // target is cleared right after this check, which is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.mLoadingView = null;
    target.mTvComplete = null;

    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
  }
}
