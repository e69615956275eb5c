/*
 * Sends a code to the account's own phone, given in the "phone" extra, for the password change. It
 * then opens AccountInputSmsActivity with that phone and type 2 and finishes. The get-code view is
 * disabled while the request is out and enabled again when sendSmsSuccess arrives, whatever the
 * result.
 */
package com.renvolix.delivery.mvp.my.setting.account.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
 * 修改密码: the code for the change of the password is sent to the phone of the account.
 */
public class AccountInputPhoneActivity extends BaseActivity<AccountInfoPresenter> implements AccountInfoContract.View {

    @BindView(R.id.id_tv_phone)
    TextView mTvPhone;

    @BindView(R.id.id_get_sms)
    TextView mBtGetSms;

    /**
     * Not editable here; the number is shown and sent as it came in, and it is null if the extra
     * is missing.
     */
    private String phone;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_account_input_phone);
    }

    @Override
    protected void initData() {
        // Injection must happen before any tap reaches mPresenter.
        DaggerAccountInfoComponent.builder().appComponent(appComponent)
                .accountInfoModule(new AccountInfoModule(this)).build().inject(this);
        setHeaterTitle(getString(R.string.login_reset_pwd));
        phone = getIntent().getStringExtra("phone");
        mTvPhone.setText(phone);
    }

    @OnClick({R.id.id_get_sms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_get_sms:
                // Disabling the view stops repeat taps from sending a second code while the first
                // request is pending.
                mBtGetSms.setClickable(false);
                mPresenter.sendSms(phone, 2);
                break;
        }
    }

    @Override
    public void sendSmsSuccess(boolean isSuccess) {
        // The view is re-enabled before the result is checked, so a failed send can be retried.
        mBtGetSms.setClickable(true);
        if (isSuccess) {
            ToastUtils.toastMessage(mContext, getString(R.string.send_sms_success));
            Intent intent = new Intent();
            intent.setClass(mContext, AccountInputSmsActivity.class);
            intent.putExtra("phone", phone);
            // Type 2 matches the sendSms call above.
            intent.putExtra("type", 2);
            startActivity(intent);
            // Finishing here means going back from the code screen skips this step.
            finish();
        }
    }

    @Override
    public void checkSmsSuccess(boolean isSuccess) {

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
