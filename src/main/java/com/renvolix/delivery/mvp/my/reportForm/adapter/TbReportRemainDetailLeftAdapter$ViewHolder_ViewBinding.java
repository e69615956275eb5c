/*
 * Binds a TbReportRemainDetailLeftAdapter.ViewHolder to its item view. The constructor finds the
 * name text and the icon image in the source view and stores both on the holder; unbind() clears
 * them.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class TbReportRemainDetailLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TbReportRemainDetailLeftAdapter.ViewHolder target;

  public TbReportRemainDetailLeftAdapter$ViewHolder_ViewBinding(
      TbReportRemainDetailLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mDateName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mDateName'", TextView.class);
    target.mImgDate = Utils.findRequiredViewAsType(source, R.id.id_img_icon, "field 'mImgDate'", ImageView.class);
  }

  @Override
  public void unbind() {
    TbReportRemainDetailLeftAdapter.ViewHolder target = this.target;
    // Because target is nulled below, a second unbind() call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateName = null;
    target.mImgDate = null;
  }
}
