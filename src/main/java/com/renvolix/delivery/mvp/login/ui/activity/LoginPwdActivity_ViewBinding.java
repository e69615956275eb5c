/*
 * Connects LoginPwdActivity to its layout. The constructor looks up each required view in the
 * source hierarchy by id, writes it into the activity's fields, and attaches click listeners that
 * all forward to the single target.onClick method. The eight clickable views are also kept in this
 * object's own fields. Four of them (the left view and the three issue views) have no activity
 * field, and unbind needs a reference to every one to detach its listener. unbind clears the
 * activity's view fields and all listeners, and calling it a second time throws.
 */
package com.renvolix.delivery.mvp.login.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.util.SlowScrollView;

public class LoginPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private LoginPwdActivity target;

  /**
   * Each of these View fields is held only so unbind can remove its click listener; where the
   * activity also has a field for the view, both point at the same instance.
   */
  private View mSmsLoginView;

  private View mShowPwdView;

  private View mGetSmsView;

  private View mForgetPwdView;

  private View mLeftView;

  private View mUserIssueView;

  private View mUserPrivateIssueView;

  private View mIssueView;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * activity window.
   */
  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing, and the typed variants also throw if the
    // view is not of the given class; the quoted string names the field in that error message.
    target.mLayoutIssue = Utils.findRequiredViewAsType(source, R.id.id_layout_issue, "field 'mLayoutIssue'", RelativeLayout.class);
    target.mRbIssue = Utils.findRequiredViewAsType(source, R.id.id_rb_issue, "field 'mRbIssue'", RadioButton.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.id_et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.id_et_pwd, "field 'mEtPwd'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvPwd = Utils.findRequiredViewAsType(source, R.id.id_tv_pwd, "field 'mTvPwd'", TextView.class);
    // Looked up once as a plain View and then cast for the field, so the field and the click
    // listener share one instance.
    view = Utils.findRequiredView(source, R.id.id_tv_sms_login, "field 'mTvSmsLogin' and method 'onClick'");
    target.mTvSmsLogin = Utils.castView(view, R.id.id_tv_sms_login, "field 'mTvSmsLogin'", TextView.class);
    mSmsLoginView = view;
    // The debounced listener drops rapid repeat taps before they reach target.onClick, which
    // receives the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPhoneComplete = Utils.findRequiredViewAsType(source, R.id.id_notice_complete, "field 'mTvPhoneComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_show_pwd, "field 'mTvShowPwd' and method 'onClick'");
    target.mTvShowPwd = Utils.castView(view, R.id.id_show_pwd, "field 'mTvShowPwd'", TextView.class);
    mShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mBtLogin is bound to the id_get_sms view, so its clicks arrive at onClick with that id.
    view = Utils.findRequiredView(source, R.id.id_get_sms, "field 'mBtLogin' and method 'onClick'");
    target.mBtLogin = Utils.castView(view, R.id.id_get_sms, "field 'mBtLogin'", TextView.class);
    mGetSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_forget_pwd, "field 'mTvForgetPwd' and method 'onClick'");
    target.mTvForgetPwd = Utils.castView(view, R.id.id_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    mForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout must hold a SlowScrollView under id_layout, or the typed lookup throws.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.id_layout, "field 'mRootView'", SlowScrollView.class);
    target.mOutView = Utils.findRequiredViewAsType(source, R.id.id_layout_out, "field 'mOutView'", LinearLayout.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.id_layout_top, "field 'mLayoutTop'", RelativeLayout.class);
    target.mNotice1 = Utils.findRequiredViewAsType(source, R.id.id_hello, "field 'mNotice1'", TextView.class);
    // mEndDivider, mEditView1 and mEditView2 are untyped, so any View class in the layout is
    // accepted for them.
    target.mEndDivider = Utils.findRequiredView(source, R.id.id_end_divider, "field 'mEndDivider'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'mTitle'", TextView.class);
    target.mEditView1 = Utils.findRequiredView(source, R.id.id_edit_text1, "field 'mEditView1'");
    target.mEditView2 = Utils.findRequiredView(source, R.id.id_edit_text2, "field 'mEditView2'");
    // These four views take clicks but have no activity field; the View fields of this class are
    // their only references here.
    view = Utils.findRequiredView(source, R.id.id_tv_left, "method 'onClick'");
    mLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_user_issue, "method 'onClick'");
    mUserIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_user_private_issue, "method 'onClick'");
    mUserPrivateIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ll_issue, "method 'onClick'");
    mIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the clearing below still reaches the
    // activity and a second unbind call hits the null check and throws.
    LoginPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields sees null.
    target.mLayoutIssue = null;
    target.mRbIssue = null;
    target.mEtPhone = null;
    target.mEtPwd = null;
    target.mTvPhone = null;
    target.mTvPwd = null;
    target.mTvSmsLogin = null;
    target.mTvPhoneComplete = null;
    target.mTvShowPwd = null;
    target.mBtLogin = null;
    target.mTvForgetPwd = null;
    target.mRootView = null;
    target.mOutView = null;
    target.mLayoutTop = null;
    target.mNotice1 = null;
    target.mEndDivider = null;
    target.mTitle = null;
    target.mEditView1 = null;
    target.mEditView2 = null;

    // Every one of these fields is non-null here, because the constructor either assigned all
    // eight or threw; detaching the listeners drops their hold on the activity.
    mSmsLoginView.setOnClickListener(null);
    mSmsLoginView = null;
    mShowPwdView.setOnClickListener(null);
    mShowPwdView = null;
    mGetSmsView.setOnClickListener(null);
    mGetSmsView = null;
    mForgetPwdView.setOnClickListener(null);
    mForgetPwdView = null;
    mLeftView.setOnClickListener(null);
    mLeftView = null;
    mUserIssueView.setOnClickListener(null);
    mUserIssueView = null;
    mUserPrivateIssueView.setOnClickListener(null);
    mUserPrivateIssueView = null;
    mIssueView.setOnClickListener(null);
    mIssueView = null;
  }
}
