/*
 * Sets a new password with the SMS code checked on the screen before. initData injects the
 * presenter and reads the "sms" extra. The commit click checks the length of the typed password,
 * then calls disinfectionPassword with the code and the password. The presenter reports the result
 * through checkSmsSuccess, which closes the screen on success.
 */
package com.renvolix.delivery.mvp.my.setting.account.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.setting.account.contract.AccountInfoContract;
import com.renvolix.delivery.mvp.my.setting.account.di.component.DaggerAccountInfoComponent;
import com.renvolix.delivery.mvp.my.setting.account.di.module.AccountInfoModule;
import com.renvolix.delivery.mvp.my.setting.account.presenter.AccountInfoPresenter;
import com.renvolix.delivery.util.ToastUtils;

/**
 * 设置新密码: sent with the code checked on the screen before ("sms").
 */
public class AccountResetPwdActivity extends BaseActivity<AccountInfoPresenter> implements AccountInfoContract.View {

    @BindView(R.id.id_et_pwd)
    EditText mEtPwd;

    @BindView(R.id.id_login)
    TextView mBtCommit;

    private String sms;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_account_reset_pwd);
    }

    @Override
    protected void initData() {
        DaggerAccountInfoComponent.builder().appComponent(appComponent)
                .accountInfoModule(new AccountInfoModule(this)).build().inject(this);
        setHeaterTitle(getString(R.string.login_reset_pwd));
        // The code is null if the screen is started without the extra, and it is passed on as it
        // is.
        sms = getIntent().getStringExtra("sms");
    }

    @OnClick({R.id.id_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_login:
                String pwd = mEtPwd.getText().toString();
                // Counts raw characters with no trimming: "12345" is rejected with a toast, and
                // "123456" or six spaces pass.
                if (pwd.length() < 6) {
                    ToastUtils.toastMessage(mContext, getString(R.string.account_pwd_short));
                    return;
                }
                // The contract takes the code first, then the password.
                mPresenter.disinfectionPassword(sms, pwd);
                break;
        }
    }

    @Override
    public void checkSmsSuccess(boolean isSuccess) {
        // A failure leaves the screen open with the typed password, so the user can retry.
        if (isSuccess) {
            ToastUtils.toastMessage(mContext, getString(R.string.account_update_pwd_success));
            finish();
        }
    }

    /**
     * The contract's other callbacks have no use here and stay empty.
     */
    @Override
    public void sendSmsSuccess(boolean isSuccess) {

    }

    @Override
    public void cancelPhoneSuccess(boolean isSuccess) {

    }

    @Override
    public void getServicePhone(boolean result, String phone) {

    }

    @Override
    public void getCompanyPhone(String phone) {

    }

    @Override
    public void onError() {

    }
}
