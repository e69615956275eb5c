/*
 * Connects each of the seventeen view fields of NewCollectionAdapter.ItemViewHolder to its child
 * view in a row, and clears them again on unbind. The constructor fetches every field by id from
 * the source view, so the row layout must contain all of them, including both the ll_dsk and
 * ll_yjz groups and the totals header, even though a given status shows only some of them.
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

/**
 * Holds its target only between construction and unbind; a null target marks a binding already
 * cleared.
 */
public class NewCollectionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NewCollectionAdapter.ItemViewHolder target;

  public NewCollectionAdapter$ItemViewHolder_ViewBinding(NewCollectionAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted name
    // appears in the message.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", QMUIRadiusImageView.class);
    target.tvResName = Utils.findRequiredViewAsType(source, R.id.tv_res_name, "field 'tvResName'", TextView.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // flagImg and the container fields are bound as LinearLayout, so those ids must be
    // LinearLayouts in the row layout.
    target.flagImg = Utils.findRequiredViewAsType(source, R.id.flag_img, "field 'flagImg'", LinearLayout.class);
    target.mRestSettTypeImg = Utils.findRequiredViewAsType(source, R.id.res_type, "field 'mRestSettTypeImg'", ImageView.class);
    target.tvDsktime = Utils.findRequiredViewAsType(source, R.id.tv_dsktime, "field 'tvDsktime'", TextView.class);
    target.llDsk = Utils.findRequiredViewAsType(source, R.id.ll_dsk, "field 'llDsk'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoneyTypeYjz = Utils.findRequiredViewAsType(source, R.id.tv_money_type_yjz, "field 'tvMoneyTypeYjz'", TextView.class);
    target.tvMoneyYjz = Utils.findRequiredViewAsType(source, R.id.tv_money_yjz, "field 'tvMoneyYjz'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llYjz = Utils.findRequiredViewAsType(source, R.id.ll_yjz, "field 'llYjz'", LinearLayout.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", LinearLayout.class);
    target.idTvTotalNum = Utils.findRequiredViewAsType(source, R.id.id_tv_total_num, "field 'idTvTotalNum'", TextView.class);
    target.idTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_total_money, "field 'idTvTotalMoney'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewCollectionAdapter.ItemViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.ivPhoto = null;
    target.tvResName = null;
    target.tvMoneyType = null;
    target.tvMoney = null;
    target.flagImg = null;
    target.mRestSettTypeImg = null;
    target.tvDsktime = null;
    target.llDsk = null;
    target.tvName = null;
    target.tvMoneyTypeYjz = null;
    target.tvMoneyYjz = null;
    target.tvTime = null;
    target.llYjz = null;
    target.all = null;
    target.idTvTotalNum = null;
    target.idTvTotalMoney = null;
    target.llView = null;
  }
}
