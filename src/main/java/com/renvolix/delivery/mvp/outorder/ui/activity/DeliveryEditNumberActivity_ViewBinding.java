/*
 * Binds the edit field and two labels of DeliveryEditNumberActivity and wires the sure and cancel
 * buttons to its onClick method, which tells them apart by view id. A missing view or a wrong type
 * throws while binding. The two button views are kept so that unbind can remove their debouncing
 * listeners. unbind runs once; a second call throws an IllegalStateException.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class DeliveryEditNumberActivity_ViewBinding implements Unbinder {
  private DeliveryEditNumberActivity target;

  private View sureView;

  private View cancelView;

  public DeliveryEditNumberActivity_ViewBinding(DeliveryEditNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryEditNumberActivity_ViewBinding(final DeliveryEditNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.id_edit_text, "field 'mEditText'", EditText.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'mName'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.id_name_number, "field 'mNumber'", TextView.class);
    // This view has no field of its own; it is looked up only to attach a click handler.
    view = Utils.findRequiredView(source, R.id.id_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryEditNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mName = null;
    target.mNumber = null;

    // Removing the listener drops the reference that the anonymous class holds to the activity
    // through the captured target.
    sureView.setOnClickListener(null);
    sureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
