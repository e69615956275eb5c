/*
 * Connects a LoginInputSmsActivity to its layout by storing the phone label, the code input and
 * the get-SMS button in the activity's fields, and unbind clears them again.
 */
package com.renvolix.delivery.mvp.login.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.PhoneCode;

public class LoginInputSmsActivity_ViewBinding implements Unbinder {
  private LoginInputSmsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View getSmsView;

  public LoginInputSmsActivity_ViewBinding(LoginInputSmsActivity target) {
    // Binds against the window's decor view, so the whole window content is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LoginInputSmsActivity_ViewBinding(final LoginInputSmsActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.mPhoneCode = Utils.findRequiredViewAsType(source, R.id.id_phone_code, "field 'mPhoneCode'", PhoneCode.class);
    // Throws an exception naming the field and the method if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.id_get_sms, "field 'mBtGetSms' and method 'onClick'");
    target.mBtGetSms = Utils.castView(view, R.id.id_get_sms, "field 'mBtGetSms'", TextView.class);
    getSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginInputSmsActivity target = this.target;
    // A second unbind call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.mPhoneCode = null;
    target.mBtGetSms = null;

    getSmsView.setOnClickListener(null);
    getSmsView = null;
  }
}
