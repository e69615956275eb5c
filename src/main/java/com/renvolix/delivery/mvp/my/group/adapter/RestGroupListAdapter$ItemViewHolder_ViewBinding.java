/*
 * Fills RestGroupListAdapter.ItemViewHolder's name, description and more-area fields from a row
 * view by id, and unbind sets them back to null. Each lookup is required and typed, so a missing
 * or wrongly typed view fails immediately. A second unbind throws, because the first one clears
 * target.
 */
package com.renvolix.delivery.mvp.my.group.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestGroupListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestGroupListAdapter.ItemViewHolder target;

  @UiThread
  public RestGroupListAdapter$ItemViewHolder_ViewBinding(RestGroupListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mName'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.id_desc, "field 'mDesc'", TextView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.id_more, "field 'mMore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestGroupListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mDesc = null;
    target.mMore = null;
  }
}
