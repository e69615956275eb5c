/*
 * Binds the tvName and recyclerView fields of RestOrderLeftAdapter.ItemViewHolder to the views
 * tv_rest_name and recyclerView. unbind nulls both fields once and throws on any later call.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestOrderLeftAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestOrderLeftAdapter.ItemViewHolder target;

  public RestOrderLeftAdapter$ItemViewHolder_ViewBinding(
      RestOrderLeftAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_rest_name, "field 'tvName'", AppCompatTextView.class);
    // The nested RecyclerView must exist with this id and type, or construction throws
    // IllegalStateException.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RestOrderLeftAdapter.ItemViewHolder target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recyclerView = null;
  }
}
