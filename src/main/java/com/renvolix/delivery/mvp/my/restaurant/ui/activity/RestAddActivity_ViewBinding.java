/*
 * Looks up the RestAddActivity's list, loading view, submit container and submit text by id,
 * stores them in the activity's fields, and sends taps on the submit view to the activity's
 * onClick through a debouncing listener. The constructor fails at once if an id is missing or the
 * view has the wrong type. unbind clears the same fields and detaches the listener, and works only
 * once per binding.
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

public class RestAddActivity_ViewBinding implements Unbinder {
  private RestAddActivity target;

  private View mAddSubmitView;

  public RestAddActivity_ViewBinding(RestAddActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RestAddActivity_ViewBinding(final RestAddActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mLayoutAddSubmit = Utils.findRequiredViewAsType(source, R.id.id_layout_add_submit, "field 'mLayoutAddSubmit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_add_submit, "field 'mTvAddSubmit' and method 'onClick'");
    target.mTvAddSubmit = Utils.castView(view, R.id.id_add_submit, "field 'mTvAddSubmit'", TextView.class);
    // Kept here so unbind can still reach the view to detach its listener after the activity's
    // field is cleared.
    mAddSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestAddActivity target = this.target;
    // target doubles as the live-bindings flag, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mLoadingView = null;
    target.mLayoutAddSubmit = null;
    target.mTvAddSubmit = null;

    mAddSubmitView.setOnClickListener(null);
    mAddSubmitView = null;
  }
}
