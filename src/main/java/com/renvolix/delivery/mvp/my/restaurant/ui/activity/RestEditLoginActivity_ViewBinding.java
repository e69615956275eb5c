/*
 * Butter Knife binding for RestEditLoginActivity: the constructor finds the phone field and the
 * save button by id, and routes button clicks to the activity's onClick through a debouncing
 * listener. unbind clears the field and detaches the listener, and may run only once.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestEditLoginActivity_ViewBinding implements Unbinder {
  private RestEditLoginActivity target;

  /**
   * Holds the save button so unbind can remove its click listener.
   */
  private View view2131297625;

  public RestEditLoginActivity_ViewBinding(RestEditLoginActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RestEditLoginActivity_ViewBinding(final RestEditLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_tv_right, "method 'onClick'");
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RestEditLoginActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputPhone = null;

    view2131297625.setOnClickListener(null);
    view2131297625 = null;
  }
}
