/*
 * Fills an ItemViewHolder's photo, name, time, phone, description and divider fields from a source
 * view, and unbind nulls the same six fields. This is the binding behind the issue rows that the
 * detail screen inflates and fills.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DeliveryOrderDetailActivity$ItemViewHolder_ViewBinding implements Unbinder {
  private DeliveryOrderDetailActivity.ItemViewHolder target;

  public DeliveryOrderDetailActivity$ItemViewHolder_ViewBinding(
      DeliveryOrderDetailActivity.ItemViewHolder target, View source) {
    this.target = target;

    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.id_user_photo, "field 'mPhoto'", QMUIRadiusImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.id_user_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.id_question_time, "field 'mTime'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_phone, "field 'mPhone'", TextView.class);
    // Only this line differs from the confirmation holder's binding: the description text is bound
    // here where that one binds a status text.
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.id_desc, "field 'mDesc'", TextView.class);
    target.mEndView = Utils.findRequiredView(source, R.id.id_divider, "field 'mEndView'");
  }

  @Override
  public void unbind() {
    DeliveryOrderDetailActivity.ItemViewHolder target = this.target;
    // Releasing twice is an error: the first call nulls target, so the second throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoto = null;
    target.mName = null;
    target.mTime = null;
    target.mPhone = null;
    target.mDesc = null;
    target.mEndView = null;
  }
}
