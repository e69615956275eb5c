/*
 * Looks up the name, subtitle, selector, divider and more-button views of a printer row by id and
 * stores them in a PrintAdapter.ItemViewHolder. unbind nulls the same fields and may be called
 * only once.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class PrintAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; cleared by unbind so a second call is caught.
   */
  private PrintAdapter.ItemViewHolder target;

  public PrintAdapter$ItemViewHolder_ViewBinding(PrintAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mName'", TextView.class);
    target.mSubName = Utils.findRequiredViewAsType(source, R.id.id_sub_name, "field 'mSubName'", TextView.class);
    target.mSelector = Utils.findRequiredViewAsType(source, R.id.id_selector, "field 'mSelector'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.id_divider, "field 'mDivider'");
    target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.id_layout_more, "field 'mLayoutMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrintAdapter.ItemViewHolder target = this.target;
    // A second unbind throws rather than clearing an already released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mSubName = null;
    target.mSelector = null;
    target.mDivider = null;
    target.mLayoutMore = null;
  }
}
