/*
 * Fills every view field of the bill-detail header holder from the header layout and clears them
 * all on unbind. The constructor runs once per holder and looks up each field in the given source
 * view by its resource id. Each lookup throws if the id is missing or the view has another type,
 * so the layout must contain all of them. After unbind the holder keeps no view references, and
 * the binding object cannot be used again.
 */
package com.renvolix.delivery.mvp.my.bill.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class BillDetailActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private BillDetailActivity.HeaderViewHolder target;

  /**
   * source is the root of the inflated header layout; target must already exist, since its fields
   * are written directly.
   */
  public BillDetailActivity$HeaderViewHolder_ViewBinding(BillDetailActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The quoted string only names the field in the exception message raised when the lookup
    // fails.
    target.mImgPhone = Utils.findRequiredViewAsType(source, R.id.id_rest_photo, "field 'mImgPhone'", QMUIRadiusImageView.class);
    target.mTvRestName = Utils.findRequiredViewAsType(source, R.id.id_rest_name, "field 'mTvRestName'", TextView.class);
    target.mTvRestXwb = Utils.findRequiredViewAsType(source, R.id.id_tv_xwb, "field 'mTvRestXwb'", TextView.class);
    target.mTvRestMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_money, "field 'mTvRestMoney'", TextView.class);
    // Field and id are paired exactly as in the holder's annotations: mTvRestTbDelivery takes
    // id_come_num, and the next line gives mTvRestTbCome id_delivery_num.
    target.mTvRestTbDelivery = Utils.findRequiredViewAsType(source, R.id.id_come_num, "field 'mTvRestTbDelivery'", TextView.class);
    target.mTvRestTbCome = Utils.findRequiredViewAsType(source, R.id.id_delivery_num, "field 'mTvRestTbCome'", TextView.class);
    target.mTvBillOrder = Utils.findRequiredViewAsType(source, R.id.id_tv_order, "field 'mTvBillOrder'", TextView.class);
    target.mTvBillInOrder = Utils.findRequiredViewAsType(source, R.id.id_tv_in_order, "field 'mTvBillInOrder'", TextView.class);
    target.mTvBillTime = Utils.findRequiredViewAsType(source, R.id.id_tv_in_time, "field 'mTvBillTime'", TextView.class);
    target.mTvBillDeliveryPerson = Utils.findRequiredViewAsType(source, R.id.id_tv_delivery_person, "field 'mTvBillDeliveryPerson'", TextView.class);
    target.mTvBillDeliveryPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_delivery_phone, "field 'mTvBillDeliveryPhone'", TextView.class);
    target.mTvRestDetailName = Utils.findRequiredViewAsType(source, R.id.id_detail_rest_name, "field 'mTvRestDetailName'", TextView.class);
    target.mTvRestDetailAddress = Utils.findRequiredViewAsType(source, R.id.id_tv_rest_address, "field 'mTvRestDetailAddress'", TextView.class);
    target.mTvRestDetailPerson = Utils.findRequiredViewAsType(source, R.id.id_tv_restaurant_person, "field 'mTvRestDetailPerson'", TextView.class);
    target.mTvRestDetailPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_restaurant_phone, "field 'mTvRestDetailPhone'", TextView.class);
    target.mTvRestDetailTbType = Utils.findRequiredViewAsType(source, R.id.id_tv_restaurant_tb_type, "field 'mTvRestDetailTbType'", TextView.class);
    target.mTvRestDetailTbPrice = Utils.findRequiredViewAsType(source, R.id.id_tv_restaurant_tb_price, "field 'mTvRestDetailTbPrice'", TextView.class);
    target.mTvRestDetailComeMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_restaurant_come_money, "field 'mTvRestDetailComeMoney'", TextView.class);
    target.mTvRestDetailComXwb = Utils.findRequiredViewAsType(source, R.id.id_tv_restaurant_come_xwb, "field 'mTvRestDetailComXwb'", TextView.class);
    target.mTvRestDetailTbDelivery = Utils.findRequiredViewAsType(source, R.id.id_tv_restaurant_tb_delivery, "field 'mTvRestDetailTbDelivery'", TextView.class);
    target.mTvRestDetailTbCome = Utils.findRequiredViewAsType(source, R.id.id_tv_restaurant_tb_come, "field 'mTvRestDetailTbCome'", TextView.class);
    // This container is the section that the footer toggle shows and hides.
    target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.id_layout_detail, "field 'mLayoutDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillDetailActivity.HeaderViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's links to the views, so the layout can be collected
    // along with the screen.
    target.mImgPhone = null;
    target.mTvRestName = null;
    target.mTvRestXwb = null;
    target.mTvRestMoney = null;
    target.mTvRestTbDelivery = null;
    target.mTvRestTbCome = null;
    target.mTvBillOrder = null;
    target.mTvBillInOrder = null;
    target.mTvBillTime = null;
    target.mTvBillDeliveryPerson = null;
    target.mTvBillDeliveryPhone = null;
    target.mTvRestDetailName = null;
    target.mTvRestDetailAddress = null;
    target.mTvRestDetailPerson = null;
    target.mTvRestDetailPhone = null;
    target.mTvRestDetailTbType = null;
    target.mTvRestDetailTbPrice = null;
    target.mTvRestDetailComeMoney = null;
    target.mTvRestDetailComXwb = null;
    target.mTvRestDetailTbDelivery = null;
    target.mTvRestDetailTbCome = null;
    target.mLayoutDetail = null;
  }
}
