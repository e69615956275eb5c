/*
 * Binds the footer holder's single TextView from the inflated footer view and releases it again on
 * unbind; the constructor looks the view up by id and fails if it is absent or of the wrong type.
 */
package com.renvolix.delivery.mvp.my.bill.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class BillDetailActivity$FooterViewHolder_ViewBinding implements Unbinder {
  private BillDetailActivity.FooterViewHolder target;

  public BillDetailActivity$FooterViewHolder_ViewBinding(BillDetailActivity.FooterViewHolder target,
      View source) {
    this.target = target;

    target.mCloseTv = Utils.findRequiredViewAsType(source, R.id.id_tv_open, "field 'mCloseTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BillDetailActivity.FooterViewHolder target = this.target;
    // Because target is cleared on the first unbind, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseTv = null;
  }
}
