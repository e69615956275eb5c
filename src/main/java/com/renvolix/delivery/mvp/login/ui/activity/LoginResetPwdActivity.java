/*
 * Screen for setting a new password. It takes the phone number and SMS code from the launching
 * Intent, lets the user type a password, and sends all three to LoginPresenter.updatePassword. A
 * TextWatcher makes the confirm button clickable only once the password has at least six
 * characters, and a focus listener recolours the underline view by the same threshold. The
 * presenter answers through smsLoginCallBack, which on success opens HomeActivity, stores the
 * returned session values with SpUtil, registers the push alias and finishes this screen; on
 * failure it shows a toast.
 */
package com.renvolix.delivery.mvp.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.login.contract.LoginContract;
import com.renvolix.delivery.mvp.login.di.component.DaggerLoginComponent;
import com.renvolix.delivery.mvp.login.di.module.LoginModule;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.login.presenter.LoginPresenter;
import com.renvolix.delivery.receiver.TagAliasOperatorHelper;
import com.renvolix.delivery.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Description: 修改密码
 */

public class LoginResetPwdActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {


    /**
     * Assigned by LoginResetPwdActivity_ViewBinding, which sets these package-visible fields
     * directly.
     */
    @BindView(R.id.id_et_pwd)
    EditText mEtPwd;
    @BindView(R.id.id_login)
    TextView mBtLogin;
    @BindView(R.id.id_show_pwd)
    TextView mTvShowPwd;
    @BindView(R.id.id_tv_pwd)
    TextView mTvPwd;
    @BindView(R.id.id_edit_text1)
    View mEditView1;

    /**
     * Created on each confirm click and dismissed in smsLoginCallBack.
     */
    QMUITipDialog tipDialog;
    /**
     * phone and sms come from the Intent extras and are null if the caller did not supply them;
     * pwd is filled only when the request is sent.
     */
    private String phone;
    private String sms;
    private String pwd;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_login_resetpwd);
    }

    @Override
    protected void initData() {
        // Passes this activity into LoginModule, and inject assigns mPresenter; onClick relies on
        // that field being set.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build().inject(this);
        // Starts non-clickable because the field is empty; afterTextChanged turns it on later.
        mBtLogin.setClickable(false);
        mEtPwd.clearFocus();
        setHeaterTitle(getString(R.string.login_reset_pwd));
        hindLineHeaterTitle();
        initEvent();
        phone = getIntent().getStringExtra("phone");
        sms = getIntent().getStringExtra("sms");

    }

    private void initEvent() {
        mEtPwd.addTextChangedListener(new TextWatcher() {

            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit. Typing "abc12" (5 characters) keeps the button off, the sixth
            // character makes it clickable and selected, and deleting back below six turns it off
            // again. An empty field also hides both labels and switches to the hint text size.
            @Override
            public void afterTextChanged(Editable s) {
                temp = s.toString();
                if (!TextUtils.isEmpty(s)) {
                    mTvPwd.setVisibility(View.VISIBLE);
                    mTvShowPwd.setVisibility(View.VISIBLE);
                    mEtPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, Constant.number_size);
                    if (temp.length() >= 6) {
                        mBtLogin.setClickable(true);
                        mBtLogin.setSelected(true);
                    } else {
                        mBtLogin.setClickable(false);
                        mBtLogin.setSelected(false);
                    }
                } else {
                    // INVISIBLE, unlike GONE, keeps the labels' space so the layout does not shift
                    // when the field empties.
                    mTvPwd.setVisibility(View.INVISIBLE);
                    mTvShowPwd.setVisibility(View.INVISIBLE);
                    mEtPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, Constant.hint_size_small);
                    mBtLogin.setClickable(false);
                    mBtLogin.setSelected(false);
                }
            }
        });
        mEtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When focused, the underline always uses text_main. When unfocused, it keeps
                // text_main only for a password of six or more characters, so a shorter entry
                // shows text_hint.
                if (hasFocus) {
                    mEditView1.setBackgroundColor(getResources().getColor(R.color.text_main));
                } else {
                    if (mEtPwd.getText().toString().length() >= 6) {
                        mEditView1.setBackgroundColor(getResources().getColor(R.color.text_main));
                    } else {
                        mEditView1.setBackgroundColor(getResources().getColor(R.color.text_hint));
                    }
                }
            }
        });
    }

    @OnClick({R.id.id_login, R.id.id_show_pwd})
    void onClick(View view) {
        switch (view.getId()) {
            // The request is posted 700 ms after the dialog appears, and the password is read when
            // the Runnable runs, not at click time.
            case R.id.id_login:
                tipDialog = new QMUITipDialog.Builder(mContext)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在修改...")
                        .create();
                tipDialog.show();
                mEtPwd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pwd = mEtPwd.getText().toString();
                        mPresenter.updatePassword(phone, pwd, sms);
                    }
                }, 700);
                break;
            case R.id.id_show_pwd:
                // The label text doubles as state: if it reads the show string, the password is
                // revealed and the label flips to hide; otherwise the reverse happens.
                if (mTvShowPwd.getText().toString().equals(getString(R.string.show))) {
                    mTvShowPwd.setText(R.string.hide);
                    mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end after the transformation changes, for
                    // example at position 8 for an eight-character password.
                    mEtPwd.setSelection(mEtPwd.getText().toString().length());
                } else {
                    mTvShowPwd.setText(R.string.show);
                    mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtPwd.setSelection(mEtPwd.getText().toString().length());
                }
                break;
        }
    }


    @Override
    public void smsLoginCallBack(LoginUserInfoEntity loginUserInfoEntity, boolean success) {
        // tipDialog is null until the first confirm click, so it is checked before dismissing.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // loginUserInfoEntity is read only on success; the failure branch never touches it.
        if (success) {
            Intent intent = new Intent();
            intent.setClass(mContext, HomeActivity.class);
            startActivity(intent);
            // The phone number goes into Constant.CURRENT_USER_PHONE in memory, while SpUtil
            // stores the phone, client MD5, token, expiry time and push alias under their Constant
            // keys.
            Constant.CURRENT_USER_PHONE = phone;
            SpUtil.put(Constant.USER_PHONE, phone);
            SpUtil.put(Constant.CLIENT_MD5, loginUserInfoEntity.getClientMd5());
            SpUtil.put(Constant.USER_TOKEN, loginUserInfoEntity.getToken());
            SpUtil.put(Constant.USER_TOKEN_EXPIRETIME, loginUserInfoEntity.getExpireTime());
            SpUtil.put(Constant.USER_ALIAS, loginUserInfoEntity.getJpushAlias());
            initjPhsh(loginUserInfoEntity.getJpushAlias());
            finish();
        } else {
            ToastUtils.toastMessage(mContext, getString(R.string.login_reset_fail));
        }
    }

    /**
     * Hands the alias from the server response to TagAliasOperatorHelper's LoginJPush.
     */
    private void initjPhsh(String jpushAlias) {
        TagAliasOperatorHelper.getInstance().LoginJPush(jpushAlias);
    }


    /**
     * The remaining LoginContract.View callbacks do nothing on this screen.
     */
    @Override
    public void onError() {

    }

    @Override
    public void sendSmsSuccess() {

    }

    @Override
    public void getServicePhone(boolean isSuccess, String phone) {

    }
}
