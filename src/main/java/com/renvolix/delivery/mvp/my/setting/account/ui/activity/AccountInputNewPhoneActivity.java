/*
 * Second step of changing the account phone. It takes a new number and asks the presenter to send
 * a code to it. On success it hands the number, the old code and type 1 to
 * AccountInputSmsActivity. Only sendSmsSuccess acts on a reply; the other AccountInfoContract
 * callbacks do nothing here.
 */
package com.renvolix.delivery.mvp.my.setting.account.ui.activity;

import android.content.Intent;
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
 * 输入新手机号: after the old phone passed its check (its code comes as "old_sms"), a code is sent to
 * the new phone.
 */
public class AccountInputNewPhoneActivity extends BaseActivity<AccountInfoPresenter> implements AccountInfoContract.View {

    @BindView(R.id.id_et_phone)
    EditText mEtPhone;

    @BindView(R.id.id_get_sms)
    TextView mBtGetSms;

    /**
     * Code from the old-phone check, passed on unchanged.
     */
    private String oldSms;
    /**
     * Number from the last tap; sendSmsSuccess forwards this value and not the box's current text.
     */
    private String newPhone;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_account_input_new_phone);
    }

    @Override
    protected void initData() {
        // Injection must happen before any tap reaches mPresenter.
        DaggerAccountInfoComponent.builder().appComponent(appComponent)
                .accountInfoModule(new AccountInfoModule(this)).build().inject(this);
        setHeaterTitle(getString(R.string.account_new_phone));
        oldSms = getIntent().getStringExtra("old_sms");
    }

    @OnClick({R.id.id_get_sms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_get_sms:
                // Only spaces are removed, and only the length is checked. For example, an entry
                // of 13 characters that includes two spaces becomes 11 and passes.
                newPhone = mEtPhone.getText().toString().replace(" ", "");
                if (newPhone.length() != 11) {
                    ToastUtils.toastMessage(mContext, getString(R.string.account_input_phone));
                    return;
                }
                // Type 1 matches the "type" extra passed to the code screen.
                mPresenter.sendSms(newPhone, 1);
                break;
        }
    }

    @Override
    public void sendSmsSuccess(boolean isSuccess) {
        // On failure the screen stays open for another try.
        if (isSuccess) {
            ToastUtils.toastMessage(mContext, getString(R.string.send_sms_success));
            Intent intent = new Intent();
            intent.setClass(mContext, AccountInputSmsActivity.class);
            intent.putExtra("phone", newPhone);
            intent.putExtra("old_sms", oldSms);
            intent.putExtra("type", 1);
            startActivity(intent);
            // Finishing here means going back from the code screen does not return to this step.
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
