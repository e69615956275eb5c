/*
 * Looks up the footer views of DeliveryPrintPreviewActivity's print preview by id and assigns them
 * to the fields of a FooterViewHolder, then clears those fields again on unbind. The constructor
 * does the binding, and unbind may run only once per instance.
 */
package com.renvolix.delivery.mvp.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DeliveryPrintPreviewActivity$FooterViewHolder_ViewBinding implements Unbinder {
  private DeliveryPrintPreviewActivity.FooterViewHolder target;

  public DeliveryPrintPreviewActivity$FooterViewHolder_ViewBinding(
      DeliveryPrintPreviewActivity.FooterViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class; the quoted
    // field name is used in the error message if a required view is missing.
    target.mImgSign = Utils.findRequiredViewAsType(source, R.id.id_img_sign, "field 'mImgSign'", ImageView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.llQrcode = Utils.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'llQrcode'", LinearLayout.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.ivWxskm = Utils.findRequiredViewAsType(source, R.id.iv_wxskm, "field 'ivWxskm'", ImageView.class);
    target.tvSkm = Utils.findRequiredViewAsType(source, R.id.tv_skm, "field 'tvSkm'", TextView.class);
    target.tvSignContent = Utils.findRequiredViewAsType(source, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryPrintPreviewActivity.FooterViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSign = null;
    target.llCode = null;
    target.llQrcode = null;
    target.ivQrcode = null;
    target.ivWxskm = null;
    target.tvSkm = null;
    target.tvSignContent = null;
  }
}
