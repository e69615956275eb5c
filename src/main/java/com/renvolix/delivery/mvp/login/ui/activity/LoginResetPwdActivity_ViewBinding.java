/*
 * Binds the five view fields of LoginResetPwdActivity from the given root view and routes clicks
 * on the login and show-password views to target.onClick. The two clickable views are also kept
 * here so that unbind can detach their listeners. unbind then clears the fields and throws if it
 * is called twice.
 */
package com.renvolix.delivery.mvp.login.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class LoginResetPwdActivity_ViewBinding implements Unbinder {
  private LoginResetPwdActivity target;

  private View mLoginView;

  private View mShowPwdView;

  /**
   * Searches the whole window by using the decor view as the root.
   */
  public LoginResetPwdActivity_ViewBinding(LoginResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginResetPwdActivity_ViewBinding(final LoginResetPwdActivity target, View source) {
    this.target = target;

    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.id_et_pwd, "field 'mEtPwd'", EditText.class);
    // The same instance serves as the field and the click source, so taps reach onClick carrying
    // the id_login view.
    View view = Utils.findRequiredView(source, R.id.id_login, "field 'mBtLogin' and method 'onClick'");
    target.mBtLogin = Utils.castView(view, R.id.id_login, "field 'mBtLogin'", TextView.class);
    mLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_show_pwd, "field 'mTvShowPwd' and method 'onClick'");
    target.mTvShowPwd = Utils.castView(view, R.id.id_show_pwd, "field 'mTvShowPwd'", TextView.class);
    mShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPwd = Utils.findRequiredViewAsType(source, R.id.id_tv_pwd, "field 'mTvPwd'", TextView.class);
    target.mEditView1 = Utils.findRequiredView(source, R.id.id_edit_text1, "field 'mEditView1'");
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, which marks the
    // binding as cleared.
    LoginResetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPwd = null;
    target.mBtLogin = null;
    target.mTvShowPwd = null;
    target.mTvPwd = null;
    target.mEditView1 = null;

    // Removes the listeners, which reach the activity through the captured target.
    mLoginView.setOnClickListener(null);
    mLoginView = null;
    mShowPwdView.setOnClickListener(null);
    mShowPwdView = null;
  }
}
