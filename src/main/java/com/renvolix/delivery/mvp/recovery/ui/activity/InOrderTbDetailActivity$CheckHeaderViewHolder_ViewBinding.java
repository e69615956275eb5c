/*
 * Fills the four view fields of the check-person header holder from an inflated view and clears
 * them again on unbind. The constructor resolves each view by id with a checked cast. A layout
 * that lacks one of these ids, or holds a view of another type there, therefore fails at bind time
 * rather than on first use.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.util.ImageViewPlus;

public class InOrderTbDetailActivity$CheckHeaderViewHolder_ViewBinding implements Unbinder {
  private InOrderTbDetailActivity.CheckHeaderViewHolder target;

  public InOrderTbDetailActivity$CheckHeaderViewHolder_ViewBinding(
      InOrderTbDetailActivity.CheckHeaderViewHolder target, View source) {
    this.target = target;

    target.mTvCheckPersonName = Utils.findRequiredViewAsType(source, R.id.id_tv_name_position, "field 'mTvCheckPersonName'", TextView.class);
    target.mImgCheckPersonPhone = Utils.findRequiredViewAsType(source, R.id.id_img_check_person_phone, "field 'mImgCheckPersonPhone'", ImageView.class);
    target.mCheckPersonPhoto = Utils.findRequiredViewAsType(source, R.id.id_check_person_photo, "field 'mCheckPersonPhoto'", ImageViewPlus.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    InOrderTbDetailActivity.CheckHeaderViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCheckPersonName = null;
    target.mImgCheckPersonPhone = null;
    target.mCheckPersonPhoto = null;
    target.tvTime = null;
  }
}
