/*
 * Wires a TablewareListActivity to its layout. It looks up the list, loading view, sync box, sync
 * switch, cost-type text and the complete and save buttons by id and stores them in the activity's
 * fields. It attaches one debouncing listener to each of five clickable views: complete, save,
 * id_tv_left, id_tv_right1 and the cost-type row. All five call the activity's single onClick,
 * which must tell them apart by id. unbind may run once; it nulls every field and removes all five
 * listeners.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class TablewareListActivity_ViewBinding implements Unbinder {
  private TablewareListActivity target;

  private View view2131296761;

  private View view2131296419;

  private View view2131297497;

  private View view2131297626;

  private View view2131297941;

  public TablewareListActivity_ViewBinding(TablewareListActivity target) {
    // The decor view covers the whole window, so every id in the content view can be reached from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public TablewareListActivity_ViewBinding(final TablewareListActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // mSyncBox is taken as a plain View, so no type check runs for it.
    target.mSyncBox = Utils.findRequiredView(source, R.id.sync_box, "field 'mSyncBox'");
    // Complete and save each supply both a TextView field and a click listener from a single
    // lookup.
    view = Utils.findRequiredView(source, R.id.id_complete, "field 'mTvComplete' and method 'onClick'");
    target.mTvComplete = Utils.castView(view, R.id.id_complete, "field 'mTvComplete'", TextView.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "field 'mButtonSave' and method 'onClick'");
    // castView throws if the view under button_save is not a TextView.
    target.mButtonSave = Utils.castView(view, R.id.button_save, "field 'mButtonSave'", TextView.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch and the cost-type text are fields only; no listener is set on them here.
    target.mSyncSwitch = Utils.findRequiredViewAsType(source, R.id.id_switch, "field 'mSyncSwitch'", SwitchCompat.class);
    // tvCostType is read from the tv_content id.
    target.tvCostType = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvCostType'", TextView.class);
    // The remaining three views are listener-only, and only the stored reference lets unbind reach
    // them.
    view = Utils.findRequiredView(source, R.id.id_tv_left, "method 'onClick'");
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "method 'onClick'");
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cost_type, "method 'onClick'");
    view2131297941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TablewareListActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.mLoadingView = null;
    target.mSyncBox = null;
    target.mTvComplete = null;
    target.mButtonSave = null;
    target.mSyncSwitch = null;
    target.tvCostType = null;

    // Each listener is removed before its reference is dropped, so no view keeps the activity
    // reachable through a listener.
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297941.setOnClickListener(null);
    view2131297941 = null;
  }
}
