/*
 * Finds BackMoneyCompleteActivity's ListView and wires both buttons to the activity's onClick;
 * unbind undoes both. The one-argument constructor searches the window's decor view, so it works
 * only after setContentView has installed the layout. Clicks pass through
 * DebouncingOnClickListener, which suppresses a rapid repeat click so that one double tap does not
 * start two activities.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class BackMoneyCompleteActivity_ViewBinding implements Unbinder {
  private BackMoneyCompleteActivity target;

  private View idToLastView;

  private View idToNextView;

  public BackMoneyCompleteActivity_ViewBinding(BackMoneyCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackMoneyCompleteActivity_ViewBinding(final BackMoneyCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    // findRequiredView throws if the button id is missing; the quoted text names the method the
    // view is wired to.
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
    BackMoneyCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    // Listeners are removed before the view references are dropped, so the buttons stop calling
    // into the released activity.
    idToLastView.setOnClickListener(null);
    idToLastView = null;
    idToNextView.setOnClickListener(null);
    idToNextView = null;
  }
}
