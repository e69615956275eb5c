/*
 * Binds the five view fields of a label row holder to views found by id in its inflated layout,
 * and sets them back to null on unbind. Each lookup fails at once if the id is missing, and the
 * typed lookups also fail if the view has the wrong class. Unbind can run only once per binding
 * object.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestaurantLabelAdapter$LabelViewHolder_ViewBinding implements Unbinder {
  private RestaurantLabelAdapter.LabelViewHolder target;

  @UiThread
  public RestaurantLabelAdapter$LabelViewHolder_ViewBinding(RestaurantLabelAdapter.LabelViewHolder target,
      View source) {
    this.target = target;

    target.mViewRoot = Utils.findRequiredView(source, R.id.item_container, "field 'mViewRoot'");
    target.mContent = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mContent'", TextView.class);
    target.mButtonDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'mButtonDelete'", ImageView.class);
    target.mButtonAdd = Utils.findRequiredView(source, R.id.item_add, "field 'mButtonAdd'");
    target.mGap = Utils.findRequiredView(source, R.id.item_gap, "field 'mGap'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantLabelAdapter.LabelViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewRoot = null;
    target.mContent = null;
    target.mButtonDelete = null;
    target.mButtonAdd = null;
    target.mGap = null;
  }
}
