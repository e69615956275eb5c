/*
 * Binds the row views of one SettlementListAdapter.ItemViewHolder and later clears them. The
 * constructor looks up each view by resource id in the given row view and stores it in the
 * matching holder field. unbind sets all of those fields back to null. Every lookup is required,
 * so a row layout that lacks any of the thirteen ids, or holds a view of another type there, makes
 * construction throw rather than leave a field null.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class SettlementListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets this to null, which marks the binding
   * as spent.
   */
  private SettlementListAdapter.ItemViewHolder target;

  public SettlementListAdapter$ItemViewHolder_ViewBinding(SettlementListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the exception message that is thrown when the id is
    // absent or the view is not a QMUIRadiusImageView.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", QMUIRadiusImageView.class);
    target.tvResName = Utils.findRequiredViewAsType(source, R.id.tv_res_name, "field 'tvResName'", TextView.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvdskTime = Utils.findRequiredViewAsType(source, R.id.tv_dsktime, "field 'tvdskTime'", TextView.class);
    target.idBindImg = Utils.findRequiredViewAsType(source, R.id.id_bind_img, "field 'idBindImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoneyTypeYjz = Utils.findRequiredViewAsType(source, R.id.tv_money_type_yjz, "field 'tvMoneyTypeYjz'", TextView.class);
    target.tvMoneyYjz = Utils.findRequiredViewAsType(source, R.id.tv_money_yjz, "field 'tvMoneyYjz'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llYjz = Utils.findRequiredViewAsType(source, R.id.ll_yjz, "field 'llYjz'", LinearLayout.class);
    target.llDsk = Utils.findRequiredViewAsType(source, R.id.ll_dsk, "field 'llDsk'", LinearLayout.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettlementListAdapter.ItemViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the holder's references to the row views.
    target.ivPhoto = null;
    target.tvResName = null;
    target.tvMoneyType = null;
    target.tvMoney = null;
    target.tvdskTime = null;
    target.idBindImg = null;
    target.tvName = null;
    target.tvMoneyTypeYjz = null;
    target.tvMoneyYjz = null;
    target.tvTime = null;
    target.llYjz = null;
    target.llDsk = null;
    target.all = null;
  }
}
