/*
 * Links LoginForgetPwdActivity's fields to its layout's views by id and routes taps on the SMS
 * button to onClick. unbind undoes all of it.
 */
package com.renvolix.delivery.mvp.login.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class LoginForgetPwdActivity_ViewBinding implements Unbinder {
  private LoginForgetPwdActivity target;

  private View getSmsView;

  public LoginForgetPwdActivity_ViewBinding(LoginForgetPwdActivity target) {
    // Without an explicit root, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginForgetPwdActivity_ViewBinding(final LoginForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field if the id is absent or the view has the
    // wrong type.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.id_et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_get_sms, "field 'mBtGetSms' and method 'onClick'");
    target.mBtGetSms = Utils.castView(view, R.id.id_get_sms, "field 'mBtGetSms'", TextView.class);
    getSmsView = view;
    // The debouncing listener filters out rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCompete = Utils.findRequiredViewAsType(source, R.id.id_complete, "field 'mTvCompete'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEditView1 = Utils.findRequiredView(source, R.id.id_edit_text1, "field 'mEditView1'");
  }

  @Override
  public void unbind() {
    LoginForgetPwdActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mBtGetSms = null;
    target.mTvCompete = null;
    target.mTvPhone = null;
    target.mEditView1 = null;

    // Removing the listener keeps a late tap from reaching a destroyed activity.
    getSmsView.setOnClickListener(null);
    getSmsView = null;
  }
}
