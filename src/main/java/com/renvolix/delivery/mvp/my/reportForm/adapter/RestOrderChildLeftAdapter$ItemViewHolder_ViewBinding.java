/*
 * Binds the tvName field of RestOrderChildLeftAdapter.ItemViewHolder to the view with id tv_name,
 * and unbind clears it once.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestOrderChildLeftAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestOrderChildLeftAdapter.ItemViewHolder target;

  public RestOrderChildLeftAdapter$ItemViewHolder_ViewBinding(
      RestOrderChildLeftAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException when tv_name is missing from source or is not an
    // AppCompatTextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RestOrderChildLeftAdapter.ItemViewHolder target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
