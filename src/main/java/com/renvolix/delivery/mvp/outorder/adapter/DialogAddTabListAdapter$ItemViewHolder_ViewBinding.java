/*
 * Connects a DialogAddTabListAdapter.ItemViewHolder to its row: the constructor finds the select
 * image and the title text by id and assigns them to the holder, and unbind nulls them again.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DialogAddTabListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DialogAddTabListAdapter.ItemViewHolder target;

  public DialogAddTabListAdapter$ItemViewHolder_ViewBinding(DialogAddTabListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogAddTabListAdapter.ItemViewHolder target = this.target;
    // Throws on a repeated unbind because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvTitle = null;
  }
}
