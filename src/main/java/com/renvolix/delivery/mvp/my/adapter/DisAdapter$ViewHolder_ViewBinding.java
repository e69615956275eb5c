/*
 * Finds the name TextView and the divider view of a DisAdapter.ViewHolder by id when the holder is
 * constructed, and nulls both on unbind. The divider is looked up as a plain View, so any view
 * type with that id is accepted; unbind can run only once and throws on a repeat call.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DisAdapter.ViewHolder target;

  public DisAdapter$ViewHolder_ViewBinding(DisAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mDisName = Utils.findRequiredViewAsType(source, R.id.dis_name, "field 'mDisName'", TextView.class);
    target.mDivideLine = Utils.findRequiredView(source, R.id.divider_line, "field 'mDivideLine'");
  }

  @Override
  public void unbind() {
    DisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDisName = null;
    target.mDivideLine = null;
  }
}
