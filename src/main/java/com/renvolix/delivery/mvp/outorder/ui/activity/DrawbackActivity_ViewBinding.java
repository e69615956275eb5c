/*
 * Binds DrawbackActivity's views and taps. The constructor looks up five required views by
 * resource id and stores them in the activity's fields. It also routes taps on the drawback-detail
 * and to-next views through debouncing listeners to the activity's onClick, keeping both views so
 * unbind can detach them. unbind clears the fields and listeners once; a second call throws
 * IllegalStateException. The one-argument constructor searches the window's decor view, so the
 * activity's content view must already be set.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DrawbackActivity_ViewBinding implements Unbinder {
  private DrawbackActivity target;

  /**
   * Kept only so unbind can remove its click listener after the activity's fields are cleared.
   */
  private View viewDrawbackDetail;

  private View viewToNext;

  /**
   * Looks the views up under the activity window's decor view, which holds whatever setContentView
   * installed.
   */
  public DrawbackActivity_ViewBinding(DrawbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawbackActivity_ViewBinding(final DrawbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mRestImg = Utils.findRequiredViewAsType(source, R.id.id_restaurant_photo, "field 'mRestImg'", QMUIRadiusImageView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_rest_name, "field 'mRestName'", TextView.class);
    target.mAllPrice = Utils.findRequiredViewAsType(source, R.id.id_all_price, "field 'mAllPrice'", TextView.class);
    target.mDiscountPrice = Utils.findRequiredViewAsType(source, R.id.id_discount_price, "field 'mDiscountPrice'", TextView.class);
    target.mSsPrice = Utils.findRequiredViewAsType(source, R.id.id_ss_price, "field 'mSsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_drawback_detail, "method 'onClick'");
    viewDrawbackDetail = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_to_next, "method 'onClick'");
    viewToNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawbackActivity target = this.target;
    // Nulling target before clearing anything makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestImg = null;
    target.mRestName = null;
    target.mAllPrice = null;
    target.mDiscountPrice = null;
    target.mSsPrice = null;

    viewDrawbackDetail.setOnClickListener(null);
    viewDrawbackDetail = null;
    viewToNext.setOnClickListener(null);
    viewToNext = null;
  }
}
