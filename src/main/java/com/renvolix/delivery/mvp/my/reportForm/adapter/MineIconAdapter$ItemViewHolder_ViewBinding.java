/*
 * Connects the dot view, icon and label of a MineIconAdapter row to the holder's fields and nulls
 * them on unbind, which may be called only once per binding.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class MineIconAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MineIconAdapter.ItemViewHolder target;

  public MineIconAdapter$ItemViewHolder_ViewBinding(MineIconAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // viewDot is looked up as a plain View, so any view class with id view_dot is accepted; the
    // other two lookups require an ImageView and a TextView.
    target.viewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    MineIconAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDot = null;
    target.ivIcon = null;
    target.tvName = null;
  }
}
