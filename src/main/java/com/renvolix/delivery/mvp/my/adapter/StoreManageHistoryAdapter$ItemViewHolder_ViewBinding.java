/*
 * Binds the history row holder's fields from an inflated row. These are the restaurant photo,
 * restaurant name, settlement icon, original stock, count, profit/loss, handler and count date
 * views. A required view that is missing or of the wrong type makes binding fail, and unbind
 * releases every reference.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class StoreManageHistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StoreManageHistoryAdapter.ItemViewHolder target;

  public StoreManageHistoryAdapter$ItemViewHolder_ViewBinding(
      StoreManageHistoryAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The photo is looked up as a QMUIRadiusImageView, the rounded image view from the QMUI
    // library, rather than a plain ImageView.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", QMUIRadiusImageView.class);
    target.tvRestName = Utils.findRequiredViewAsType(source, R.id.tv_rest_name, "field 'tvRestName'", TextView.class);
    target.ivSettlementType = Utils.findRequiredViewAsType(source, R.id.iv_settlement_type, "field 'ivSettlementType'", ImageView.class);
    target.tvYcl = Utils.findRequiredViewAsType(source, R.id.tv_ycl, "field 'tvYcl'", TextView.class);
    target.tvPdl = Utils.findRequiredViewAsType(source, R.id.tv_pdl, "field 'tvPdl'", TextView.class);
    target.tvYkl = Utils.findRequiredViewAsType(source, R.id.tv_ykl, "field 'tvYkl'", TextView.class);
    target.tvJbr = Utils.findRequiredViewAsType(source, R.id.tv_jbr, "field 'tvJbr'", TextView.class);
    target.tvPdrq = Utils.findRequiredViewAsType(source, R.id.tv_pdrq, "field 'tvPdrq'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreManageHistoryAdapter.ItemViewHolder target = this.target;
    // The target is cleared on the first unbind, so calling it again throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvRestName = null;
    target.ivSettlementType = null;
    target.tvYcl = null;
    target.tvPdl = null;
    target.tvYkl = null;
    target.tvJbr = null;
    target.tvPdrq = null;
  }
}
