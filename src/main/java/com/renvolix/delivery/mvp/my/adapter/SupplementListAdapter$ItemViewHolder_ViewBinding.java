/*
 * Wires each view field of a SupplementListAdapter.ItemViewHolder to its view inside an inflated
 * row, and later clears those fields again. The constructor looks up every id under the given
 * source view and casts each view to the field's declared type. It also keeps the holder so that
 * unbind can reach it. unbind may follow the constructor only once, because a second call finds
 * the holder already dropped and throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class SupplementListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. The constructor sets it and unbind nulls it, which is how a
   * repeated unbind is detected.
   */
  private SupplementListAdapter.ItemViewHolder target;

  public SupplementListAdapter$ItemViewHolder_ViewBinding(SupplementListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is absent under source, or the view has another type, the
    // call fails instead of leaving the field null, and the quoted field name goes into that
    // failure's message.
    target.img = Utils.findRequiredViewAsType(source, R.id.id_photo, "field 'img'", QMUIRadiusImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.id_restaurant_name, "field 'name'", TextView.class);
    target.mSettType = Utils.findRequiredViewAsType(source, R.id.id_settlement_type, "field 'mSettType'", ImageView.class);
    target.numActual = Utils.findRequiredViewAsType(source, R.id.id_delivery_actual_num, "field 'numActual'", TextView.class);
    target.numRecovery = Utils.findRequiredViewAsType(source, R.id.id_delivery_recovery_num, "field 'numRecovery'", TextView.class);
    target.numPresent = Utils.findRequiredViewAsType(source, R.id.id_delivery_present_num, "field 'numPresent'", TextView.class);
    target.numBack = Utils.findRequiredViewAsType(source, R.id.id_delivery_back_num, "field 'numBack'", TextView.class);
    target.numBackSuit = Utils.findRequiredViewAsType(source, R.id.id_delivery_back_suit_num, "field 'numBackSuit'", TextView.class);
    target.numHave = Utils.findRequiredViewAsType(source, R.id.id_delivery_have_num, "field 'numHave'", TextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTime'", TextView.class);
    target.mDelTime = Utils.findRequiredViewAsType(source, R.id.del_time, "field 'mDelTime'", TextView.class);
    target.mDeliveryman = Utils.findRequiredViewAsType(source, R.id.deliveryman, "field 'mDeliveryman'", TextView.class);
    target.mCreator = Utils.findRequiredViewAsType(source, R.id.creator, "field 'mCreator'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.id_tv_order_status, "field 'mTvStatus'", TextView.class);
    // mMoneyBox is declared as a plain View, so this lookup does no cast.
    target.mMoneyBox = Utils.findRequiredView(source, R.id.id_money_box, "field 'mMoneyBox'");
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_supplement_money, "field 'mTvMoney'", TextView.class);
    target.tvZeroType = Utils.findRequiredViewAsType(source, R.id.tv_zero_type, "field 'tvZeroType'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local before the field is cleared, so its views can still be
    // nulled below after this binding is marked spent.
    SupplementListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.mSettType = null;
    target.numActual = null;
    target.numRecovery = null;
    target.numPresent = null;
    target.numBack = null;
    target.numBackSuit = null;
    target.numHave = null;
    target.mCreateTime = null;
    target.mDelTime = null;
    target.mDeliveryman = null;
    target.mCreator = null;
    target.mTvStatus = null;
    target.mMoneyBox = null;
    target.mTvMoney = null;
    target.tvZeroType = null;
    target.container = null;
  }
}
