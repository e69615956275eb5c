/*
 * Binds the signature row holder's image, source and time views from an inflated row, failing when
 * a required view is absent. unbind releases all three.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class StoreManageSignAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StoreManageSignAdapter.ItemViewHolder target;

  public StoreManageSignAdapter$ItemViewHolder_ViewBinding(StoreManageSignAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.tvQzly = Utils.findRequiredViewAsType(source, R.id.tv_qzly, "field 'tvQzly'", TextView.class);
    target.tvQzsj = Utils.findRequiredViewAsType(source, R.id.tv_qzsj, "field 'tvQzsj'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreManageSignAdapter.ItemViewHolder target = this.target;
    // The first unbind clears the target, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSign = null;
    target.tvQzly = null;
    target.tvQzsj = null;
  }
}
