/*
 * Binds RestGroupEditActivity's five view fields from the layout. Clicks on the cancel and sure
 * views are sent to its onClick through debouncing listeners, and those two views are kept so
 * unbind can remove the listeners. unbind clears the fields and listeners once; a second call
 * throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.my.group.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class RestGroupEditActivity_ViewBinding implements Unbinder {
  private RestGroupEditActivity target;

  private View cancelClickView;

  private View sureClickView;

  public RestGroupEditActivity_ViewBinding(RestGroupEditActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RestGroupEditActivity_ViewBinding(final RestGroupEditActivity target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.id_group_name, "field 'mEditText'", EditText.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.id_cancel, "field 'mCancel'", TextView.class);
    cancelClickView = view;
    // A debouncing listener ignores a second click that arrives before the first has been
    // dispatched. A quick double tap on sure therefore yields one onClick and one presenter call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sure, "field 'mSure' and method 'onClick'");
    target.mSure = Utils.castView(view, R.id.id_sure, "field 'mSure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.id_name_number, "field 'mNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    RestGroupEditActivity target = this.target;
    // The target is nulled first, so this check catches any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mName = null;
    target.mCancel = null;
    target.mSure = null;
    target.mNumber = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
