/*
 * Binds HeaderViewHolder2's check-person layout, name, phone icon, photo and time views from a
 * header view, and nulls them on unbind.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.util.ImageViewPlus;

public class OutOrderDetailActivity$HeaderViewHolder2_ViewBinding implements Unbinder {
  private OutOrderDetailActivity.HeaderViewHolder2 target;

  public OutOrderDetailActivity$HeaderViewHolder2_ViewBinding(
      OutOrderDetailActivity.HeaderViewHolder2 target, View source) {
    this.target = target;

    // Lookups are strict: a missing id or a view not of the stated class throws
    // IllegalStateException with the quoted field name, so the layout and holder must change
    // together.
    target.mLayoutCheckPerson = Utils.findRequiredViewAsType(source, R.id.id_check_person_layout, "field 'mLayoutCheckPerson'", LinearLayout.class);
    target.mTvCheckPersonName = Utils.findRequiredViewAsType(source, R.id.id_tv_name_position, "field 'mTvCheckPersonName'", TextView.class);
    target.mImgCheckPersonPhone = Utils.findRequiredViewAsType(source, R.id.id_img_check_person_phone, "field 'mImgCheckPersonPhone'", ImageView.class);
    // The photo must be the project's ImageViewPlus at this id, or the typed lookup fails.
    target.mCheckPersonPhoto = Utils.findRequiredViewAsType(source, R.id.id_check_person_photo, "field 'mCheckPersonPhoto'", ImageViewPlus.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a repeated unbind throw instead of
    // clearing twice.
    OutOrderDetailActivity.HeaderViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutCheckPerson = null;
    target.mTvCheckPersonName = null;
    target.mImgCheckPersonPhone = null;
    target.mCheckPersonPhoto = null;
    target.tvTime = null;
  }
}
