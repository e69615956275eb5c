/*
 * Fills PhoneCode's nine annotated fields from its view tree: four code text views, four underline
 * views and the EditText. Every lookup is required, so a layout missing any of these ids fails
 * while the binding is built. unbind clears the fields once and throws IllegalStateException on a
 * second call.
 */
package com.renvolix.delivery.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class PhoneCode_ViewBinding implements Unbinder {
  private PhoneCode target;

  public PhoneCode_ViewBinding(PhoneCode target) {
    // Searches the PhoneCode itself, which holds the inflated layout.
    this(target, target);
  }

  public PhoneCode_ViewBinding(PhoneCode target, View source) {
    this.target = target;

    target.tv_code1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tv_code1'", TextView.class);
    target.tv_code2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tv_code2'", TextView.class);
    target.tv_code3 = Utils.findRequiredViewAsType(source, R.id.tv_code3, "field 'tv_code3'", TextView.class);
    target.tv_code4 = Utils.findRequiredViewAsType(source, R.id.tv_code4, "field 'tv_code4'", TextView.class);
    // Underline views stay plain Views, since only their background colour is set.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v4 = Utils.findRequiredView(source, R.id.v4, "field 'v4'");
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
  }

  @Override
  public void unbind() {
    PhoneCode target = this.target;
    // The nulled target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_code1 = null;
    target.tv_code2 = null;
    target.tv_code3 = null;
    target.tv_code4 = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.et_code = null;
  }
}
