/*
 * Looks up a ConfirmViewHolder's six views inside a source view, stores them on the holder, and
 * clears them again in unbind. The binding keeps the holder only until unbind runs.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DeliveryOrderDetailActivity$ConfirmViewHolder_ViewBinding implements Unbinder {
  private DeliveryOrderDetailActivity.ConfirmViewHolder target;

  public DeliveryOrderDetailActivity$ConfirmViewHolder_ViewBinding(
      DeliveryOrderDetailActivity.ConfirmViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type. The quoted field text goes into that error, so a layout mismatch fails here at bind
    // time.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.id_user_photo, "field 'mPhoto'", QMUIRadiusImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.id_user_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.id_question_time, "field 'mTime'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_phone, "field 'mPhone'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.id_status, "field 'mStatus'", TextView.class);
    target.mEndView = Utils.findRequiredView(source, R.id.id_divider, "field 'mEndView'");
  }

  @Override
  public void unbind() {
    DeliveryOrderDetailActivity.ConfirmViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoto = null;
    target.mName = null;
    target.mTime = null;
    target.mPhone = null;
    target.mStatus = null;
    target.mEndView = null;
  }
}
