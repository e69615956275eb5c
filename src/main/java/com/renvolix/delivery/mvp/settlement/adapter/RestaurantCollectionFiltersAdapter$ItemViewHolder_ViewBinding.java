/*
 * Binds the single filter-name TextView of a filter row to its holder and clears it on unbind.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestaurantCollectionFiltersAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RestaurantCollectionFiltersAdapter.ItemViewHolder target;

  /**
   * Throws with the field name if tv_filter_name is missing or is not a TextView.
   */
  public RestaurantCollectionFiltersAdapter$ItemViewHolder_ViewBinding(
      RestaurantCollectionFiltersAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'tvFilterName'", TextView.class);
  }

  /**
   * A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    RestaurantCollectionFiltersAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterName = null;
  }
}
