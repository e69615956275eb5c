/*
 * Binds the activity's list, loading view, total text and floating title bar by id, and routes
 * clicks on the start-collection button to the activity's onClick. The one-argument constructor
 * searches the window's decor view. unbind clears every bound field and the click listener, and a
 * second call throws.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class BackMoneyActivity_ViewBinding implements Unbinder {
  private BackMoneyActivity target;

  private View startMoneyInView;

  public BackMoneyActivity_ViewBinding(BackMoneyActivity target) {
    // The decor view covers the whole window, so any view set through setContentView can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public BackMoneyActivity_ViewBinding(final BackMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_all_money, "field 'mTvMoney'", TextView.class);
    target.mLayoutMoneyTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_money_title, "field 'mLayoutMoneyTitle'", LinearLayout.class);
    // The button is kept in a field only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.id_tv_start_money_in, "method 'onClick'");
    startMoneyInView = view;
    // The debouncing listener drops a rapid repeat tap, which helps avoid opening the confirm
    // popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BackMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call sees null and throws instead of
    // clearing the fields twice.
    this.target = null;

    target.mListView = null;
    target.mLoadingView = null;
    target.mTvMoney = null;
    target.mLayoutMoneyTitle = null;

    startMoneyInView.setOnClickListener(null);
    startMoneyInView = null;
  }
}
