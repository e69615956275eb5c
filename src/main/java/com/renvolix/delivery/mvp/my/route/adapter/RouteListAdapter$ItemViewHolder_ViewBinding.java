/*
 * Binds the three views of one route-list row onto a RouteListAdapter.ItemViewHolder and later
 * releases them. The constructor finds each id under source and stores the view in the matching
 * holder field. unbind nulls the same fields and can succeed only once, because a second call
 * finds target already null and throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.my.route.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.google.android.flexbox.FlexboxLayout;

public class RouteListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RouteListAdapter.ItemViewHolder target;

  public RouteListAdapter$ItemViewHolder_ViewBinding(RouteListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mRouteName = Utils.findRequiredViewAsType(source, R.id.route_name, "field 'mRouteName'", TextView.class);
    target.mDeliveryBox = Utils.findRequiredViewAsType(source, R.id.deliveryman_box, "field 'mDeliveryBox'", FlexboxLayout.class);
    // mNoDel is typed as a plain View, so no type check is made for it.
    target.mNoDel = Utils.findRequiredView(source, R.id.notice_no_del, "field 'mNoDel'");
  }

  @Override
  public void unbind() {
    RouteListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRouteName = null;
    target.mDeliveryBox = null;
    target.mNoDel = null;
  }
}
