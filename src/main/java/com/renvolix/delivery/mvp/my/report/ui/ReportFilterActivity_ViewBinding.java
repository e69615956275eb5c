/*
 * Connects a ReportFilterActivity to its views. The constructor looks up each required view under
 * a root, stores it in the activity's fields, and attaches click listeners that all forward to the
 * activity's single onClick(View). Seven clickable views are also kept in this object's own
 * fields, so that unbind can later detach their listeners and clear every reference, leaving the
 * activity's view fields null. unbind must come after the constructor and may run only once.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class ReportFilterActivity_ViewBinding implements Unbinder {
  private ReportFilterActivity target;

  /**
   * Holds a clicked view whose listener unbind removes; the six fields below do the same for the
   * other clickable views.
   */
  private View view2131297626;

  private View view2131298256;

  private View view2131297620;

  private View view2131298291;

  private View view2131296533;

  private View view2131297605;

  private View view2131297651;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ReportFilterActivity_ViewBinding(ReportFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when the id is missing from source or the view has another type,
   * so a layout change fails here instead of leaving a null field for later.
   */
  public ReportFilterActivity_ViewBinding(final ReportFilterActivity target, View source) {
    this.target = target;

    View view;
    target.mFloatLayoutRoute = Utils.findRequiredViewAsType(source, R.id.qmuidemo_floatlayout_route, "field 'mFloatLayoutRoute'", QMUIFloatLayout.class);
    target.mFloatLayoutDelivery = Utils.findRequiredViewAsType(source, R.id.qmuidemo_floatlayout_delivery_person, "field 'mFloatLayoutDelivery'", QMUIFloatLayout.class);
    target.mFloatLayoutSettType = Utils.findRequiredViewAsType(source, R.id.qmuidemo_floatlayout_settlement_type, "field 'mFloatLayoutSettType'", QMUIFloatLayout.class);
    target.mFloatLayoutTbType = Utils.findRequiredViewAsType(source, R.id.qmuidemo_floatlayout_tb_type, "field 'mFloatLayoutTbType'", QMUIFloatLayout.class);
    target.mLayoutRoute = Utils.findRequiredViewAsType(source, R.id.id_layout_route, "field 'mLayoutRoute'", RelativeLayout.class);
    target.mLayoutDelivery = Utils.findRequiredViewAsType(source, R.id.id_layout_delivery, "field 'mLayoutDelivery'", RelativeLayout.class);
    target.mLayoutSettType = Utils.findRequiredViewAsType(source, R.id.id_layout_type, "field 'mLayoutSettType'", RelativeLayout.class);
    target.mLayoutTbType = Utils.findRequiredViewAsType(source, R.id.id_layout_tb_type, "field 'mLayoutTbType'", RelativeLayout.class);
    // Each of the four check images is both a field and a click target, so the same view is cast
    // into the field and also kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.id_img_check_route, "field 'mImgRoute' and method 'onClick'");
    target.mImgRoute = Utils.castView(view, R.id.id_img_check_route, "field 'mImgRoute'", ImageView.class);
    view2131297626 = view;
    // The debouncing listener drops a tap that arrives right after another one, before clicks are
    // enabled again. Every listener calls the same target.onClick, which must tell the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_img_check_delivery_person, "field 'mImgDelivery' and method 'onClick'");
    target.mImgDelivery = Utils.castView(view, R.id.id_img_check_delivery_person, "field 'mImgDelivery'", ImageView.class);
    view2131298256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_img_check_settlement_type, "field 'mImgSettType' and method 'onClick'");
    target.mImgSettType = Utils.castView(view, R.id.id_img_check_settlement_type, "field 'mImgSettType'", ImageView.class);
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_img_check_tb_type, "field 'mImgTbType' and method 'onClick'");
    target.mImgTbType = Utils.castView(view, R.id.id_img_check_tb_type, "field 'mImgTbType'", ImageView.class);
    view2131298291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.id_scroll_view, "field 'mScrollView'", ScrollView.class);
    // The container, cancel and sure views are bound only for clicks and have no activity field,
    // so this object holds the only reference to them.
    view = Utils.findRequiredView(source, R.id.id_container, "method 'onClick'");
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    view2131297605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sure, "method 'onClick'");
    view2131297651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportFilterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, the activity's view fields are null, so the activity must not touch them
    // after unbinding.
    target.mFloatLayoutRoute = null;
    target.mFloatLayoutDelivery = null;
    target.mFloatLayoutSettType = null;
    target.mFloatLayoutTbType = null;
    target.mLayoutRoute = null;
    target.mLayoutDelivery = null;
    target.mLayoutSettType = null;
    target.mLayoutTbType = null;
    target.mImgRoute = null;
    target.mImgDelivery = null;
    target.mImgSettType = null;
    target.mImgTbType = null;
    target.mScrollView = null;

    // Each anonymous listener holds the target activity, so the listeners are removed before the
    // view references are dropped.
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131298256.setOnClickListener(null);
    view2131298256 = null;
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
    view2131298291.setOnClickListener(null);
    view2131298291 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131297605.setOnClickListener(null);
    view2131297605 = null;
    view2131297651.setOnClickListener(null);
    view2131297651 = null;
  }
}
