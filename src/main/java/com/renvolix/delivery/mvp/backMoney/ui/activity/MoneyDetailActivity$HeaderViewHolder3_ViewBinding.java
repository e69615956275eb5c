/*
 * Connects a HeaderViewHolder3 to the checker row views in its header, which are the container
 * layout, name text, phone icon and photo, and drops those references on unbind.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.util.ImageViewPlus;

public class MoneyDetailActivity$HeaderViewHolder3_ViewBinding implements Unbinder {
  private MoneyDetailActivity.HeaderViewHolder3 target;

  /**
   * Each lookup searches under source by id and casts to the declared type, so a layout lacking
   * one of the four ids, or holding another widget type there, fails here rather than later.
   */
  public MoneyDetailActivity$HeaderViewHolder3_ViewBinding(MoneyDetailActivity.HeaderViewHolder3 target,
      View source) {
    this.target = target;

    target.mLayoutCheckPerson = Utils.findRequiredViewAsType(source, R.id.id_check_person_layout, "field 'mLayoutCheckPerson'", LinearLayout.class);
    target.mTvCheckPersonName = Utils.findRequiredViewAsType(source, R.id.id_tv_name_position, "field 'mTvCheckPersonName'", TextView.class);
    target.mImgCheckPersonPhone = Utils.findRequiredViewAsType(source, R.id.id_img_check_person_phone, "field 'mImgCheckPersonPhone'", ImageView.class);
    target.mCheckPersonPhoto = Utils.findRequiredViewAsType(source, R.id.id_check_person_photo, "field 'mCheckPersonPhoto'", ImageViewPlus.class);
  }

  @Override
  public void unbind() {
    MoneyDetailActivity.HeaderViewHolder3 target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutCheckPerson = null;
    target.mTvCheckPersonName = null;
    target.mImgCheckPersonPhone = null;
    target.mCheckPersonPhoto = null;
  }
}
