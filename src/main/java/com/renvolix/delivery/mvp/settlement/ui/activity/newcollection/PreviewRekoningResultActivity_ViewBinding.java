/*
 * Connects PreviewRekoningResultActivity to its layout. The constructor looks up each required
 * view by id and stores it in the activity's field. It also wires three views
 * (button_notify_payer, button_save_pic, iv_img) to the activity's single onClick. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. A missing id or a wrong view type makes construction throw. unbind reverses
 * the work, nulling every field and removing the three listeners, and can be called only once.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class PreviewRekoningResultActivity_ViewBinding implements Unbinder {
  private PreviewRekoningResultActivity target;

  /**
   * Kept only so unbind can remove this button's listener; the activity has no field for it.
   */
  private View viewButtonNotifyPayer;

  private View viewButtonSavePic;

  /**
   * Same view as target.iv_img, held here because unbind nulls the activity field before it clears
   * listeners.
   */
  private View viewIvImg;

  public PreviewRekoningResultActivity_ViewBinding(PreviewRekoningResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewRekoningResultActivity_ViewBinding(final PreviewRekoningResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the source view,
    // using the quoted description in the message; the AsType variant also throws when the view is
    // not of the given class.
    target.mDetailBox = Utils.findRequiredView(source, R.id.detail_box, "field 'mDetailBox'");
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", TextView.class);
    target.mRestaurantName = Utils.findRequiredViewAsType(source, R.id.restaurant_name, "field 'mRestaurantName'", TextView.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'mDiscount'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
    target.mFinalMoney = Utils.findRequiredViewAsType(source, R.id.final_money, "field 'mFinalMoney'", TextView.class);
    target.mDeliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'mDeliveryTime'", TextView.class);
    target.mTableBox = Utils.findRequiredViewAsType(source, R.id.table_box, "field 'mTableBox'", LinearLayout.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'mQrCode'", ImageView.class);
    target.mFooter = Utils.findRequiredView(source, R.id.invisible_footer, "field 'mFooter'");
    target.mScrollContent = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'mScrollContent'", LinearLayout.class);
    target.ivSkm = Utils.findRequiredViewAsType(source, R.id.iv_skm, "field 'ivSkm'", ImageView.class);
    target.tvSkm = Utils.findRequiredViewAsType(source, R.id.tv_skm, "field 'tvSkm'", TextView.class);
    target.llTbnum = Utils.findRequiredView(source, R.id.ll_tbnum, "field 'llTbnum'");
    target.recyclerViewHptj = Utils.findRequiredViewAsType(source, R.id.recyclerView_hptj, "field 'recyclerViewHptj'", RecyclerView.class);
    target.tv_title_sj = Utils.findRequiredViewAsType(source, R.id.tv_title_sj, "field 'tv_title_sj'", TextView.class);
    target.tv_title_ss = Utils.findRequiredViewAsType(source, R.id.tv_title_ss, "field 'tv_title_ss'", TextView.class);
    target.tv_title_zs = Utils.findRequiredViewAsType(source, R.id.tv_title_zs, "field 'tv_title_zs'", TextView.class);
    target.tv_title_hs = Utils.findRequiredViewAsType(source, R.id.tv_title_hs, "field 'tv_title_hs'", TextView.class);
    target.tv_title_zh = Utils.findRequiredViewAsType(source, R.id.tv_title_zh, "field 'tv_title_zh'", TextView.class);
    target.tv_title_tj = Utils.findRequiredViewAsType(source, R.id.tv_title_tj, "field 'tv_title_tj'", TextView.class);
    target.tv_title_dc = Utils.findRequiredViewAsType(source, R.id.tv_title_dc, "field 'tv_title_dc'", TextView.class);
    target.wsMoney = Utils.findRequiredViewAsType(source, R.id.ws_money, "field 'wsMoney'", TextView.class);
    // All three click targets call the same target.onClick, which has to tell them apart by the id
    // of the view it receives.
    view = Utils.findRequiredView(source, R.id.button_notify_payer, "method 'onClick'");
    viewButtonNotifyPayer = view;
    // A DebouncingOnClickListener ignores a click that arrives before an earlier debounced click
    // has been handled, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save_pic, "method 'onClick'");
    viewButtonSavePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img' and method 'onClick'");
    // One lookup serves both the field and the click binding; castView throws if the view is not
    // an ImageView.
    target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
    viewIvImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreviewRekoningResultActivity target = this.target;
    // A null target marks this binding as already unbound, so a second unbind fails loudly instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailBox = null;
    target.tvSign = null;
    target.mCompanyName = null;
    target.mRestaurantName = null;
    target.mDiscount = null;
    target.mTotalMoney = null;
    target.mFinalMoney = null;
    target.mDeliveryTime = null;
    target.mTableBox = null;
    target.mQrCode = null;
    target.mFooter = null;
    target.mScrollContent = null;
    target.iv_img = null;
    target.ivSkm = null;
    target.tvSkm = null;
    target.llTbnum = null;
    target.recyclerViewHptj = null;
    target.tv_title_sj = null;
    target.tv_title_ss = null;
    target.tv_title_zs = null;
    target.tv_title_hs = null;
    target.tv_title_zh = null;
    target.tv_title_tj = null;
    target.tv_title_dc = null;
    target.wsMoney = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views stop
    // reaching it after unbind.
    viewButtonNotifyPayer.setOnClickListener(null);
    viewButtonNotifyPayer = null;
    viewButtonSavePic.setOnClickListener(null);
    viewButtonSavePic = null;
    viewIvImg.setOnClickListener(null);
    viewIvImg = null;
  }
}
