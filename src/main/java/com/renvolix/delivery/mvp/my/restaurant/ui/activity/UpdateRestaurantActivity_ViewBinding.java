/*
 * Connects UpdateRestaurantActivity to its layout. The constructor finds the three required views
 * and stores them in the activity's fields. It also routes clicks on id_tv_right to the activity's
 * onClick through a DebouncingOnClickListener, and unbind reverses all of this once.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class UpdateRestaurantActivity_ViewBinding implements Unbinder {
  private UpdateRestaurantActivity target;

  private View view7f090559;

  public UpdateRestaurantActivity_ViewBinding(UpdateRestaurantActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateRestaurantActivity_ViewBinding(final UpdateRestaurantActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the view is missing or has another type.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.id_edit, "field 'mEditText'", EditText.class);
    target.mNotice = Utils.findRequiredViewAsType(source, R.id.id_notice, "field 'mNotice'", TextView.class);
    target.mFormat = Utils.findRequiredViewAsType(source, R.id.id_format, "field 'mFormat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_tv_right, "method 'onClick'");
    // The clicked view is kept so unbind can detach its listener.
    view7f090559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateRestaurantActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mNotice = null;
    target.mFormat = null;

    view7f090559.setOnClickListener(null);
    view7f090559 = null;
  }
}
