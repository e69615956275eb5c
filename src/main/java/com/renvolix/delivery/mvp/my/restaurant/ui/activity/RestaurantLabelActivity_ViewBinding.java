/*
 * Butter Knife binding that finds the four annotated views of RestaurantLabelActivity in a source
 * view and clears them on unbind.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestaurantLabelActivity_ViewBinding implements Unbinder {
  private RestaurantLabelActivity target;

  public RestaurantLabelActivity_ViewBinding(RestaurantLabelActivity target) {
    // With no explicit source, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RestaurantLabelActivity_ViewBinding(RestaurantLabelActivity target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing or the view has the wrong type.
    target.mRootView = Utils.findRequiredView(source, R.id.page_container, "field 'mRootView'");
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.id_sub_title, "field 'mSubTitle'", TextView.class);
    target.mSelectedLabelBox = Utils.findRequiredViewAsType(source, R.id.selected_label_box, "field 'mSelectedLabelBox'", RecyclerView.class);
    target.mAllLabelBox = Utils.findRequiredViewAsType(source, R.id.all_label_box, "field 'mAllLabelBox'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RestaurantLabelActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mSubTitle = null;
    target.mSelectedLabelBox = null;
    target.mAllLabelBox = null;
  }
}
