/*
 * Binds the eighteen views of the order detail header onto a HeaderViewHolder and releases them on
 * unbind. The views cover the status icon and text, two contact blocks with name, phone, address
 * and phone and location icons, the order number and time, and the status-time row.
 * MallOrderDetailActivity later fills these fields and attaches click listeners to the icons, so
 * every listed id must exist in the header layout passed as source, or construction fails.
 */
package com.renvolix.delivery.mvp.my.mall.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class MallOrderDetailActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private MallOrderDetailActivity.HeaderViewHolder target;

  public MallOrderDetailActivity$HeaderViewHolder_ViewBinding(MallOrderDetailActivity.HeaderViewHolder target,
      View source) {
    // The target is kept so that unbind can later null out the fields of this same holder.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view found is not of the given
    // class, and names the field in the message.
    target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.id_img_status, "field 'mImgStatus'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.id_tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvGetName = Utils.findRequiredViewAsType(source, R.id.id_tv_get_name, "field 'mTvGetName'", TextView.class);
    target.mTvGetPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_get_phone, "field 'mTvGetPhone'", TextView.class);
    target.mTvGetAddress = Utils.findRequiredViewAsType(source, R.id.id_tv_get_address, "field 'mTvGetAddress'", TextView.class);
    target.mImgGetPhone = Utils.findRequiredViewAsType(source, R.id.id_img_get_phone, "field 'mImgGetPhone'", ImageView.class);
    target.mImgGetLocation = Utils.findRequiredViewAsType(source, R.id.id_img_get_location, "field 'mImgGetLocation'", ImageView.class);
    target.mTvSendName = Utils.findRequiredViewAsType(source, R.id.id_tv_send_name, "field 'mTvSendName'", TextView.class);
    target.mTvSendPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_send_phone, "field 'mTvSendPhone'", TextView.class);
    target.mTvSendAddress = Utils.findRequiredViewAsType(source, R.id.id_tv_send_address, "field 'mTvSendAddress'", TextView.class);
    target.mImgSendPhone = Utils.findRequiredViewAsType(source, R.id.id_img_send_phone, "field 'mImgSendPhone'", ImageView.class);
    target.mImgSendLocation = Utils.findRequiredViewAsType(source, R.id.id_img_send_location, "field 'mImgSendLocation'", ImageView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.id_tv_mall_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_mall_order_time, "field 'mTvOrderTime'", TextView.class);
    // These two fields are typed as plain View, so only presence is checked, not type; note that
    // id_layout_send_status is bound to the field named mLayoutTime.
    target.mLayoutTime = Utils.findRequiredView(source, R.id.id_layout_send_status, "field 'mLayoutTime'");
    target.mDividerSendTime = Utils.findRequiredView(source, R.id.id_divider_send_time, "field 'mDividerSendTime'");
    target.mTvGetGoodsTime = Utils.findRequiredViewAsType(source, R.id.id_tv_get_goods_time, "field 'mTvGetGoodsTime'", TextView.class);
    target.mTvSendGoodsTime = Utils.findRequiredViewAsType(source, R.id.id_tv_send_goods_time, "field 'mTvSendGoodsTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MallOrderDetailActivity.HeaderViewHolder target = this.target;
    // Clearing this.target before the fields makes any second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the header views.
    target.mImgStatus = null;
    target.mTvStatus = null;
    target.mTvGetName = null;
    target.mTvGetPhone = null;
    target.mTvGetAddress = null;
    target.mImgGetPhone = null;
    target.mImgGetLocation = null;
    target.mTvSendName = null;
    target.mTvSendPhone = null;
    target.mTvSendAddress = null;
    target.mImgSendPhone = null;
    target.mImgSendLocation = null;
    target.mTvOrderNo = null;
    target.mTvOrderTime = null;
    target.mLayoutTime = null;
    target.mDividerSendTime = null;
    target.mTvGetGoodsTime = null;
    target.mTvSendGoodsTime = null;
  }
}
