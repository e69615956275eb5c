/*
 * Fills the view fields of a MoneyListAdapter.ItemViewHolder from an inflated row and later clears
 * them. The constructor finds each required child by id inside the source view, checks its class
 * and stores it directly in the holder's package-visible fields. unbind first drops its own
 * reference to the holder and then nulls every field it set, so the holder no longer keeps the
 * row's views alive.
 */
package com.renvolix.delivery.mvp.backMoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.util.ImageViewPlus;

public class MoneyListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MoneyListAdapter.ItemViewHolder target;

  /**
   * Every lookup fails with an exception if the id is absent from source or the view found is not
   * of the given class; the quoted field name only feeds that error message.
   */
  public MoneyListAdapter$ItemViewHolder_ViewBinding(MoneyListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.id_tv_order, "field 'mOrderNo'", TextView.class);
    target.mOrderNoName = Utils.findRequiredViewAsType(source, R.id.id_order, "field 'mOrderNoName'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.id_tv_order_status, "field 'mOrderStatus'", TextView.class);
    target.mTvYsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_ys_money, "field 'mTvYsMoney'", TextView.class);
    target.mTvSsMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_ss_money, "field 'mTvSsMoney'", TextView.class);
    target.mLayoutCheckPerson = Utils.findRequiredViewAsType(source, R.id.id_check_person_layout, "field 'mLayoutCheckPerson'", RelativeLayout.class);
    target.mTvCheckPersonName = Utils.findRequiredViewAsType(source, R.id.id_tv_name_position, "field 'mTvCheckPersonName'", TextView.class);
    target.mImgCheckPersonPhone = Utils.findRequiredViewAsType(source, R.id.id_img_check_person_phone, "field 'mImgCheckPersonPhone'", ImageView.class);
    // The photo field is typed as the app's ImageViewPlus, so the layout must place that exact
    // view class at this id or binding fails.
    target.mCheckPersonPhoto = Utils.findRequiredViewAsType(source, R.id.id_check_person_photo, "field 'mCheckPersonPhoto'", ImageViewPlus.class);
  }

  @Override
  public void unbind() {
    MoneyListAdapter.ItemViewHolder target = this.target;
    // After a first unbind target is null, so a repeated call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if a later step failed the binding would
    // already count as unbound.
    this.target = null;

    target.mOrderNo = null;
    target.mOrderNoName = null;
    target.mOrderTime = null;
    target.mOrderStatus = null;
    target.mTvYsMoney = null;
    target.mTvSsMoney = null;
    target.mLayoutCheckPerson = null;
    target.mTvCheckPersonName = null;
    target.mImgCheckPersonPhone = null;
    target.mCheckPersonPhoto = null;
  }
}
