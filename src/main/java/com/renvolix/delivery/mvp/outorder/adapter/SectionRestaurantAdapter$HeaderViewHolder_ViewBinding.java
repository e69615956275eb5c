/*
 * Fills a section header holder's three view fields by looking each up by id in the header view,
 * and fails at bind time if one is missing or of the wrong type. Unbind nulls them again so the
 * holder drops its view references.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class SectionRestaurantAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SectionRestaurantAdapter.HeaderViewHolder target;

  public SectionRestaurantAdapter$HeaderViewHolder_ViewBinding(SectionRestaurantAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.nearby = Utils.findRequiredView(source, R.id.nearby_summary, "field 'nearby'");
    target.nearbySummary = Utils.findRequiredViewAsType(source, R.id.summary_text, "field 'nearbySummary'", TextView.class);
    target.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionRestaurantAdapter.HeaderViewHolder target = this.target;
    // Target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nearby = null;
    target.nearbySummary = null;
    target.catalog = null;
  }
}
