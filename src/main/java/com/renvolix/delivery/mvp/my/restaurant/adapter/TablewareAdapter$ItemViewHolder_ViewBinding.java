/*
 * Connects each widget field of the adapter's row holder to its view in an inflated row, and
 * disconnects them again later. The constructor looks up every id in the given source view and
 * stores the view on the holder, cast to the field's declared class. unbind sets the same fields
 * to null, so the holder no longer keeps the row's views. The holder's constructor reaches this
 * class through ButterKnife.bind, so one binding exists for each inflated row.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class TablewareAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it becomes null after unbind, and that null is what marks
   * the binding as cleared.
   */
  private TablewareAdapter.ItemViewHolder target;

  public TablewareAdapter$ItemViewHolder_ViewBinding(TablewareAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. If an id is absent from the row, or its view is not of the given
    // class, ButterKnife throws and puts the quoted field name in the message. So the row layout
    // must contain all twenty ids.
    target.mTbName = Utils.findRequiredViewAsType(source, R.id.id_type_name, "field 'mTbName'", TextView.class);
    target.mTbDelete = Utils.findRequiredViewAsType(source, R.id.id_delete, "field 'mTbDelete'", TextView.class);
    target.mLayoutSub = Utils.findRequiredViewAsType(source, R.id.id_layout_sub, "field 'mLayoutSub'", LinearLayout.class);
    target.mTbType = Utils.findRequiredViewAsType(source, R.id.id_tb_type, "field 'mTbType'", TextView.class);
    target.tvSffs = Utils.findRequiredViewAsType(source, R.id.tv_sffs, "field 'tvSffs'", TextView.class);
    target.mTbSn = Utils.findRequiredViewAsType(source, R.id.id_tb_sn, "field 'mTbSn'", TextView.class);
    target.mTbDw = Utils.findRequiredViewAsType(source, R.id.id_tb_dw, "field 'mTbDw'", TextView.class);
    target.mTbGoods = Utils.findRequiredViewAsType(source, R.id.id_tb_goods, "field 'mTbGoods'", TextView.class);
    target.mTbUnit = Utils.findRequiredViewAsType(source, R.id.id_tb_unit, "field 'mTbUnit'", TextView.class);
    target.mTbPrice = Utils.findRequiredViewAsType(source, R.id.id_tb_price, "field 'mTbPrice'", EditText.class);
    target.mTbHasNum = Utils.findRequiredViewAsType(source, R.id.id_tb_has_num, "field 'mTbHasNum'", EditText.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.id_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.id_title2, "field 'mTvTitle2'", TextView.class);
    target.mLayoutPrice = Utils.findRequiredViewAsType(source, R.id.id_layout_price, "field 'mLayoutPrice'", LinearLayout.class);
    target.flagTemporary = Utils.findRequiredViewAsType(source, R.id.flag_temporary, "field 'flagTemporary'", TextView.class);
    target.idMain = Utils.findRequiredViewAsType(source, R.id.id_main, "field 'idMain'", SwitchCompat.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
    target.llDc = Utils.findRequiredViewAsType(source, R.id.ll_dc, "field 'llDc'", LinearLayout.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
  }

  @Override
  public void unbind() {
    TablewareAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing. The field is
    // cleared before the views, so any later call sees the binding as gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the twenty fields the constructor set, one for one. A field added to the
    // holder needs a line both here and in the constructor.
    target.mTbName = null;
    target.mTbDelete = null;
    target.mLayoutSub = null;
    target.mTbType = null;
    target.tvSffs = null;
    target.mTbSn = null;
    target.mTbDw = null;
    target.mTbGoods = null;
    target.mTbUnit = null;
    target.mTbPrice = null;
    target.mTbHasNum = null;
    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mLayoutPrice = null;
    target.flagTemporary = null;
    target.idMain = null;
    target.llMain = null;
    target.llDc = null;
    target.etMax = null;
    target.etMin = null;
  }
}
