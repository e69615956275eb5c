/*
 * Looks up the five views of a device-list row by id and stores them in the fields of
 * BlueListViewAdapter.ItemViewHolder, then nulls those fields on unbind. If a required view is
 * missing or has another type, the lookup fails with an exception that names the field.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class BlueListViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BlueListViewAdapter.ItemViewHolder target;

  public BlueListViewAdapter$ItemViewHolder_ViewBinding(BlueListViewAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mName'", TextView.class);
    target.mSubName = Utils.findRequiredViewAsType(source, R.id.id_sub_name, "field 'mSubName'", TextView.class);
    target.mSelector = Utils.findRequiredViewAsType(source, R.id.id_selector, "field 'mSelector'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.id_divider, "field 'mDivider'");
    target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.id_layout_more, "field 'mLayoutMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are released, so calling unbind a second time throws
    // IllegalStateException.
    BlueListViewAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mSubName = null;
    target.mSelector = null;
    target.mDivider = null;
    target.mLayoutMore = null;
  }
}
