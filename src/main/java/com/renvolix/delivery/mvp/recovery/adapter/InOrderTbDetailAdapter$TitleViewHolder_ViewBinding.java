/*
 * Binds the views of one InOrderTbDetailAdapter.TitleViewHolder, the header row of that adapter.
 * The constructor resolves each id in the header view to a TextView and stores it in the matching
 * holder field. unbind nulls every field again and may be called only once per binding.
 */
package com.renvolix.delivery.mvp.recovery.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class InOrderTbDetailAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private InOrderTbDetailAdapter.TitleViewHolder target;

  public InOrderTbDetailAdapter$TitleViewHolder_ViewBinding(InOrderTbDetailAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the header layout lacks the id or the view is not a TextView; the
    // quoted field name appears in that message.
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.id_tb_name, "field 'mTvTypeName'", TextView.class);
    target.mTvTypeNum = Utils.findRequiredViewAsType(source, R.id.id_tv_tb_num, "field 'mTvTypeNum'", TextView.class);
    target.mTvNum1 = Utils.findRequiredViewAsType(source, R.id.id_num1, "field 'mTvNum1'", TextView.class);
    target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.id_num2, "field 'mTvNum2'", TextView.class);
    target.mTvNum3 = Utils.findRequiredViewAsType(source, R.id.id_num3, "field 'mTvNum3'", TextView.class);
    target.mTvNum4 = Utils.findRequiredViewAsType(source, R.id.id_num4, "field 'mTvNum4'", TextView.class);
    target.mTvNum5 = Utils.findRequiredViewAsType(source, R.id.id_num5, "field 'mTvNum5'", TextView.class);
    target.mTvAllNum = Utils.findRequiredViewAsType(source, R.id.id_tb_out_num, "field 'mTvAllNum'", TextView.class);
  }

  @Override
  public void unbind() {
    InOrderTbDetailAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the null check above and throws
    // IllegalStateException.
    this.target = null;

    target.mTvTypeName = null;
    target.mTvTypeNum = null;
    target.mTvNum1 = null;
    target.mTvNum2 = null;
    target.mTvNum3 = null;
    target.mTvNum4 = null;
    target.mTvNum5 = null;
    target.mTvAllNum = null;
  }
}
