/*
 * Connects MyAdapter.ViewHolder's view fields to the views in an inflated row. The constructor
 * looks each view up by id inside source and writes it into the holder, and unbind clears the same
 * fields. Every lookup is required, so a layout missing any of these ids fails at bind time rather
 * than leaving a null field.
 */
package com.renvolix.delivery.mvp.my.group.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class MyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAdapter.ViewHolder target;

  @UiThread
  public MyAdapter$ViewHolder_ViewBinding(MyAdapter.ViewHolder target, View source) {
    this.target = target;

    // When the id is absent or the view has another type, findRequiredViewAsType throws, and the
    // quoted field text appears in its message.
    target.layout = Utils.findRequiredViewAsType(source, R.id.id_layout, "field 'layout'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.id_checkbox, "field 'checkBox'", CheckBox.class);
    target.phont = Utils.findRequiredViewAsType(source, R.id.id_photo, "field 'phont'", QMUIRadiusImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mLayoutMove = Utils.findRequiredViewAsType(source, R.id.id_layout_move, "field 'mLayoutMove'", RelativeLayout.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.id_index, "field 'index'", TextView.class);
    // endDivider is a plain View, so only its presence is checked, not its type.
    target.endDivider = Utils.findRequiredView(source, R.id.id_end_divider, "field 'endDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws; each binding can be unbound
    // once.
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
