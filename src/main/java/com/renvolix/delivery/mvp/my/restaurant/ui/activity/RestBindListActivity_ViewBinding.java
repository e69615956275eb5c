/*
 * Connects RestBindListActivity's view fields and click handler to a layout. The constructor looks
 * up each required view by id under a root view, casts it to the field's type and assigns it. It
 * also attaches a debouncing click listener to six option views, each forwarding to the activity's
 * onClick. unbind reverses this by nulling every field and detaching those listeners, and it may
 * run only once per binding.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.indexlistview.SideBar;
import com.renvolix.delivery.view.UniversalLoadingView;

public class RestBindListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private RestBindListActivity target;

  /**
   * The six click views are kept here, and not only in the activity's fields, so unbind can remove
   * their listeners after it has already nulled those fields.
   */
  private View viewTvBdQb;

  private View viewLlWbd;

  private View viewLlBd;

  private View viewTvSqQb;

  private View viewLlYsj;

  private View viewLlWsj;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set before this
   * constructor runs, or the required lookups fail.
   */
  public RestBindListActivity_ViewBinding(RestBindListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestBindListActivity_ViewBinding(final RestBindListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.id_title = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'id_title'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // For clickable views the lookup and the cast are separate steps, so the found view can also
    // get the listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_bd_qb, "field 'tvBdQb' and method 'onClick'");
    target.tvBdQb = Utils.castView(view, R.id.tv_bd_qb, "field 'tvBdQb'", TextView.class);
    viewTvBdQb = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, so a double tap
    // does not run resetTop and its reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wbd, "field 'llWbd' and method 'onClick'");
    target.llWbd = Utils.castView(view, R.id.ll_wbd, "field 'llWbd'", LinearLayout.class);
    viewLlWbd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Label and count views inside the option layouts are bound only so their selected state can
    // change; they get no listener.
    target.tvWbd = Utils.findRequiredViewAsType(source, R.id.tv_wbd, "field 'tvWbd'", TextView.class);
    target.tvWbdNum = Utils.findRequiredViewAsType(source, R.id.tv_wbd_num, "field 'tvWbdNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bd, "field 'llBd' and method 'onClick'");
    target.llBd = Utils.castView(view, R.id.ll_bd, "field 'llBd'", LinearLayout.class);
    viewLlBd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBd = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'tvBd'", TextView.class);
    target.tvBdNum = Utils.findRequiredViewAsType(source, R.id.tv_bd_num, "field 'tvBdNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sq_qb, "field 'tvSqQb' and method 'onClick'");
    target.tvSqQb = Utils.castView(view, R.id.tv_sq_qb, "field 'tvSqQb'", TextView.class);
    viewTvSqQb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ysj, "field 'llYsj' and method 'onClick'");
    target.llYsj = Utils.castView(view, R.id.ll_ysj, "field 'llYsj'", LinearLayout.class);
    viewLlYsj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvYsj = Utils.findRequiredViewAsType(source, R.id.tv_ysj, "field 'tvYsj'", TextView.class);
    target.tvYsjNum = Utils.findRequiredViewAsType(source, R.id.tv_ysj_num, "field 'tvYsjNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wsj, "field 'llWsj' and method 'onClick'");
    target.llWsj = Utils.castView(view, R.id.ll_wsj, "field 'llWsj'", LinearLayout.class);
    viewLlWsj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWsj = Utils.findRequiredViewAsType(source, R.id.tv_wsj, "field 'tvWsj'", TextView.class);
    target.tvWsjNum = Utils.findRequiredViewAsType(source, R.id.tv_wsj_num, "field 'tvWsjNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RestBindListActivity target = this.target;
    // A second unbind throws instead of running again on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_title = null;
    target.listView = null;
    target.sideBar = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.tvBdQb = null;
    target.llWbd = null;
    target.tvWbd = null;
    target.tvWbdNum = null;
    target.llBd = null;
    target.tvBd = null;
    target.tvBdNum = null;
    target.tvSqQb = null;
    target.llYsj = null;
    target.tvYsj = null;
    target.tvYsjNum = null;
    target.llWsj = null;
    target.tvWsj = null;
    target.tvWsjNum = null;

    // Listeners are removed from the kept views so those views no longer reach the activity.
    viewTvBdQb.setOnClickListener(null);
    viewTvBdQb = null;
    viewLlWbd.setOnClickListener(null);
    viewLlWbd = null;
    viewLlBd.setOnClickListener(null);
    viewLlBd = null;
    viewTvSqQb.setOnClickListener(null);
    viewTvSqQb = null;
    viewLlYsj.setOnClickListener(null);
    viewLlYsj = null;
    viewLlWsj.setOnClickListener(null);
    viewLlWsj = null;
  }
}
