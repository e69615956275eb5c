/*
 * Binds mRecyclerView under the given root and sends clicks on id_sure and id_cancel to the
 * activity's onClick through a debouncing listener. The two clickable views are kept so that
 * unbind can detach their listeners; unbind clears the binding once and throws if called again.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class ReportConditionActivity_ViewBinding implements Unbinder {
  private ReportConditionActivity target;

  private View viewIdSure;

  private View viewIdCancel;

  public ReportConditionActivity_ViewBinding(ReportConditionActivity target) {
    // With the decor view as root, this must run after the content view is set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReportConditionActivity_ViewBinding(final ReportConditionActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_sure, "method 'onClick'");
    viewIdSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    viewIdCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The listeners capture target, so detaching them stops the views from keeping the activity
    // reachable.
    viewIdSure.setOnClickListener(null);
    viewIdSure = null;
    viewIdCancel.setOnClickListener(null);
    viewIdCancel = null;
  }
}
