/*
 * Wires each annotated field of a restaurant-picker row holder to its view inside one inflated
 * row, and clears those fields again on unbind. All lookups use ButterKnife's required-view
 * helpers, so a layout that lacks a listed id or holds a view of another type fails as soon as the
 * row is bound, not on first use.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class SelRestAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private SelRestAdapter.ItemViewHolder target;

  public SelRestAdapter$ItemViewHolder_ViewBinding(SelRestAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.id_photo, "field 'img'", QMUIRadiusImageView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.id_settlement_icon, "field 'mIcon'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.id_layout_item, "field 'itemLayout'", RelativeLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.id_checkbox, "field 'checkbox'", CheckBox.class);
    // The divider is kept as a plain View, so no type check is applied to it.
    target.divider = Utils.findRequiredView(source, R.id.id_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    SelRestAdapter.ItemViewHolder target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.mIcon = null;
    target.name = null;
    target.catalog = null;
    target.itemLayout = null;
    target.checkbox = null;
    target.divider = null;
  }
}
