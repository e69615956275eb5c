/*
 * Connects the views of SettlementFilterActivity's layout to its fields and routes clicks on eight
 * of them to its onClick method. The constructor finds each view by id under a root view, failing
 * with the given description if a required view is absent, and casts it to the field's type. For
 * clickable views it also keeps a reference so the listener can be removed later. unbind reverses
 * all of this once, nulling the activity's view fields and detaching every click listener.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class SettlementFilterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null so a second call can be detected.
   */
  private SettlementFilterActivity target;

  /**
   * These references are kept only so unbind can clear the click listeners set on them.
   */
  private View createDateView;
  private View startDateView;
  private View endDateView;

  private View settTypeFolderView;
  private View orderStateFolderView;

  private View containerView;
  private View resetView;
  private View sureView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole window;
   * the layout must already be set.
   */
  public SettlementFilterActivity_ViewBinding(SettlementFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementFilterActivity_ViewBinding(final SettlementFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.id_tv_create_date, "field 'mFastDate' and method 'onClick'");
    target.mFastDate = Utils.castView(view, R.id.id_tv_create_date, "field 'mFastDate'", TextView.class);
    createDateView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the current one, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_start_date, "field 'mStartDate' and method 'onClick'");
    target.mStartDate = Utils.castView(view, R.id.id_tv_start_date, "field 'mStartDate'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_end_date, "field 'mEndDate' and method 'onClick'");
    target.mEndDate = Utils.castView(view, R.id.id_tv_end_date, "field 'mEndDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here.
    target.mOrderInput = Utils.findRequiredViewAsType(source, R.id.id_et_order_no, "field 'mOrderInput'", EditText.class);
    target.mResNameInput = Utils.findRequiredViewAsType(source, R.id.id_et_restaurant_name, "field 'mResNameInput'", EditText.class);
    target.mSettTypeFilterContainer = Utils.findRequiredViewAsType(source, R.id.id_layout_sett_type, "field 'mSettTypeFilterContainer'", RelativeLayout.class);
    target.mSettTypeFilterFloatLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout_sett_type, "field 'mSettTypeFilterFloatLayout'", QMUIFloatLayout.class);
    view = Utils.findRequiredView(source, R.id.id_img_check_sett_type, "field 'mFolderSettTypeFilter' and method 'onClick'");
    target.mFolderSettTypeFilter = Utils.castView(view, R.id.id_img_check_sett_type, "field 'mFolderSettTypeFilter'", ImageView.class);
    settTypeFolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrderStateFilterContainer = Utils.findRequiredViewAsType(source, R.id.id_layout_order_state, "field 'mOrderStateFilterContainer'", RelativeLayout.class);
    target.mOrderStateFilterFloatLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout_order_state, "field 'mOrderStateFilterFloatLayout'", QMUIFloatLayout.class);
    view = Utils.findRequiredView(source, R.id.id_img_check_order_state, "field 'mFolderOrderStateFilter' and method 'onClick'");
    target.mFolderOrderStateFilter = Utils.castView(view, R.id.id_img_check_order_state, "field 'mFolderOrderStateFilter'", ImageView.class);
    orderStateFolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container, reset and confirm views have no field in the activity; they are only wired to
    // onClick.
    view = Utils.findRequiredView(source, R.id.id_container, "method 'onClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_reset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettlementFilterActivity target = this.target;
    // A second unbind fails at once instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity's views be released after unbinding.
    target.mFastDate = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mOrderInput = null;
    target.mResNameInput = null;
    target.mSettTypeFilterContainer = null;
    target.mSettTypeFilterFloatLayout = null;
    target.mFolderSettTypeFilter = null;
    target.mOrderStateFilterContainer = null;
    target.mOrderStateFilterFloatLayout = null;
    target.mFolderOrderStateFilter = null;

    // Removing the listeners drops the listener objects, each of which holds the activity.
    createDateView.setOnClickListener(null);
    createDateView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    settTypeFolderView.setOnClickListener(null);
    settTypeFolderView = null;
    orderStateFolderView.setOnClickListener(null);
    orderStateFolderView = null;
    containerView.setOnClickListener(null);
    containerView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
