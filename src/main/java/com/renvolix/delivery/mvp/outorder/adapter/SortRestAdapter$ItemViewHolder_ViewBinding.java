/*
 * Binds the sixteen widget fields of a SortRestAdapter.ItemViewHolder to their views in one row
 * layout, and clears them again later. The constructor looks up each field by resource id inside
 * the source view and assigns it to the holder. unbind drops its reference to the holder and nulls
 * the same fields. Construction always comes first, and unbind may run only once per instance.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class SortRestAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SortRestAdapter.ItemViewHolder target;

  public SortRestAdapter$ItemViewHolder_ViewBinding(SortRestAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from source or
    // the view has another type, so the row layout must contain every id used here.
    target.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
    // idDivider is bound as a plain View, so no type check is made for it.
    target.idDivider = Utils.findRequiredView(source, R.id.id_divider, "field 'idDivider'");
    target.idPhoto = Utils.findRequiredViewAsType(source, R.id.id_photo, "field 'idPhoto'", QMUIRadiusImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idSettlementType = Utils.findRequiredViewAsType(source, R.id.id_settlement_type, "field 'idSettlementType'", TextView.class);
    target.idBindImg = Utils.findRequiredViewAsType(source, R.id.id_bind_img, "field 'idBindImg'", ImageView.class);
    target.idTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.id_tv_order_status, "field 'idTvOrderStatus'", TextView.class);
    target.idTvDistance = Utils.findRequiredViewAsType(source, R.id.id_tv_distance, "field 'idTvDistance'", TextView.class);
    target.llNavi = Utils.findRequiredViewAsType(source, R.id.ll_navi, "field 'llNavi'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.labelBox = Utils.findRequiredViewAsType(source, R.id.label_box, "field 'labelBox'", FlexboxLayout.class);
    target.idLayoutName = Utils.findRequiredViewAsType(source, R.id.id_layout_name, "field 'idLayoutName'", LinearLayout.class);
    target.tvSendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tvSendtime'", TextView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.ivNewOrder = Utils.findRequiredViewAsType(source, R.id.iv_new_order, "field 'ivNewOrder'", ImageView.class);
  }

  @Override
  public void unbind() {
    SortRestAdapter.ItemViewHolder target = this.target;
    // A second call finds target already null and throws, so a double unbind cannot pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // holder once unbind starts.
    this.target = null;

    target.catalog = null;
    target.idDivider = null;
    target.idPhoto = null;
    target.name = null;
    target.idSettlementType = null;
    target.idBindImg = null;
    target.idTvOrderStatus = null;
    target.idTvDistance = null;
    target.llNavi = null;
    target.llRight = null;
    target.labelBox = null;
    target.idLayoutName = null;
    target.tvSendtime = null;
    target.llVideo = null;
    target.ivOrder = null;
    target.ivNewOrder = null;
  }
}
