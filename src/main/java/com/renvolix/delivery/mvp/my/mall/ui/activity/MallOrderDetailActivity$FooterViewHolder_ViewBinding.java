/*
 * Looks up the seven text views of the order detail footer by resource id and stores them into a
 * FooterViewHolder, then clears them again on unbind. The constructor must run against the
 * inflated footer layout before the holder's fields are used, and unbind may run only once.
 */
package com.renvolix.delivery.mvp.my.mall.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class MallOrderDetailActivity$FooterViewHolder_ViewBinding implements Unbinder {
  private MallOrderDetailActivity.FooterViewHolder target;

  public MallOrderDetailActivity$FooterViewHolder_ViewBinding(MallOrderDetailActivity.FooterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the found view is not a TextView; the quoted
    // field name is what appears in that error message.
    target.mTvGoodCount = Utils.findRequiredViewAsType(source, R.id.id_tv_goods, "field 'mTvGoodCount'", TextView.class);
    target.mTvGoodPrice = Utils.findRequiredViewAsType(source, R.id.id_tv_goods_price, "field 'mTvGoodPrice'", TextView.class);
    target.mTvGoodPayWb = Utils.findRequiredViewAsType(source, R.id.id_tv_wb, "field 'mTvGoodPayWb'", TextView.class);
    target.mTvGoodPrePayMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_pre_money, "field 'mTvGoodPrePayMoney'", TextView.class);
    target.mTvGoodPayMoney = Utils.findRequiredViewAsType(source, R.id.id_tv_pay_money, "field 'mTvGoodPayMoney'", TextView.class);
    target.tvJfdk = Utils.findRequiredViewAsType(source, R.id.tv_jfdk, "field 'tvJfdk'", TextView.class);
    target.tvDfje = Utils.findRequiredViewAsType(source, R.id.tv_dfje, "field 'tvDfje'", TextView.class);
  }

  @Override
  public void unbind() {
    MallOrderDetailActivity.FooterViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoodCount = null;
    target.mTvGoodPrice = null;
    target.mTvGoodPayWb = null;
    target.mTvGoodPrePayMoney = null;
    target.mTvGoodPayMoney = null;
    target.tvJfdk = null;
    target.tvDfje = null;
  }
}
