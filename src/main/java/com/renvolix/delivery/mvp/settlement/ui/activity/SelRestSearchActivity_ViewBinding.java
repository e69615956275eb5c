/*
 * Connects SelRestSearchActivity's annotated fields to views found in its layout, and routes
 * clicks on the cancel view to the activity's onClick through a debouncing listener. unbind undoes
 * both so the activity's view references can be released.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class SelRestSearchActivity_ViewBinding implements Unbinder {
  private SelRestSearchActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View mCancelView;

  public SelRestSearchActivity_ViewBinding(SelRestSearchActivity target) {
    // Searches from the window's decor view, so every view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SelRestSearchActivity_ViewBinding(final SelRestSearchActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups fail with an exception naming the field when the id is absent or has
    // another type, so layout changes surface at bind time.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mListView'", ListView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.id_search_view, "field 'mSearchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.id_tv_cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.id_tv_cancel, "field 'mCancel'", TextView.class);
    mCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
  }

  @Override
  public void unbind() {
    SelRestSearchActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSearchView = null;
    target.mCancel = null;
    target.mLoadingView = null;

    // The cancel view itself may outlive the activity reference, so its listener is removed
    // explicitly.
    mCancelView.setOnClickListener(null);
    mCancelView = null;
  }
}
