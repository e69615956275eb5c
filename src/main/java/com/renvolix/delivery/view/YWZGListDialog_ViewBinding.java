/*
 * Binds four YWZGListDialog view fields to the views with matching ids, found under the dialog
 * window's decor view or a given root, and clears those fields again on unbind.
 */
package com.renvolix.delivery.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class YWZGListDialog_ViewBinding implements Unbinder {
  private YWZGListDialog target;

  public YWZGListDialog_ViewBinding(YWZGListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public YWZGListDialog_ViewBinding(YWZGListDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // contain all four.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    YWZGListDialog target = this.target;
    // A second unbind throws instead of doing nothing, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
