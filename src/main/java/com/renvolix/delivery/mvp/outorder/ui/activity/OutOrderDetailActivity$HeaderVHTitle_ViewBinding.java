/*
 * Binds HeaderVHTitle's single title TextView from one header view and clears it on unbind; each
 * inflated title header gets its own instance.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class OutOrderDetailActivity$HeaderVHTitle_ViewBinding implements Unbinder {
  private OutOrderDetailActivity.HeaderVHTitle target;

  public OutOrderDetailActivity$HeaderVHTitle_ViewBinding(OutOrderDetailActivity.HeaderVHTitle target,
      View source) {
    this.target = target;

    // Two separate title headers share this id, and each binding resolves it only inside its own
    // source view.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OutOrderDetailActivity.HeaderVHTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
