/*
 * Fills the eleven view fields of an InOrderListAdapter row holder from the inflated row. These
 * cover the order number and its label, time, status, the planned and real counts, and the check
 * person's layout, name, phone icon and photo. unbind() clears them and may run only once.
 */
package com.renvolix.delivery.mvp.recovery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.util.ImageViewPlus;

public class InOrderListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private InOrderListAdapter.ItemViewHolder target;

  public InOrderListAdapter$ItemViewHolder_ViewBinding(InOrderListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The order number text comes from id_tv_order. Its label comes from id_order on the next
    // line.
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.id_tv_order, "field 'mOrderNo'", TextView.class);
    target.mOrderNoName = Utils.findRequiredViewAsType(source, R.id.id_order, "field 'mOrderNoName'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.id_tv_order_status, "field 'mOrderStatus'", TextView.class);
    target.mInRepoNum = Utils.findRequiredViewAsType(source, R.id.inrepo_num, "field 'mInRepoNum'", TextView.class);
    target.llReal = Utils.findRequiredViewAsType(source, R.id.ll_real, "field 'llReal'", LinearLayout.class);
    target.mInRepoNumReal = Utils.findRequiredViewAsType(source, R.id.inrepo_num_real, "field 'mInRepoNumReal'", TextView.class);
    target.mLayoutCheckPerson = Utils.findRequiredViewAsType(source, R.id.id_check_person_layout, "field 'mLayoutCheckPerson'", RelativeLayout.class);
    target.mTvCheckPersonName = Utils.findRequiredViewAsType(source, R.id.id_tv_name_position, "field 'mTvCheckPersonName'", TextView.class);
    target.mImgCheckPersonPhone = Utils.findRequiredViewAsType(source, R.id.id_img_check_person_phone, "field 'mImgCheckPersonPhone'", ImageView.class);
    // The photo view is the app's own ImageViewPlus, which the adapter loads through Glide.
    target.mCheckPersonPhoto = Utils.findRequiredViewAsType(source, R.id.id_check_person_photo, "field 'mCheckPersonPhoto'", ImageViewPlus.class);
  }

  @Override
  public void unbind() {
    InOrderListAdapter.ItemViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderNo = null;
    target.mOrderNoName = null;
    target.mOrderTime = null;
    target.mOrderStatus = null;
    target.mInRepoNum = null;
    target.llReal = null;
    target.mInRepoNumReal = null;
    target.mLayoutCheckPerson = null;
    target.mTvCheckPersonName = null;
    target.mImgCheckPersonPhone = null;
    target.mCheckPersonPhoto = null;
  }
}
