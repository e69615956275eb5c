/*
 * Binds the footer holder's hk and remark views from an inflated footer view into the holder's
 * fields, and clears them again on unbind.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

/**
 * ButterKnife.bind(holder, view) finds this class by the holder's binary name plus "_ViewBinding",
 * so this class name must follow the inner class name.
 */
public class OutOrderDetailActivity$HKViewHolder_ViewBinding implements Unbinder {
  private OutOrderDetailActivity.HKViewHolder target;

  public OutOrderDetailActivity$HKViewHolder_ViewBinding(OutOrderDetailActivity.HKViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type, so a layout change fails at bind time.
    target.llHk = Utils.findRequiredViewAsType(source, R.id.ll_hk, "field 'llHk'", LinearLayout.class);
    target.recyclerViewHk = Utils.findRequiredViewAsType(source, R.id.recyclerView_hk, "field 'recyclerViewHk'", RecyclerView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    OutOrderDetailActivity.HKViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHk = null;
    target.recyclerViewHk = null;
    target.llRemark = null;
    target.tvRemark = null;
  }
}
