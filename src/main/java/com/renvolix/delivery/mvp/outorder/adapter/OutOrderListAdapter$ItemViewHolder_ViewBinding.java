/*
 * Binds the fifteen view fields of an OutOrderListAdapter.ItemViewHolder to one inflated order row
 * and clears them again. The constructor looks up every view by resource id within source and
 * casts each to its field's type. unbind nulls the same fields in the same order. After unbind the
 * binding keeps no target, and a second unbind throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.util.ImageViewPlus;

public class OutOrderListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OutOrderListAdapter.ItemViewHolder target;

  public OutOrderListAdapter$ItemViewHolder_ViewBinding(OutOrderListAdapter.ItemViewHolder target,
      View source) {
    // The target is stored before the lookups so that unbind can later reach the same holder.
    this.target = target;

    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.id_tv_order, "field 'mOrderNo'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.id_tv_order_status, "field 'mOrderStatus'", TextView.class);
    target.mTvTotal1 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_1, "field 'mTvTotal1'", TextView.class);
    target.mTvTotal2Title = Utils.findRequiredViewAsType(source, R.id.id_total_2, "field 'mTvTotal2Title'", TextView.class);
    target.mTvTotal2 = Utils.findRequiredViewAsType(source, R.id.id_tv_total_2, "field 'mTvTotal2'", TextView.class);
    target.mLayoutCheckPerson = Utils.findRequiredViewAsType(source, R.id.id_check_person_layout, "field 'mLayoutCheckPerson'", RelativeLayout.class);
    target.mTvCheckPersonName = Utils.findRequiredViewAsType(source, R.id.id_tv_name_position, "field 'mTvCheckPersonName'", TextView.class);
    target.mImgCheckPersonPhone = Utils.findRequiredViewAsType(source, R.id.id_img_check_person_phone, "field 'mImgCheckPersonPhone'", ImageView.class);
    // The check person's photo is typed as ImageViewPlus, so the layout must use that class at
    // this id or the lookup fails.
    target.mCheckPersonPhoto = Utils.findRequiredViewAsType(source, R.id.id_check_person_photo, "field 'mCheckPersonPhoto'", ImageViewPlus.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.id_tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvStartSend = Utils.findRequiredViewAsType(source, R.id.id_tv_start_send, "field 'mTvStartSend'", TextView.class);
    target.mLayoutDelivery = Utils.findRequiredViewAsType(source, R.id.id_layout_delivery, "field 'mLayoutDelivery'", RelativeLayout.class);
    target.mTvContinueDelivery = Utils.findRequiredViewAsType(source, R.id.id_tv_continue_delivery, "field 'mTvContinueDelivery'", TextView.class);
    target.mTvEndDelivery = Utils.findRequiredViewAsType(source, R.id.id_tv_end_delivery, "field 'mTvEndDelivery'", TextView.class);
  }

  @Override
  public void unbind() {
    OutOrderListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the binding's own reference is cleared before the fields, any later call hits the
    // null check above.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.mOrderNo = null;
    target.mOrderTime = null;
    target.mOrderStatus = null;
    target.mTvTotal1 = null;
    target.mTvTotal2Title = null;
    target.mTvTotal2 = null;
    target.mLayoutCheckPerson = null;
    target.mTvCheckPersonName = null;
    target.mImgCheckPersonPhone = null;
    target.mCheckPersonPhoto = null;
    target.mTvCancel = null;
    target.mTvStartSend = null;
    target.mLayoutDelivery = null;
    target.mTvContinueDelivery = null;
    target.mTvEndDelivery = null;
  }
}
