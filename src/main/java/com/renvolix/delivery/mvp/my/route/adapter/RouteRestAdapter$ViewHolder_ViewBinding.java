/*
 * Attaches the seven views of a rest-list row to a RouteRestAdapter.ViewHolder and detaches them
 * again. The constructor finds each id under source and checks the view's type for every field
 * except endDivider, which is a plain View. unbind clears target before nulling the fields. A
 * second call therefore throws IllegalStateException instead of touching a released holder.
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

public class RouteRestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RouteRestAdapter.ViewHolder target;

  public RouteRestAdapter$ViewHolder_ViewBinding(RouteRestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Only layout is public in ViewHolder. The other fields are package-private and reachable
    // because this class shares the adapter's package.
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
    RouteRestAdapter.ViewHolder target = this.target;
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
