/*
 * Binds UpdateReMarkActivity's edit box, notice view and counter view, and routes taps on the save
 * view into target.onClick. unbind clears the fields and detaches the listener. A missing id or a
 * wrong view type fails while the constructor runs.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class UpdateReMarkActivity_ViewBinding implements Unbinder {
  private UpdateReMarkActivity target;

  private View view2131297625;

  /**
   * Searches under the window's decor view, so binding has to follow setContentView.
   */
  public UpdateReMarkActivity_ViewBinding(UpdateReMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateReMarkActivity_ViewBinding(final UpdateReMarkActivity target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.id_edit, "field 'mEditText'", EditText.class);
    target.mNotice = Utils.findRequiredViewAsType(source, R.id.id_notice, "field 'mNotice'", TextView.class);
    target.mFormat = Utils.findRequiredViewAsType(source, R.id.id_format, "field 'mFormat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_tv_right, "method 'onClick'");
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateReMarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The first unbind clears target, so a repeated call throws.
    this.target = null;

    target.mEditText = null;
    target.mNotice = null;
    target.mFormat = null;

    view2131297625.setOnClickListener(null);
    view2131297625 = null;
  }
}
