/*
 * Binds RestOrdeDetailActivity's fields to the views under a root view and routes three click
 * targets to its onClick. The constructor looks up each required view by id and casts it to the
 * field's type. For ll_mdxx, rl_mdxx and tv_ddbh it also attaches a debouncing listener and keeps
 * the view so that unbind can detach the listener later. unbind clears every field and listener,
 * and a second call throws.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RestOrdeDetailActivity_ViewBinding implements Unbinder {
  private RestOrdeDetailActivity target;

  /**
   * Held only so unbind can remove the listener that was set on this view.
   */
  private View llMdxxClickView;

  private View rlMdxxClickView;

  private View tvDdbhClickView;

  public RestOrdeDetailActivity_ViewBinding(RestOrdeDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RestOrdeDetailActivity_ViewBinding(final RestOrdeDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout or the view has a different type, so
    // a layout change breaks binding at once.
    target.tvDdzt = Utils.findRequiredViewAsType(source, R.id.tv_ddzt, "field 'tvDdzt'", TextView.class);
    // The lookup and the cast are done in two steps because the raw view is also needed to attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_mdxx, "field 'llMdxx' and method 'onClick'");
    target.llMdxx = Utils.castView(view, R.id.ll_mdxx, "field 'llMdxx'", LinearLayout.class);
    llMdxxClickView = view;
    // The debouncing listener ignores further clicks until its reset has run on the main thread,
    // so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivRest = Utils.findRequiredViewAsType(source, R.id.iv_rest, "field 'ivRest'", QMUIRadiusImageView.class);
    target.tvRestName = Utils.findRequiredViewAsType(source, R.id.tv_rest_name, "field 'tvRestName'", TextView.class);
    target.tvRestType = Utils.findRequiredViewAsType(source, R.id.tv_rest_type, "field 'tvRestType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mdxx, "field 'rlMdxx' and method 'onClick'");
    target.rlMdxx = Utils.castView(view, R.id.rl_mdxx, "field 'rlMdxx'", RelativeLayout.class);
    rlMdxxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvYwzgName = Utils.findRequiredViewAsType(source, R.id.tv_ywzg_name, "field 'tvYwzgName'", TextView.class);
    target.tvZdje = Utils.findRequiredViewAsType(source, R.id.tv_zdje, "field 'tvZdje'", TextView.class);
    target.tvYhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tvYhje'", TextView.class);
    target.tvSjje = Utils.findRequiredViewAsType(source, R.id.tv_sjje, "field 'tvSjje'", TextView.class);
    target.tvZffs = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tvZffs'", TextView.class);
    target.recyclerViewPs = Utils.findRequiredViewAsType(source, R.id.recyclerView_ps, "field 'recyclerViewPs'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ddbh, "field 'tvDdbh' and method 'onClick'");
    target.tvDdbh = Utils.castView(view, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    tvDdbhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCjsj = Utils.findRequiredViewAsType(source, R.id.tv_cjsj, "field 'tvCjsj'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RestOrdeDetailActivity target = this.target;
    // The target is cleared before anything else, so any later unbind call reaches this check and
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDdzt = null;
    target.llMdxx = null;
    target.ivRest = null;
    target.tvRestName = null;
    target.tvRestType = null;
    target.rlMdxx = null;
    target.tvYwzgName = null;
    target.tvZdje = null;
    target.tvYhje = null;
    target.tvSjje = null;
    target.tvZffs = null;
    target.recyclerViewPs = null;
    target.recyclerView = null;
    target.tvDdbh = null;
    target.tvCjsj = null;
    target.scrollView = null;
    target.mRefreshLayout = null;

    // Removing the listeners stops these views from keeping references, through the listener
    // objects, to the activity after unbind.
    llMdxxClickView.setOnClickListener(null);
    llMdxxClickView = null;
    rlMdxxClickView.setOnClickListener(null);
    rlMdxxClickView = null;
    tvDdbhClickView.setOnClickListener(null);
    tvDdbhClickView = null;
  }
}
