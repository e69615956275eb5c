/*
 * Binds ClockInRestaurantActivity's clock-in layout to its fields and sends clicks on three views
 * to its onViewClicked handler. The constructor looks up each view by resource id under a root
 * view. Views that are only click targets are kept in private fields of this class so that unbind
 * can detach their listeners later. unbind clears the activity's fields, removes the listeners and
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class ClockInRestaurantActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how it detects that
   * bindings were already cleared.
   */
  private ClockInRestaurantActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored on the
   * activity as llToClock.
   */
  private View llToClockClickView;

  /**
   * ll_refresh_location has no field on the activity, so this is the only reference kept to it.
   */
  private View llRefreshLocationClickView;

  private View tvContinueDeliveryClickView;

  /**
   * Searches the activity's whole window decor view, so the content view must already be set when
   * this runs.
   */
  public ClockInRestaurantActivity_ViewBinding(ClockInRestaurantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or has the wrong type, and the quoted
   * description names the field or method in that error.
   */
  public ClockInRestaurantActivity_ViewBinding(final ClockInRestaurantActivity target, View source) {
    this.target = target;

    View view;
    target.pageContainer = Utils.findRequiredViewAsType(source, R.id.page_container, "field 'pageContainer'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivRes = Utils.findRequiredViewAsType(source, R.id.iv_res, "field 'ivRes'", ImageView.class);
    target.tvEnableClock = Utils.findRequiredViewAsType(source, R.id.tv_enable_clock, "field 'tvEnableClock'", TextView.class);
    target.tvUnenableClock = Utils.findRequiredViewAsType(source, R.id.tv_unenable_clock, "field 'tvUnenableClock'", TextView.class);
    // The view is fetched once and then cast, because it is both a field and a click target; the
    // description names both roles.
    view = Utils.findRequiredView(source, R.id.ll_to_clock, "field 'llToClock' and method 'onViewClicked'");
    target.llToClock = Utils.castView(view, R.id.ll_to_clock, "field 'llToClock'", LinearLayout.class);
    llToClockClickView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before its reset runs,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler, so onViewClicked must tell the views apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvClocksucTime = Utils.findRequiredViewAsType(source, R.id.tv_clocksuc_time, "field 'tvClocksucTime'", TextView.class);
    target.tvRefreshLocation = Utils.findRequiredViewAsType(source, R.id.tv_refresh_location, "field 'tvRefreshLocation'", TextView.class);
    target.tv_to_clock = Utils.findRequiredViewAsType(source, R.id.tv_to_clock, "field 'tv_to_clock'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'viewMask'");
    target.llClockSuc = Utils.findRequiredViewAsType(source, R.id.ll_clock_suc, "field 'llClockSuc'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only a listener is attached here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_refresh_location, "method 'onViewClicked'");
    llRefreshLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue_delivery, "method 'onViewClicked'");
    tvContinueDeliveryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy lets the fields be cleared after this.target is nulled.
    ClockInRestaurantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageContainer = null;
    target.tvName = null;
    target.ivRes = null;
    target.tvEnableClock = null;
    target.tvUnenableClock = null;
    target.llToClock = null;
    target.tvClocksucTime = null;
    target.tvRefreshLocation = null;
    target.tv_to_clock = null;
    target.viewMask = null;
    target.llClockSuc = null;
    target.etRemark = null;
    target.llRemark = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer hold on to it.
    llToClockClickView.setOnClickListener(null);
    llToClockClickView = null;
    llRefreshLocationClickView.setOnClickListener(null);
    llRefreshLocationClickView = null;
    tvContinueDeliveryClickView.setOnClickListener(null);
    tvContinueDeliveryClickView = null;
  }
}
