/*
 * Password login screen. Text watchers format the phone number, switch labels and font sizes, and
 * recompute whether the login button is selected. Tapping that button validates the inputs, shows
 * a loading dialog and, 700 ms later, hands a LoginEntity to the injected presenter. The presenter
 * answers through loginCallBack. That method either sends accounts with several merchants to
 * LoginUserListActivity, or stores the token, phone and push alias in SpUtil and opens the home
 * screen. A keyboard listener adds a bottom margin and scrolls so the fields stay in view.
 */
package com.renvolix.delivery.mvp.login.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.home.ui.activity.ManagerActvity;
import com.renvolix.delivery.mvp.login.contract.PwdLoginContract;
import com.renvolix.delivery.mvp.login.di.component.DaggerPwdLoginComponent;
import com.renvolix.delivery.mvp.login.di.module.PwdLoginModule;
import com.renvolix.delivery.mvp.login.entity.LoginEntity;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.login.entity.UserListEntity;
import com.renvolix.delivery.mvp.login.presenter.PwdLoginPresenter;
import com.renvolix.delivery.mvp.my.setting.ui.activity.WebViewActivity;
import com.renvolix.delivery.receiver.TagAliasOperatorHelper;
import com.renvolix.delivery.util.SlowScrollView;
import com.renvolix.delivery.util.SoftKeyBoardListener;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Password login, opened from the SMS login screen: phone number, password and the agreement
 * radio; the login button is only "selected" when all three are filled in.
 */
public class LoginPwdActivity extends BaseActivity<PwdLoginPresenter> implements PwdLoginContract.View {

    @BindView(R.id.id_layout_issue)
    RelativeLayout mLayoutIssue;
    @BindView(R.id.id_rb_issue)
    RadioButton mRbIssue;
    @BindView(R.id.id_et_phone)
    EditText mEtPhone;
    @BindView(R.id.id_et_pwd)
    EditText mEtPwd;
    @BindView(R.id.id_tv_phone)
    TextView mTvPhone;
    @BindView(R.id.id_tv_pwd)
    TextView mTvPwd;
    @BindView(R.id.id_tv_sms_login)
    TextView mTvSmsLogin;
    @BindView(R.id.id_notice_complete)
    TextView mTvPhoneComplete;
    @BindView(R.id.id_show_pwd)
    TextView mTvShowPwd;
    /**
     * Bound to id_get_sms, the id the SMS screen uses for its button; here a tap starts the
     * password login.
     */
    @BindView(R.id.id_get_sms)
    TextView mBtLogin;
    @BindView(R.id.id_forget_pwd)
    TextView mTvForgetPwd;
    /**
     * Scrolled by the keyboard listener and watched by the scroll listener that shows the compact
     * top bar.
     */
    @BindView(R.id.id_layout)
    SlowScrollView mRootView;
    /**
     * Its bottom margin grows to keyHeight while the keyboard is open and shrinks to 2 when it
     * closes.
     */
    @BindView(R.id.id_layout_out)
    LinearLayout mOutView;
    @BindView(R.id.id_layout_top)
    RelativeLayout mLayoutTop;
    @BindView(R.id.id_hello)
    TextView mNotice1;
    @BindView(R.id.id_end_divider)
    View mEndDivider;
    @BindView(R.id.id_title)
    TextView mTitle;
    @BindView(R.id.id_edit_text1)
    View mEditView1;
    @BindView(R.id.id_edit_text2)
    View mEditView2;

    /**
     * Digits of the number without spaces, set in login() and read again in loginCallBack, so the
     * callback uses the number that was sent.
     */
    private String phone;
    private int keyHeight;//软件盘弹起高度
    /**
     * Created anew for each login attempt; loginCallBack dismisses it on success and failure
     * alike.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_login_pwd);
        // Example: a 1920-pixel-high display gives 640, used as the bottom margin, and 320 as the
        // scroll target.
        keyHeight = this.getWindowManager().getDefaultDisplay().getHeight() / 3;//弹起高度为屏幕高度的1/3
    }

    @Override
    protected void initData() {
        // Injection must happen before any click can reach login(), which uses mPresenter.
        DaggerPwdLoginComponent.builder().appComponent(appComponent)
                .pwdLoginModule(new PwdLoginModule(this))
                .build().inject(this);
        mTitle.setText(R.string.login_pwd_login);
        // Starts unselected; only refreshLoginButton turns it on.
        mBtLogin.setSelected(false);
        initKeyBoardListener();
        initEvent();
        // Registers this screen in the shared activity list; the isexitlist check keeps a second
        // call from adding a duplicate.
        ManagerActvity instance = ManagerActvity.getInstance();
        if (!instance.isexitlist(this)) {
            instance.addActivity(this);
        }
    }

    private void initEvent() {
        // Same input rules as the SMS login: 11 digits shown as "xxx xxxx xxxx".
        mEtPhone.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects input that would push the field past 13 characters, which is 11 digits
                // plus the two separating spaces; a pasted block is measured whole, so it is
                // dropped rather than cut.
                boolean dstr = source.length() + (TextUtils.isEmpty(dest) ? 0 : dest.length()) <= 13;
                // A lone space or newline is refused because the watcher inserts the spaces
                // itself; returning null keeps the input as typed.
                if (" ".equals(source.toString()) || source.toString().contentEquals("\n") || !dstr) {
                    return "";
                }
                return null;
            }
        }});
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0)
                    return;
                // Rebuilds the text with spaces kept only at positions 3 and 8, and a space
                // inserted before the 4th and 9th characters when missing. Example: "13812"
                // becomes "138 12", while "138 1234 5" stays unchanged.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ')
                        continue;
                    sb.append(s.charAt(i));
                    if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
                // Rewriting only when the result differs ends the recursion: setText below fires
                // this watcher again, and on that second pass the text already matches.
                if (!sb.toString().equals(s.toString())) {
                    // Works out the cursor position from the edit point. Example: typing a fourth
                    // digit after "138" gives start 3, before 0 and sb "138 1" with a space at 3,
                    // so the cursor goes to 5, after the new digit.
                    int index = start + 1;
                    // When a space now sits at the edit point, an insert steps past it and a
                    // delete steps back over it; otherwise a one-character delete moves one back
                    // from start + 1.
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    mEtPhone.setText(sb.toString());
                    mEtPhone.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts digits only, so the complete notice appears at 11 digits whatever the
                // spaces.
                String phone = s.toString().replace(" ", "");
                if (!TextUtils.isEmpty(phone)) {
                    mTvPhone.setVisibility(View.VISIBLE);
                    // The number size is used once there is text; the hint size returns when the
                    // field is empty.
                    mEtPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, Constant.number_size);
                    mTvPhoneComplete.setVisibility(phone.length() >= 11 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    mTvPhone.setVisibility(View.INVISIBLE);
                    mTvPhoneComplete.setVisibility(View.INVISIBLE);
                    mEtPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, Constant.hint_size);
                }
                // Every edit of either field re-evaluates the login button.
                refreshLoginButton();
            }
        });
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label and the show/hide toggle appear only while a password is entered.
                if (!TextUtils.isEmpty(s)) {
                    mTvPwd.setVisibility(View.VISIBLE);
                    mTvShowPwd.setVisibility(View.VISIBLE);
                    mEtPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, Constant.number_size);
                } else {
                    mTvPwd.setVisibility(View.INVISIBLE);
                    mTvShowPwd.setVisibility(View.INVISIBLE);
                    mEtPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, Constant.hint_size);
                }
                refreshLoginButton();
            }
        });
        mRootView.setScrollViewListener(new SlowScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(SlowScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The compact top bar shows once the greeting has scrolled out of sight.
                Rect rect = new Rect();
                // getLocalVisibleRect is true while any part of the greeting is on screen, so the
                // compact bar stays hidden then; the GONE check keeps the bar from being shown
                // again on every scroll step.
                if (mNotice1.getLocalVisibleRect(rect)) {
                    mLayoutTop.setVisibility(View.GONE);
                    mEndDivider.setVisibility(View.GONE);
                } else if (mLayoutTop.getVisibility() == View.GONE) {
                    mLayoutTop.setVisibility(View.VISIBLE);
                    mEndDivider.setVisibility(View.INVISIBLE);
                }
            }
        });
        mEtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The underline uses the main colour while the field has focus or still holds
                // text, and falls back to the hint colour only when it is empty and unfocused.
                boolean marked = hasFocus || !TextUtils.isEmpty(mEtPhone.getText().toString());
                mEditView1.setBackgroundColor(getResources().getColor(marked ? R.color.text_main : R.color.text_hint));
            }
        });
        mEtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same rule for the password underline.
                boolean marked = hasFocus || !TextUtils.isEmpty(mEtPwd.getText().toString());
                mEditView2.setBackgroundColor(getResources().getColor(marked ? R.color.text_main : R.color.text_hint));
            }
        });
    }

    /**
     * The login button is "selected" with a complete number, a password and the agreement checked.
     */
    private void refreshLoginButton() {
        String phone = mEtPhone.getText().toString().replace(" ", "");
        // Example: "138 1234 5678" gives 11 digits, so with any password and the agreement checked
        // the button is selected. The selected state is visual only, because login() checks all
        // three again.
        mBtLogin.setSelected(phone.length() >= 11 && !TextUtils.isEmpty(mEtPwd.getText().toString())
                && mRbIssue.isChecked());
    }

    @OnClick({R.id.id_tv_sms_login, R.id.id_show_pwd, R.id.id_get_sms, R.id.id_forget_pwd,
        R.id.id_tv_left, R.id.id_user_issue, R.id.id_user_private_issue, R.id.id_ll_issue})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_left:
                // The left title button toggles the soft keyboard; it does not leave the screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.id_tv_sms_login:
                // Back to the SMS login screen this one was opened from.
                finish();
                break;
            case R.id.id_show_pwd:
                // The current mode is read from the toggle's text, so the label and the
                // transformation method must change together.
                if (mTvShowPwd.getText().toString().equals(getString(R.string.show))) {
                    mTvShowPwd.setText(R.string.hide);
                    mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mTvShowPwd.setText(R.string.show);
                    mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the password after the switch.
                mEtPwd.setSelection(mEtPwd.getText().toString().length());
                break;
            case R.id.id_get_sms:
                login();
                break;
            case R.id.id_forget_pwd:
                Intent intent = new Intent();
                intent.setClass(mContext, LoginForgetPwdActivity.class);
                // Passes the digits typed so far, possibly none, so the next screen can prefill
                // the number.
                intent.putExtra("phone", mEtPhone.getText().toString().replace(" ", ""));
                startActivity(intent);
                break;
            case R.id.id_user_issue:
                Intent intent1 = new Intent();
                intent1.setClass(mContext, WebViewActivity.class);
                // The type extra tells WebViewActivity which link was tapped: 1 for id_user_issue,
                // 2 for id_user_private_issue.
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.id_user_private_issue:
                Intent intent2 = new Intent();
                intent2.setClass(mContext, WebViewActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);
                break;
            case R.id.id_ll_issue:
                // Tapping the whole agreement row flips the radio; this also allows unchecking,
                // which a RadioButton alone doesn't offer.
                mRbIssue.setChecked(!mRbIssue.isChecked());
                refreshLoginButton();
                break;
        }
    }

    /**
     * Checks the number, the password and the agreement, then logs in 700 ms behind the loading
     * dialog, as the SMS login does.
     */
    private void login() {
        // Stored in the field rather than a local because loginCallBack needs the same digits.
        phone = mEtPhone.getText().toString().replace(" ", "");
        final String pwd = mEtPwd.getText().toString();
        // Checks run in this order and stop at the first failure with a toast: at least 11 digits,
        // a non-empty password, then the agreement.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils.toastMessage(mContext, getString(R.string.login_input_phone));
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.toastMessage(mContext, getString(R.string.login_input_pwd));
            return;
        }
        if (!mRbIssue.isChecked()) {
            ToastUtils.toastMessage(mContext, getString(R.string.login_notice));
            return;
        }
        // A new dialog per attempt; the field keeps only the latest one for loginCallBack to
        // dismiss.
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(getString(R.string.logining))
                .create();
        tipDialog.show();
        // Posted 700 ms later on the password field, so the loading dialog is on screen before the
        // request starts; pwd is final so the Runnable can read it.
        mEtPwd.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 0 and the null go into the LoginEntity as shown, together with the device
                // name, OS and app version from Utils.
                mPresenter.pwdLogin(Utils.entityToRequestBody(new LoginEntity(0, phone, null, pwd,
                        Utils.getDeviceName(), Utils.getDeviceOs(), Utils.getVersonName())));
            }
        }, 700);
    }

    @Override
    public void loginCallBack(LoginUserInfoEntity userinfo, boolean success) {
        // The dialog closes before the success check, so a failed login leaves the user on this
        // screen to retry.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (!success) {
            return;
        }
        // These accounts pick a merchant account next; LoginUserListActivity reads the userId and
        // phone extras and saves the session itself.
        if (userinfo.getTemp() == 1) {//有权限负责多个商户
            Intent intent = new Intent(mContext, LoginUserListActivity.class);
            intent.putExtra("userId", userinfo.getUserId());
            intent.putExtra("phone", phone);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(mContext, HomeActivity.class);
            startActivity(intent);
            // Only this branch saves the session here: phone, client MD5, token, expiry time, push
            // alias and the two experience flags, then it logs the alias into JPush.
            Constant.CURRENT_USER_PHONE = phone;//当前用户登录的手机号
            SpUtil.put(Constant.USER_PHONE, phone);
            SpUtil.put(Constant.CLIENT_MD5, userinfo.getClientMd5());
            SpUtil.put(Constant.USER_TOKEN, userinfo.getToken());//用户token
            SpUtil.put(Constant.USER_TOKEN_EXPIRETIME, userinfo.getExpireTime());//过期时间
            SpUtil.put(Constant.USER_ALIAS, userinfo.getJpushAlias());//别名
            SpUtil.put("USER_IN_EXPERIENCE", userinfo.isInExperience());
            SpUtil.put("USER_SHOW_EXPERIENCE_POPUP", userinfo.isInExperience());
            TagAliasOperatorHelper.getInstance().LoginJPush(userinfo.getJpushAlias());
        }
        // Reached on both success paths, so going back from the next screen does not return to the
        // password form.
        finish();
    }

    @Override
    public void getUserList(UserListEntity entity) {

    }

    private void initKeyBoardListener() {
        SoftKeyBoardListener.setListener(this,
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        // Pushes the fields above the keyboard, then scrolls once the layout applied.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mOutView.getLayoutParams();
                        params.bottomMargin = keyHeight;
                        mOutView.setLayoutParams(params);
                        // Scrolls 100 ms later so the new margin has been laid out and there is
                        // room to scroll.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Example: a keyHeight of 640 scrolls to y 320.
                                mRootView.smoothScrollToSlow(0, keyHeight / 2, 100);
                            }
                        }, 100);
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mOutView.getLayoutParams();
                        // The margin is set back to 2 when the keyboard closes.
                        params.bottomMargin = 2;
                        mOutView.setLayoutParams(params);
                    }
                });
    }
}
