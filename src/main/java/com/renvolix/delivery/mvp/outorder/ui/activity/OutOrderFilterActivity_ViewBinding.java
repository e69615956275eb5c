/*
 * Binds the filter activity's views and click handlers. The two-argument constructor looks up each
 * required view in source, assigns it to the activity's field, and sends clicks on seven views to
 * onClick through a debouncing listener. It keeps those seven views so that unbind can detach
 * their listeners and null every field. unbind works only once, and a second call throws
 * IllegalStateException. The one-argument constructor uses the window's decor view as the source,
 * so setContentView must already have run.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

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

public class OutOrderFilterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private OutOrderFilterActivity target;

  /**
   * Each of these seven fields holds a view that gets a click listener below, so that unbind can
   * remove it again.
   */
  private View view7f0904a9;

  private View view7f090575;

  private View view7f0904c4;

  private View view7f090270;

  private View view7f0901ff;

  private View view7f0903c8;

  private View view7f090425;

  public OutOrderFilterActivity_ViewBinding(OutOrderFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutOrderFilterActivity_ViewBinding(final OutOrderFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.id_tv_create_date, "field 'mFastDate' and method 'onClick'");
    // castView checks that the view has the declared type and names the field if it does not.
    target.mFastDate = Utils.castView(view, R.id.id_tv_create_date, "field 'mFastDate'", TextView.class);
    view7f0904a9 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_start_date, "field 'mStartDate' and method 'onClick'");
    target.mStartDate = Utils.castView(view, R.id.id_tv_start_date, "field 'mStartDate'", TextView.class);
    view7f090575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_end_date, "field 'mEndDate' and method 'onClick'");
    target.mEndDate = Utils.castView(view, R.id.id_tv_end_date, "field 'mEndDate'", TextView.class);
    view7f0904c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views only fill fields and get no click handler, so they are not kept for unbind.
    target.mOrderInput = Utils.findRequiredViewAsType(source, R.id.id_et_order_no, "field 'mOrderInput'", EditText.class);
    target.mRouteFilterContainer = Utils.findRequiredViewAsType(source, R.id.id_layout_route, "field 'mRouteFilterContainer'", RelativeLayout.class);
    target.mRouteFilterFloatLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout_route, "field 'mRouteFilterFloatLayout'", QMUIFloatLayout.class);
    target.mRouteEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view_route, "field 'mRouteEmptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_img_check_route, "field 'mFolderRouteFilter' and method 'onClick'");
    target.mFolderRouteFilter = Utils.castView(view, R.id.id_img_check_route, "field 'mFolderRouteFilter'", ImageView.class);
    view7f090270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container, reset and confirm views only get click handlers and fill no field.
    view = Utils.findRequiredView(source, R.id.id_container, "method 'onClick'");
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_reset, "method 'onClick'");
    view7f0903c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sure, "method 'onClick'");
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutOrderFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFastDate = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mOrderInput = null;
    target.mRouteFilterContainer = null;
    target.mRouteFilterFloatLayout = null;
    target.mRouteEmptyView = null;
    target.mFolderRouteFilter = null;

    // Removing the listeners stops the views from calling back into the released activity.
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
    view7f090575.setOnClickListener(null);
    view7f090575 = null;
    view7f0904c4.setOnClickListener(null);
    view7f0904c4 = null;
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
  }
}
