/*
 * Connects a RouteListActivity to its layout. The constructor looks up the container, route list,
 * route layout and loading views by id and stores them in the activity's fields. It also wires the
 * container, cancel and confirm views so every click goes to the activity's single onClick. The
 * three clickable views are kept here so unbind can detach their listeners. Construction needs the
 * activity's content already set. Unbind may run once, and after it the activity's view fields are
 * null.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class RouteListActivity_ViewBinding implements Unbinder {
  private RouteListActivity target;

  private View view2131296767;

  private View view2131296728;

  private View view2131297317;

  public RouteListActivity_ViewBinding(RouteListActivity target) {
    // The one-argument form searches the whole window's decor view, so the activity's content view
    // must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public RouteListActivity_ViewBinding(final RouteListActivity target, View source) {
    this.target = target;

    View view;
    // The container is both a field and a click source, so one lookup serves both.
    // findRequiredView throws if the id is absent, and the string names what needed the view.
    view = Utils.findRequiredView(source, R.id.id_container, "field 'mRootView' and method 'onClick'");
    target.mRootView = view;
    view2131296767 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFloatLayoutRoute = Utils.findRequiredViewAsType(source, R.id.route_list, "field 'mFloatLayoutRoute'", LinearLayout.class);
    target.mLayoutRoute = Utils.findRequiredViewAsType(source, R.id.id_layout_route, "field 'mLayoutRoute'", RelativeLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // Cancel and confirm have no field on the activity. Only their listener is set, and the view
    // is kept so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sure, "method 'onClick'");
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RouteListActivity target = this.target;
    // A second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mFloatLayoutRoute = null;
    target.mLayoutRoute = null;
    target.mLoadingView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which hold the
    // activity.
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
  }
}
