/*
 * Connects a ReportSearchActivity to its layout. The constructor finds the required search view
 * and cancel view under the given root, stores the search view in the activity's field, and sends
 * debounced cancel clicks to the activity's onClick. unbind reverses all of this and can run only
 * once per binding.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.view.View;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class ReportSearchActivity_ViewBinding implements Unbinder {
  private ReportSearchActivity target;

  /**
   * Kept so that unbind can detach the click listener it attached.
   */
  private View idTvCancelClickView;

  /**
   * With no explicit root, views are looked up under the activity window's decor view.
   */
  public ReportSearchActivity_ViewBinding(ReportSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportSearchActivity_ViewBinding(final ReportSearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the view is absent or is not a SearchView, so a layout change shows up
    // at once.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.id_search_view, "field 'mSearchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.id_tv_cancel, "method 'onClick'");
    idTvCancelClickView = view;
    // Debounced, so a burst of taps on cancel reaches onClick once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;

    // Removing the listener drops the reference it holds to the activity.
    idTvCancelClickView.setOnClickListener(null);
    idTvCancelClickView = null;
  }
}
