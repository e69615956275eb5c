/*
 * Looks up the dialog's three views by id, checks their types and stores them in its fields, then
 * clears those fields on unbind.
 */
package com.renvolix.delivery.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class AddTablewareListDialog_ViewBinding implements Unbinder {
  private AddTablewareListDialog target;

  public AddTablewareListDialog_ViewBinding(AddTablewareListDialog target) {
    // Uses the dialog window's decor view as the root, so this only works after the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AddTablewareListDialog_ViewBinding(AddTablewareListDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    AddTablewareListDialog target = this.target;
    // A second unbind() fails, because the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
