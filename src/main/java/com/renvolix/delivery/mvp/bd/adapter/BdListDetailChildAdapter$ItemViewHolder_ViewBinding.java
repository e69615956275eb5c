/*
 * Binds the type-name and count text views of a BdListDetailChildAdapter row to its holder, and
 * sets them back to null in unbind. A second unbind throws because the target is cleared first.
 */
package com.renvolix.delivery.mvp.bd.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class BdListDetailChildAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BdListDetailChildAdapter.ItemViewHolder target;

  public BdListDetailChildAdapter$ItemViewHolder_ViewBinding(
      BdListDetailChildAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // This throws, naming the field, if tv_tb_name is missing from the row or is not a TextView.
    target.tv_tb_name = Utils.findRequiredViewAsType(source, R.id.tv_tb_name, "field 'tv_tb_name'", TextView.class);
    target.tv_store_num = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tv_store_num'", TextView.class);
  }

  @Override
  public void unbind() {
    BdListDetailChildAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tb_name = null;
    target.tv_store_num = null;
  }
}
