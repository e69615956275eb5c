/*
 * Connects BDRouteListActivity's fields to views in its layout. Both the next and back buttons
 * call the activity's onClick, and unbind undoes every link.
 */
package com.renvolix.delivery.mvp.bd;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class BDRouteListActivity_ViewBinding implements Unbinder {
  private BDRouteListActivity target;

  private View view2131297514;

  private View view2131297493;

  public BDRouteListActivity_ViewBinding(BDRouteListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BDRouteListActivity_ViewBinding(final BDRouteListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has the wrong type, and the
    // message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_tv_next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.id_tv_next, "field 'mNext'", TextView.class);
    view2131297514 = view;
    // The debouncing listener drops rapid repeat taps; onClick tells the two buttons apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // The back button is bound only for its click, so view2131297493 is the only reference kept to
    // it.
    view = Utils.findRequiredView(source, R.id.id_tv_last, "method 'onClick'");
    view2131297493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BDRouteListActivity target = this.target;
    // A second unbind throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNext = null;
    target.mLoadingView = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
  }
}
