/*
 * Looks up the single tvTitle TextView of a DialogYWZGListAdapter row when constructed and nulls
 * it on unbind. A second unbind call throws IllegalStateException because the target has already
 * been cleared.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DialogYWZGListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DialogYWZGListAdapter.ItemViewHolder target;

  public DialogYWZGListAdapter$ItemViewHolder_ViewBinding(DialogYWZGListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogYWZGListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
