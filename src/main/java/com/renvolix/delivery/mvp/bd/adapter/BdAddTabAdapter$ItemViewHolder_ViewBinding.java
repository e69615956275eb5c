/*
 * Assigns the selection icon and title views of a BdAddTabAdapter row to its holder by id, and
 * clears both on unbind. Both lookups throw if item_dialog_check lacks the id or holds a different
 * view type.
 */
package com.renvolix.delivery.mvp.bd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class BdAddTabAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BdAddTabAdapter.ItemViewHolder target;

  @UiThread
  public BdAddTabAdapter$ItemViewHolder_ViewBinding(BdAddTabAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BdAddTabAdapter.ItemViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvTitle = null;
  }
}
