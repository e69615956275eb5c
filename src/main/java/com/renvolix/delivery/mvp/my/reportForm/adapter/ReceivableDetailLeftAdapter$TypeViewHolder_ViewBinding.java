/*
 * Wires the sub-row holder of ReceivableDetailLeftAdapter. Its single AppCompatTextView is found
 * by id_name in the inflated row, and unbind clears it, throwing if the bindings were already
 * cleared.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class ReceivableDetailLeftAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private ReceivableDetailLeftAdapter.TypeViewHolder target;

  public ReceivableDetailLeftAdapter$TypeViewHolder_ViewBinding(ReceivableDetailLeftAdapter.TypeViewHolder target,
      View source) {
    this.target = target;

    // The view under id_name must be an AppCompatTextView, not just any TextView, or the lookup
    // throws.
    target.mTypeName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mTypeName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ReceivableDetailLeftAdapter.TypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeName = null;
  }
}
