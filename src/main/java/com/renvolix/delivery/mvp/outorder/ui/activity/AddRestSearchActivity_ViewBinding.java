/*
 * Binds AddRestSearchActivity's views and its cancel click for ButterKnife, and unbinds them. The
 * constructor looks each view up in the source view and stores it on the activity. unbind clears
 * those fields and the click listener, and it can run only once.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class AddRestSearchActivity_ViewBinding implements Unbinder {
  private AddRestSearchActivity target;

  /**
   * Holds the cancel view so unbind can remove the listener set on it.
   */
  private View view2131297420;

  public AddRestSearchActivity_ViewBinding(AddRestSearchActivity target) {
    // Without a source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AddRestSearchActivity_ViewBinding(final AddRestSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mListView'", ListView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.id_search_view, "field 'mSearchView'", SearchView.class);
    // The cancel view is found once and used both for mCancel and for the click listener. A
    // missing required view throws instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.id_tv_cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.id_tv_cancel, "field 'mCancel'", TextView.class);
    view2131297420 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a fast double
    // tap reaches onClick once.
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
    AddRestSearchActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSearchView = null;
    target.mCancel = null;
    target.mLoadingView = null;

    view2131297420.setOnClickListener(null);
    view2131297420 = null;
  }
}
