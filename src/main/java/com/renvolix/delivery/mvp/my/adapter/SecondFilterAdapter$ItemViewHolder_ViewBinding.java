/*
 * Binds the row holder's type label and divider line to views found in an inflated row, failing
 * when a required view is absent; unbind releases them.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class SecondFilterAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SecondFilterAdapter.ItemViewHolder target;

  public SecondFilterAdapter$ItemViewHolder_ViewBinding(SecondFilterAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.id_tv_type, "field 'tvType'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    SecondFilterAdapter.ItemViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.line = null;
  }
}
