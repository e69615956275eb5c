/*
 * Looks up the filter screen's layouts, scroll view, float layouts and two arrow images by id,
 * stores them in the RestWarnFilterActivity's fields, and sends clicks on five views to the
 * activity's onClick. The constructor fails at once if a required id is missing or its view has
 * the wrong type. The clickable views are kept here so that unbind can remove their listeners
 * after clearing the activity's fields. unbind works once; a second call throws.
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

public class RestWarnFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind to mark the bindings as cleared.
   */
  private RestWarnFilterActivity target;

  /**
   * Views that got click listeners, held only so unbind can detach them.
   */
  private View imgRouteClick;

  private View imgWarnTypeClick;

  private View containerClick;

  private View cancelClick;

  private View sureClick;

  public RestWarnFilterActivity_ViewBinding(RestWarnFilterActivity target) {
    // The decor view is the search root, so ids anywhere in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RestWarnFilterActivity_ViewBinding(final RestWarnFilterActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutRoute = Utils.findRequiredViewAsType(source, R.id.id_layout_route, "field 'mLayoutRoute'", RelativeLayout.class);
    target.mLayoutWarnType = Utils.findRequiredViewAsType(source, R.id.id_layout_warn_type, "field 'mLayoutWarnType'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.id_scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mFloatLayoutRoute = Utils.findRequiredViewAsType(source, R.id.qmuidemo_floatlayout_route, "field 'mFloatLayoutRoute'", QMUIFloatLayout.class);
    target.mFloatLayoutWarnType = Utils.findRequiredViewAsType(source, R.id.qmuidemo_floatlayout_warn_type, "field 'mFloatLayoutWarnType'", QMUIFloatLayout.class);
    // Each arrow image is both a field and a click source, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.id_img_check_route, "field 'mImgRoute' and method 'onClick'");
    target.mImgRoute = Utils.castView(view, R.id.id_img_check_route, "field 'mImgRoute'", ImageView.class);
    imgRouteClick = view;
    // The debouncing listener drops quick repeat clicks, then passes the view to onClick, which
    // chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_img_check_warn_type, "field 'mImgWarnType' and method 'onClick'");
    target.mImgWarnType = Utils.castView(view, R.id.id_img_check_warn_type, "field 'mImgWarnType'", ImageView.class);
    imgWarnTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The background, cancel and confirm views have no fields; only their listeners are set, and
    // each view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.id_container, "method 'onClick'");
    containerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sure, "method 'onClick'");
    sureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestWarnFilterActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that any repeat call fails the check above.
    this.target = null;

    target.mLayoutRoute = null;
    target.mLayoutWarnType = null;
    target.mScrollView = null;
    target.mFloatLayoutRoute = null;
    target.mFloatLayoutWarnType = null;
    target.mImgRoute = null;
    target.mImgWarnType = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    imgRouteClick.setOnClickListener(null);
    imgRouteClick = null;
    imgWarnTypeClick.setOnClickListener(null);
    imgWarnTypeClick = null;
    containerClick.setOnClickListener(null);
    containerClick = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    sureClick.setOnClickListener(null);
    sureClick = null;
  }
}
