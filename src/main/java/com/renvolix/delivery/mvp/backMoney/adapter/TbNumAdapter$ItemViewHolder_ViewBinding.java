/*
 * Binds the name and number TextViews of TbNumAdapter.ItemViewHolder from a row view by id and
 * later nulls both. unbind clears the holder reference first and throws if it is called a second
 * time.
 */
package com.renvolix.delivery.mvp.backMoney.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class TbNumAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TbNumAdapter.ItemViewHolder target;

  public TbNumAdapter$ItemViewHolder_ViewBinding(TbNumAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    TbNumAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNum = null;
  }
}
