/*
 * Wires the date header holder of ReceivableDetailLeftAdapter. The constructor finds the name
 * TextView and the icon ImageView by id in the inflated row, and unbind clears them along with the
 * target, throwing on a second call.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class ReceivableDetailLeftAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ReceivableDetailLeftAdapter.ItemViewHolder target;

  public ReceivableDetailLeftAdapter$ItemViewHolder_ViewBinding(ReceivableDetailLeftAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mDateName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mDateName'", TextView.class);
    // The lookup throws if id_img_icon is missing from source or is not an ImageView.
    target.mImgDate = Utils.findRequiredViewAsType(source, R.id.id_img_icon, "field 'mImgDate'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReceivableDetailLeftAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateName = null;
    target.mImgDate = null;
  }
}
