/*
 * Connects RestOrderListActivity to its layout. The constructor looks up each view by id, casts it
 * to the field's type and assigns it to the activity. For the eight clickable views it also
 * installs a debouncing listener that forwards to the activity's onClick. Those raw clickable
 * views are kept in this binder so that unbind can detach their listeners after nulling every view
 * field on the activity. unbind may run once; a second call throws.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.SwapScrollView;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RestOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private RestOrderListActivity target;

  /**
   * Each of these eight fields keeps a clickable view only so that unbind can remove its listener.
   */
  private View idTvRight1View;

  private View tvStartView;

  private View tvEndView;

  private View tvDpsView;

  private View tvYwcView;

  private View tvYqsView;

  private View tvDzfView;

  private View tvQbView;

  /**
   * Uses the activity window's decor view as the root, so lookups search the whole content layout.
   */
  public RestOrderListActivity_ViewBinding(RestOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestOrderListActivity_ViewBinding(final RestOrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.idTvRight2 = Utils.findRequiredViewAsType(source, R.id.id_tv_right2, "field 'idTvRight2'", ImageView.class);
    target.idTvRight = Utils.findRequiredViewAsType(source, R.id.id_tv_right, "field 'idTvRight'", ImageView.class);
    // Clickable views are looked up as plain View first and then cast, so the uncast reference can
    // be stored for unbind.
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "field 'idTvRight1' and method 'onClick'");
    target.idTvRight1 = Utils.castView(view, R.id.id_tv_right1, "field 'idTvRight1'", ImageView.class);
    idTvRight1View = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the first has been handled,
    // so a double tap does not open two pickers or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onClick'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'onClick'");
    target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dps, "field 'tvDps' and method 'onClick'");
    target.tvDps = Utils.castView(view, R.id.tv_dps, "field 'tvDps'", TextView.class);
    tvDpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ywc, "field 'tvYwc' and method 'onClick'");
    target.tvYwc = Utils.castView(view, R.id.tv_ywc, "field 'tvYwc'", TextView.class);
    tvYwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yqs, "field 'tvYqx' and method 'onClick'");
    target.tvYqx = Utils.castView(view, R.id.tv_yqs, "field 'tvYqx'", TextView.class);
    tvYqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dzf, "field 'tvDzf' and method 'onClick'");
    target.tvDzf = Utils.castView(view, R.id.tv_dzf, "field 'tvDzf'", TextView.class);
    tvDzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qb, "field 'tvQb' and method 'onClick'");
    target.tvQb = Utils.castView(view, R.id.tv_qb, "field 'tvQb'", TextView.class);
    tvQbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here on are only displayed or scrolled, so they get no listeners.
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'leftRecyclerView'", RecyclerView.class);
    target.tvXdsl = Utils.findRequiredViewAsType(source, R.id.tv_xdsl, "field 'tvXdsl'", TextView.class);
    target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", TextView.class);
    target.tvSyws = Utils.findRequiredViewAsType(source, R.id.tv_syws, "field 'tvSyws'", TextView.class);
    target.tvZdje = Utils.findRequiredViewAsType(source, R.id.tv_zdje, "field 'tvZdje'", TextView.class);
    target.tvYhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tvYhje'", TextView.class);
    target.tvSjje = Utils.findRequiredViewAsType(source, R.id.tv_sjje, "field 'tvSjje'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recycler_view, "field 'rightRecyclerView'", RecyclerView.class);
    target.rightScrollView = Utils.findRequiredViewAsType(source, R.id.rightScrollView, "field 'rightScrollView'", SwapScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
  }

  @Override
  public void unbind() {
    RestOrderListActivity target = this.target;
    // A second call throws because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so the binder itself stops referencing the activity.
    this.target = null;

    target.idTvRight2 = null;
    target.idTvRight = null;
    target.idTvRight1 = null;
    target.tv_start = null;
    target.tv_end = null;
    target.tvDps = null;
    target.tvYwc = null;
    target.tvYqx = null;
    target.tvDzf = null;
    target.tvQb = null;
    target.leftRecyclerView = null;
    target.tvXdsl = null;
    target.tvSs = null;
    target.tvSyws = null;
    target.tvZdje = null;
    target.tvYhje = null;
    target.tvSjje = null;
    target.scrollView = null;
    target.rightRecyclerView = null;
    target.rightScrollView = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;

    // Each anonymous listener captured target, so leaving them attached would keep the activity
    // reachable from its views.
    idTvRight1View.setOnClickListener(null);
    idTvRight1View = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvDpsView.setOnClickListener(null);
    tvDpsView = null;
    tvYwcView.setOnClickListener(null);
    tvYwcView = null;
    tvYqsView.setOnClickListener(null);
    tvYqsView = null;
    tvDzfView.setOnClickListener(null);
    tvDzfView = null;
    tvQbView.setOnClickListener(null);
    tvQbView = null;
  }
}
