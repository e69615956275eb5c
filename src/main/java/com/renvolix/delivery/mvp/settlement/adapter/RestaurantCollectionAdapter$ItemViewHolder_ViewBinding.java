/*
 * Looks up the sixteen views of a restaurant collection row and assigns them to the holder's
 * fields: two ImageViews, one LinearLayout and thirteen TextViews. unbind clears them afterwards.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestaurantCollectionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestaurantCollectionAdapter.ItemViewHolder target;

  /**
   * Each view is fetched by id and checked against the expected class. A missing id or wrong type
   * throws with the field name in the message, so the layout must carry all sixteen ids.
   */
  public RestaurantCollectionAdapter$ItemViewHolder_ViewBinding(
      RestaurantCollectionAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvSendRangetime = Utils.findRequiredViewAsType(source, R.id.tv_send_rangetime, "field 'tvSendRangetime'", TextView.class);
    target.tvPayOnline = Utils.findRequiredViewAsType(source, R.id.tv_pay_online, "field 'tvPayOnline'", TextView.class);
    target.ivBindImg = Utils.findRequiredViewAsType(source, R.id.iv_bind_img, "field 'ivBindImg'", ImageView.class);
    target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", TextView.class);
    target.tvTx = Utils.findRequiredViewAsType(source, R.id.tv_tx, "field 'tvTx'", TextView.class);
    target.tvHs = Utils.findRequiredViewAsType(source, R.id.tv_hs, "field 'tvHs'", TextView.class);
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    target.tvZs = Utils.findRequiredViewAsType(source, R.id.tv_zs, "field 'tvZs'", TextView.class);
    target.tvDc = Utils.findRequiredViewAsType(source, R.id.tv_dc, "field 'tvDc'", TextView.class);
    target.tvUncollected = Utils.findRequiredViewAsType(source, R.id.tv_uncollected, "field 'tvUncollected'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // The details area is bound as a LinearLayout, so the view with this id must be one for
    // binding to succeed.
    target.llTodetails = Utils.findRequiredViewAsType(source, R.id.ll_todetails, "field 'llTodetails'", LinearLayout.class);
    target.tvPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_price_one, "field 'tvPriceOne'", TextView.class);
    target.tvPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_price_two, "field 'tvPriceTwo'", TextView.class);
    target.tvZeroType = Utils.findRequiredViewAsType(source, R.id.tv_zero_type, "field 'tvZeroType'", TextView.class);
  }

  /**
   * Nulls target first, so a repeated call throws "Bindings already cleared." rather than clearing
   * twice. Every field set in the constructor is released here.
   */
  @Override
  public void unbind() {
    RestaurantCollectionAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvSendRangetime = null;
    target.tvPayOnline = null;
    target.ivBindImg = null;
    target.tvSs = null;
    target.tvTx = null;
    target.tvHs = null;
    target.tvTt = null;
    target.tvZs = null;
    target.tvDc = null;
    target.tvUncollected = null;
    target.tvAll = null;
    target.llTodetails = null;
    target.tvPriceOne = null;
    target.tvPriceTwo = null;
    target.tvZeroType = null;
  }
}
