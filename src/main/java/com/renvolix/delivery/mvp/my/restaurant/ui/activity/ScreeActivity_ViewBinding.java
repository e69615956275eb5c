/*
 * Binds ScreeActivity's outer frame container to mLayoutScree and routes its clicks to the
 * activity's onClick through a debouncing listener. unbind may run once; it clears the field and
 * removes the listener.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class ScreeActivity_ViewBinding implements Unbinder {
  private ScreeActivity target;

  private View view2131298139;

  public ScreeActivity_ViewBinding(ScreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScreeActivity_ViewBinding(final ScreeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.out_container, "field 'mLayoutScree' and method 'onClick'");
    // castView checks that the found view is a FrameLayout, and if not it fails with the field
    // name in the message.
    target.mLayoutScree = Utils.castView(view, R.id.out_container, "field 'mLayoutScree'", FrameLayout.class);
    view2131298139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScreeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutScree = null;

    // Removing the listener breaks the link from the container view back to the activity.
    view2131298139.setOnClickListener(null);
    view2131298139 = null;
  }
}
