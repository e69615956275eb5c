/*
 * Connects a StatementListActivity to its layout. The constructor looks up views by id under a
 * source view and stores them in the activity's fields. The time tab, the order tab and the
 * right-hand text view get click listeners that all call the activity's onClick. unbind undoes
 * this once: it clears the fields, detaches the listeners and drops the stored views.
 */
package com.renvolix.delivery.mvp.my.statement.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class StatementListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards is how a second unbind is detected.
   */
  private StatementListActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners later.
   */
  private View tabItemTimeView;
  private View tabItemOrderView;
  private View idTvRight1View;

  public StatementListActivity_ViewBinding(StatementListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StatementListActivity_ViewBinding(final StatementListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method that needed it in that error.
    view = Utils.findRequiredView(source, R.id.tab_item_time, "field 'mTabTime' and method 'onClick'");
    target.mTabTime = Utils.castView(view, R.id.tab_item_time, "field 'mTabTime'", TextView.class);
    tabItemTimeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
    // handled, then forwards the view to onClick, which must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_item_order, "field 'mTabOrder' and method 'onClick'");
    target.mTabOrder = Utils.castView(view, R.id.tab_item_order, "field 'mTabOrder'", TextView.class);
    tabItemOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second refresh layout and recycler view belong to the order tab; the first pair belongs
    // to the time tab.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTabOrderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tab_order_box, "field 'mTabOrderRefreshLayout'", BGARefreshLayout.class);
    target.mTabOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'mTabOrderRecyclerView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // This view gets only a click listener and no activity field, so unbind can reach it only
    // through idTvRight1View.
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "method 'onClick'");
    idTvRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatementListActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabTime = null;
    target.mTabOrder = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTabOrderRefreshLayout = null;
    target.mTabOrderRecyclerView = null;
    target.mLoadingView = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // callbacks.
    tabItemTimeView.setOnClickListener(null);
    tabItemTimeView = null;
    tabItemOrderView.setOnClickListener(null);
    tabItemOrderView = null;
    idTvRight1View.setOnClickListener(null);
    idTvRight1View = null;
  }
}
