/*
 * Connects the seven views of an editable rest-list row to a RouteRestEditAdapter.ViewHolder and
 * disconnects them. Each id is looked up under source, with a type check for every field except
 * the plain View endDivider. unbind nulls target first, so only the first call succeeds and any
 * later call throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.my.route.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class RouteRestEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RouteRestEditAdapter.ViewHolder target;

  public RouteRestEditAdapter$ViewHolder_ViewBinding(RouteRestEditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These are the same ids RouteRestAdapter's binding uses, since both adapters inflate the same
    // item layout.
    target.layout = Utils.findRequiredViewAsType(source, R.id.id_layout, "field 'layout'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.id_checkbox, "field 'checkBox'", CheckBox.class);
    target.phont = Utils.findRequiredViewAsType(source, R.id.id_photo, "field 'phont'", QMUIRadiusImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mLayoutMove = Utils.findRequiredViewAsType(source, R.id.id_layout_move, "field 'mLayoutMove'", RelativeLayout.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.id_index, "field 'index'", TextView.class);
    target.endDivider = Utils.findRequiredView(source, R.id.id_end_divider, "field 'endDivider'");
  }

  @Override
  public void unbind() {
    RouteRestEditAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.checkBox = null;
    target.phont = null;
    target.name = null;
    target.mLayoutMove = null;
    target.index = null;
    target.endDivider = null;
  }
}
