/*
 * Binds the three text views of the add-complete screen into RestAddCompleteActivity fields and
 * sends taps on its two navigation buttons to the activity's onClick. unbind clears both and can
 * run only once.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestAddCompleteActivity_ViewBinding implements Unbinder {
  private RestAddCompleteActivity target;

  /**
   * id_to_last button, kept so unbind can remove its listener.
   */
  private View view2131297374;

  /**
   * id_to_next button, kept for the same reason.
   */
  private View view2131297375;

  public RestAddCompleteActivity_ViewBinding(RestAddCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestAddCompleteActivity_ViewBinding(final RestAddCompleteActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if an id is missing or is not a TextView, so the layout set in
    // createView must contain all three.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.id_img, "field 'mImg'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'mTitle'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.id_sub_title, "field 'mSubTitle'", TextView.class);
    // Both buttons call the same onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.id_to_last, "method 'onClick'");
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_to_next, "method 'onClick'");
    view2131297375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestAddCompleteActivity target = this.target;
    // A null target means unbind has already run, so repeating it fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mTitle = null;
    target.mSubTitle = null;

    // Removing the listeners drops their references to the activity.
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131297375.setOnClickListener(null);
    view2131297375 = null;
  }
}
