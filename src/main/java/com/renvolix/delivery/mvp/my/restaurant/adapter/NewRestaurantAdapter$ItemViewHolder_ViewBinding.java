/*
 * Copies the three child views of a NewRestaurantAdapter row into the fields of its ItemViewHolder
 * by id, and clears them again in unbind. ButterKnife's findRequiredViewAsType throws if a view is
 * absent or has another type.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class NewRestaurantAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NewRestaurantAdapter.ItemViewHolder target;

  public NewRestaurantAdapter$ItemViewHolder_ViewBinding(NewRestaurantAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.idTitle = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'idTitle'", TextView.class);
    target.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewRestaurantAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idTitle = null;
    target.catalog = null;
    target.recyclerView = null;
  }
}
