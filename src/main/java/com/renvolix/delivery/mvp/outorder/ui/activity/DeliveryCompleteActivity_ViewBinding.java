/*
 * Binds DeliveryCompleteActivity's photo, name, title and sign views and sends debounced clicks on
 * three views to its onClick. unbind nulls the four fields, detaches all three listeners and
 * throws if called a second time.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DeliveryCompleteActivity_ViewBinding implements Unbinder {
  private DeliveryCompleteActivity target;

  /**
   * Same view as the activity's mRestSign field, kept here so unbind can remove its listener even
   * after that field is nulled.
   */
  private View mRestSignClickView;

  private View idToNextClickView;

  private View idDeliveryDetailClickView;

  public DeliveryCompleteActivity_ViewBinding(DeliveryCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryCompleteActivity_ViewBinding(final DeliveryCompleteActivity target, View source) {
    this.target = target;

    View view;
    target.mRestImg = Utils.findRequiredViewAsType(source, R.id.id_restaurant_photo, "field 'mRestImg'", QMUIRadiusImageView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_rest_name, "field 'mRestName'", TextView.class);
    // Fetched once, then cast, because id_to_sign is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.id_to_sign, "field 'mRestSign' and method 'onClick'");
    target.mRestSign = Utils.castView(view, R.id.id_to_sign, "field 'mRestSign'", TextView.class);
    mRestSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'mTitle'", TextView.class);
    // id_to_next and id_delivery_detail get listeners only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.id_to_next, "method 'onClick'");
    idToNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which switches on p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_delivery_detail, "method 'onClick'");
    idDeliveryDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy lets the activity's fields be cleared after this.target is nulled to mark the
    // bindings cleared.
    DeliveryCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestImg = null;
    target.mRestName = null;
    target.mRestSign = null;
    target.mTitle = null;

    // Removing listeners drops the anonymous classes' references to the activity.
    mRestSignClickView.setOnClickListener(null);
    mRestSignClickView = null;
    idToNextClickView.setOnClickListener(null);
    idToNextClickView = null;
    idDeliveryDetailClickView.setOnClickListener(null);
    idDeliveryDetailClickView = null;
  }
}
