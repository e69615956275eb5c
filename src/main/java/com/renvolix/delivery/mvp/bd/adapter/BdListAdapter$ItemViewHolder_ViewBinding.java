/*
 * Links the holder of a BdListAdapter order row to the views inside one inflated row. The
 * constructor looks up each view by its resource id and stores it in the matching holder field.
 * unbind later sets every one of those fields back to null. The constructor must run before
 * bindData reads the fields. unbind can run only once, because it clears its own target first and
 * a second call throws. Each field set in the constructor has a matching null assignment in
 * unbind, so a new view field needs a line in both places.
 */
package com.renvolix.delivery.mvp.bd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class BdListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that is how a repeated unbind is
   * detected.
   */
  private BdListAdapter.ItemViewHolder target;

  public BdListAdapter$ItemViewHolder_ViewBinding(BdListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field in the quoted text if the id
    // is missing from source or the view has another type. A layout change therefore fails when
    // the row is created, not when the view is first used.
    target.tvDh = Utils.findRequiredViewAsType(source, R.id.tv_dh, "field 'tvDh'", TextView.class);
    target.tvDdsj = Utils.findRequiredViewAsType(source, R.id.tv_ddsj, "field 'tvDdsj'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvYck = Utils.findRequiredViewAsType(source, R.id.tv_yck, "field 'tvYck'", TextView.class);
    target.tvDck = Utils.findRequiredViewAsType(source, R.id.tv_dck, "field 'tvDck'", TextView.class);
    target.tvYqx = Utils.findRequiredViewAsType(source, R.id.tv_yqx, "field 'tvYqx'", TextView.class);
    target.tvPslx = Utils.findRequiredViewAsType(source, R.id.tv_pslx, "field 'tvPslx'", TextView.class);
    target.tvBdsl = Utils.findRequiredViewAsType(source, R.id.tv_bdsl, "field 'tvBdsl'", TextView.class);
    target.tvQrr = Utils.findRequiredViewAsType(source, R.id.tv_qrr, "field 'tvQrr'", TextView.class);
    target.llQrr = Utils.findRequiredViewAsType(source, R.id.ll_qrr, "field 'llQrr'", LinearLayout.class);
    target.tvShr = Utils.findRequiredViewAsType(source, R.id.tv_shr, "field 'tvShr'", TextView.class);
    target.llShr = Utils.findRequiredViewAsType(source, R.id.ll_shr, "field 'llShr'", LinearLayout.class);
    target.tvBhr = Utils.findRequiredViewAsType(source, R.id.tv_bhr, "field 'tvBhr'", TextView.class);
    target.llBhr = Utils.findRequiredViewAsType(source, R.id.ll_bhr, "field 'llBhr'", LinearLayout.class);
    target.tvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tvYy'", TextView.class);
    target.llYy = Utils.findRequiredViewAsType(source, R.id.ll_yy, "field 'llYy'", LinearLayout.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    // The nested list of detail rows. BdListAdapter shows it and fills it only when detail display
    // is on.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDetailnum = Utils.findRequiredViewAsType(source, R.id.tv_detailnum, "field 'tvDetailnum'", TextView.class);
  }

  @Override
  public void unbind() {
    BdListAdapter.ItemViewHolder target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.tvDh = null;
    target.tvDdsj = null;
    target.ivImg = null;
    target.tvName = null;
    target.ivPhone = null;
    target.tvYck = null;
    target.tvDck = null;
    target.tvYqx = null;
    target.tvPslx = null;
    target.tvBdsl = null;
    target.tvQrr = null;
    target.llQrr = null;
    target.tvShr = null;
    target.llShr = null;
    target.tvBhr = null;
    target.llBhr = null;
    target.tvYy = null;
    target.llYy = null;
    target.llDetails = null;
    target.recyclerView = null;
    target.tvDetailnum = null;
  }
}
