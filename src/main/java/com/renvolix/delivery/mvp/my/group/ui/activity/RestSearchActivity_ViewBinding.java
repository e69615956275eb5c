/*
 * Wires the search screen's list, search field, cancel text and empty-state text into the
 * activity's fields, and routes taps on the cancel text to the activity's onClick. unbind clears
 * every reference again and may run only once; the activity holds no view references after it.
 */
package com.renvolix.delivery.mvp.my.group.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestSearchActivity_ViewBinding implements Unbinder {
  private RestSearchActivity target;

  private View view7f09048c;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set before
   * this runs.
   */
  public RestSearchActivity_ViewBinding(RestSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestSearchActivity_ViewBinding(final RestSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mListView'", ListView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.id_search_view, "field 'mSearchView'", SearchView.class);
    // findRequiredView throws if the id is absent from the layout; the view is kept in
    // view7f09048c so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.id_tv_cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.id_tv_cancel, "field 'mCancel'", TextView.class);
    view7f09048c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.id_empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RestSearchActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSearchView = null;
    target.mCancel = null;
    target.mEmptyTv = null;

    view7f09048c.setOnClickListener(null);
    view7f09048c = null;
  }
}
