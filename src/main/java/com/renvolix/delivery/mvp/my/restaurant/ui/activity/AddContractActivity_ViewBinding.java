/*
 * Connects AddContractActivity's fields to views in its layout and routes taps on the id_tv_right
 * view to onClick through a debounced listener; unbind reverses this and may run only once.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class AddContractActivity_ViewBinding implements Unbinder {
  private AddContractActivity target;

  private View view7f090559;

  public AddContractActivity_ViewBinding(AddContractActivity target) {
    // The one-argument form looks views up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddContractActivity_ViewBinding(final AddContractActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if a view is missing or of another type, so the layout needs all four
    // ids.
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", EditText.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_tv_right, "method 'onClick'");
    view7f090559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddContractActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mInputName = null;
    target.mInputPhone = null;

    // Removing the listener drops the view's reference back to the activity.
    view7f090559.setOnClickListener(null);
    view7f090559 = null;
  }
}
