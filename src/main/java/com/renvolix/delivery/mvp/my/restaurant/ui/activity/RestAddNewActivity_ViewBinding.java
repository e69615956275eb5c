/*
 * Binds the list, loading view, submit layout and submit button of the store-adding screen into
 * RestAddNewActivity, and sends taps on the submit button to its onClick. unbind clears these and
 * can run only once.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class RestAddNewActivity_ViewBinding implements Unbinder {
  private RestAddNewActivity target;

  /**
   * Submit button, kept so unbind can remove its listener.
   */
  private View view2131296715;

  public RestAddNewActivity_ViewBinding(RestAddNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestAddNewActivity_ViewBinding(final RestAddNewActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mLayoutAddSubmit = Utils.findRequiredViewAsType(source, R.id.id_layout_add_submit, "field 'mLayoutAddSubmit'", LinearLayout.class);
    // The submit button is both a field and a click target, so one lookup serves both. castView
    // then checks that it is a TextView and throws if it is not.
    view = Utils.findRequiredView(source, R.id.id_add_submit, "field 'mTvAddSubmit' and method 'onClick'");
    target.mTvAddSubmit = Utils.castView(view, R.id.id_add_submit, "field 'mTvAddSubmit'", TextView.class);
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestAddNewActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mLoadingView = null;
    target.mLayoutAddSubmit = null;
    target.mTvAddSubmit = null;

    // Detaching the listener stops the button from holding a reference to the activity.
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
  }
}
