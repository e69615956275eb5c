/*
 * Binds the six views of a BDRestAdapter row to the holder's fields by id: the type container,
 * image, name, add and delete icons, and the nested list. unbind nulls all six so the holder drops
 * its view references. Each lookup throws if item_bd_md lacks the id or if the view's class
 * differs from the field's type.
 */
package com.renvolix.delivery.mvp.bd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class BDRestAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BDRestAdapter.ItemViewHolder target;

  @UiThread
  public BDRestAdapter$ItemViewHolder_ViewBinding(BDRestAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // ll_type is the container that BDRestAdapter shows or hides depending on whether the
    // restaurant has any types.
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BDRestAdapter.ItemViewHolder target = this.target;
    // Guards against a second unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_type = null;
    target.img = null;
    target.tvName = null;
    target.ivAdd = null;
    target.ivDel = null;
    target.recyclerView = null;
  }
}
