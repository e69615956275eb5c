/*
 * Binds InOrderTbDetailActivity to its layout. The constructor fills the list, loading view,
 * refresh layout and bottom container fields from the source view, and sends clicks on the cancel
 * button to the activity's onClick through a debouncing listener. unbind clears those fields and
 * the listener, and throws on a second call.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class InOrderTbDetailActivity_ViewBinding implements Unbinder {
  private InOrderTbDetailActivity target;

  private View view2131296388;

  public InOrderTbDetailActivity_ViewBinding(InOrderTbDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InOrderTbDetailActivity_ViewBinding(final InOrderTbDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // The bottom container is bound as a plain View, so no type check is made for it.
    target.mBottomContainer = Utils.findRequiredView(source, R.id.bottom_container, "field 'mBottomContainer'");
    // The cancel button is looked up only for its click; it is kept in view2131296388 so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onClick'");
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InOrderTbDetailActivity target = this.target;
    // Because target is nulled before anything else is cleared, a second unbind fails here with
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mLoadingView = null;
    target.mRefreshLayout = null;
    target.mBottomContainer = null;

    view2131296388.setOnClickListener(null);
    view2131296388 = null;
  }
}
