/*
 * Looks up the image, name and count views of one BDDetailChildAdapter row by id and assigns them
 * to the holder's fields, and clears those fields on unbind. The ids and field names mirror the
 * holder's @BindView annotations.
 */
package com.renvolix.delivery.mvp.bd.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class BDDetailChildAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BDDetailChildAdapter.ItemViewHolder target;

  @UiThread
  public BDDetailChildAdapter$ItemViewHolder_ViewBinding(BDDetailChildAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_num must be a TextView in the row layout, or binding throws when the holder is created.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BDDetailChildAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail with IllegalStateException.
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvNum = null;
  }
}
