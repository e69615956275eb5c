/*
 * Connects the image, name and NumberEditor views of one BDRestChildAdapter row to the holder's
 * fields by id, and clears them on unbind. editor_num must be a NumberEditor in item_child_bd_md,
 * or the lookup throws when the holder is constructed.
 */
package com.renvolix.delivery.mvp.bd.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.NumberEditor;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class BDRestChildAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BDRestChildAdapter.ItemViewHolder target;

  @UiThread
  public BDRestChildAdapter$ItemViewHolder_ViewBinding(BDRestChildAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.editorNum = Utils.findRequiredViewAsType(source, R.id.editor_num, "field 'editorNum'", NumberEditor.class);
  }

  @Override
  public void unbind() {
    BDRestChildAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind throws instead of clearing twice.
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.editorNum = null;
  }
}
