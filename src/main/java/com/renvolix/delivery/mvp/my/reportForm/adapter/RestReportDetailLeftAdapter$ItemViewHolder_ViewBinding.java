/*
 * Looks up the date TextView and the icon ImageView of a
 * RestReportDetailLeftAdapter.ItemViewHolder by id in the source view, checking each against its
 * expected type. unbind nulls both once, and a second call throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestReportDetailLeftAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestReportDetailLeftAdapter.ItemViewHolder target;

  public RestReportDetailLeftAdapter$ItemViewHolder_ViewBinding(
      RestReportDetailLeftAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // id_name and id_img_icon must both exist in the header layout, or construction throws.
    target.mDateName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mDateName'", TextView.class);
    target.mImgDate = Utils.findRequiredViewAsType(source, R.id.id_img_icon, "field 'mImgDate'", ImageView.class);
  }

  @Override
  public void unbind() {
    RestReportDetailLeftAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateName = null;
    target.mImgDate = null;
  }
}
