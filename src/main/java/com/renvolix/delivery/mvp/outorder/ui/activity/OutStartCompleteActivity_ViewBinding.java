/*
 * Binds the activity's list view and both bottom buttons, routing each button's click to the
 * activity's shared onClick, which tells them apart by view id. The button references are kept so
 * that unbind can detach their listeners and drop them. A repeated unbind throws.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OutStartCompleteActivity_ViewBinding implements Unbinder {
  private OutStartCompleteActivity target;

  private View continueDeliveryView;

  private View endDeliveryView;

  public OutStartCompleteActivity_ViewBinding(OutStartCompleteActivity target) {
    // Uses the window decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OutStartCompleteActivity_ViewBinding(final OutStartCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.id_tv_continue_delivery, "method 'onClick'");
    continueDeliveryView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_end_delivery, "method 'onClick'");
    endDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutStartCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    continueDeliveryView.setOnClickListener(null);
    continueDeliveryView = null;
    endDeliveryView.setOnClickListener(null);
    endDeliveryView = null;
  }
}
