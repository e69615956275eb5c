/*
 * Fills CheckRestListActivity's list, side bar and loading view from the layout and sends clicks
 * on the search area to the activity's onClick; unbind clears those fields and the listener.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.indexlistview.SideBar;
import com.renvolix.delivery.view.UniversalLoadingView;

public class CheckRestListActivity_ViewBinding implements Unbinder {
  private CheckRestListActivity target;

  private View viewSearch;

  /**
   * Searches from the window's decor view, so this must run after the activity has set its content
   * view.
   */
  public CheckRestListActivity_ViewBinding(CheckRestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckRestListActivity_ViewBinding(final CheckRestListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the named class,
    // and the quoted field name goes into the message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'mSideBar'", SideBar.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    view = Utils.findRequiredView(source, R.id.id_layout_search, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckRestListActivity target = this.target;
    // Because target is cleared here, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSideBar = null;
    target.mLoadingView = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
