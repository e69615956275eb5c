/*
 * Connects CreateTbCompleteActivity to its layout: the constructor puts the list view into the
 * activity's mListView field and sends clicks on the two bottom buttons to the activity's onClick,
 * and unbind undoes both. The two button views are kept in fields so that unbind can detach their
 * listeners even though the activity has no field for them.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

/**
 * Binds the list and both bottom buttons of CreateTbCompleteActivity.
 */
public class CreateTbCompleteActivity_ViewBinding implements Unbinder {
  private CreateTbCompleteActivity target;

  private View idToLastView;

  private View idToNextView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public CreateTbCompleteActivity_ViewBinding(CreateTbCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateTbCompleteActivity_ViewBinding(final CreateTbCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.id_to_last, "method 'onClick'");
    idToLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_to_next, "method 'onClick'");
    idToNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateTbCompleteActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    idToLastView.setOnClickListener(null);
    idToLastView = null;
    idToNextView.setOnClickListener(null);
    idToNextView = null;
  }
}
