/*
 * Binds the store row holder's number, name, unit, price, original stock, count input and
 * profit/loss views from an inflated row, failing when a required view is absent. unbind releases
 * every one of them.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class StoreManageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StoreManageAdapter.ItemViewHolder target;

  public StoreManageAdapter$ItemViewHolder_ViewBinding(StoreManageAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvYcl = Utils.findRequiredViewAsType(source, R.id.tv_ycl, "field 'tvYcl'", TextView.class);
    // The count field is the only editable view; it is looked up as an EditText rather than a
    // TextView.
    target.etPdl = Utils.findRequiredViewAsType(source, R.id.et_pdl, "field 'etPdl'", EditText.class);
    target.tvYkl = Utils.findRequiredViewAsType(source, R.id.tv_ykl, "field 'tvYkl'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreManageAdapter.ItemViewHolder target = this.target;
    // A repeated unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvName = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvYcl = null;
    target.etPdl = null;
    target.tvYkl = null;
  }
}
