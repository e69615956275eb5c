/*
 * Binds the activity's six view fields to the layout and routes clicks on both header icons to
 * onCLick. unbind then clears all of it. The one-argument constructor looks views up from the
 * activity's window decor view. Every lookup is required, so a missing or wrongly typed view fails
 * while binding, not later. The two header views are kept in their own fields so that unbind can
 * detach their click listeners.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DistributionWarnActivity_ViewBinding implements Unbinder {
  private DistributionWarnActivity target;

  private View idTvRightView;

  private View idTvRight1View;

  @UiThread
  public DistributionWarnActivity_ViewBinding(DistributionWarnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionWarnActivity_ViewBinding(final DistributionWarnActivity target, View source) {
    this.target = target;

    View view;
    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'mLeftRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    view = Utils.findRequiredView(source, R.id.id_tv_right, "field 'mImg1' and method 'onCLick'");
    target.mImg1 = Utils.castView(view, R.id.id_tv_right, "field 'mImg1'", ImageView.class);
    idTvRightView = view;
    // The debouncing listener drops extra taps that arrive right after an accepted one, so a
    // double tap does not open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "field 'mImg2' and method 'onCLick'");
    target.mImg2 = Utils.castView(view, R.id.id_tv_right1, "field 'mImg2'", ImageView.class);
    idTvRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionWarnActivity target = this.target;
    // unbind works only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftRecyclerView = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.mLoadingView = null;
    target.mImg1 = null;
    target.mImg2 = null;

    // The listeners are removed so that the views no longer refer to the activity after unbinding.
    idTvRightView.setOnClickListener(null);
    idTvRightView = null;
    idTvRight1View.setOnClickListener(null);
    idTvRight1View = null;
  }
}
