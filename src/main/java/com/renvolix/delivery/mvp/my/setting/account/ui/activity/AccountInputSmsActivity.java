/*
 * Takes a finished SMS code and sends it to the presenter, then reacts to the presenter's answer.
 * initData reads the phone, old code and type from the intent and injects the presenter. The
 * PhoneCode listener fires when all digits are in and calls disinfectionPhone or checkSms,
 * depending on type. The presenter answers through sendSmsSuccess or checkSmsSuccess. On success
 * the screen either stores the new phone or passes the code on to AccountResetPwdActivity, and on
 * failure it clears the entered digits.
 */
package com.renvolix.delivery.mvp.my.setting.account.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.setting.account.contract.AccountInfoContract;
import com.renvolix.delivery.mvp.my.setting.account.di.component.DaggerAccountInfoComponent;
import com.renvolix.delivery.mvp.my.setting.account.di.module.AccountInfoModule;
import com.renvolix.delivery.mvp.my.setting.account.presenter.AccountInfoPresenter;
import com.renvolix.delivery.mvp.my.setting.account.entity.UpdatePhoneEntity;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.PhoneCode;

/**
 * 输入验证码: type 1 the code of the new phone, which changes the phone together with the old
 * phone's code; type 2 the code for the change of the password, checked before the new password
 * is asked for.
 */
public class AccountInputSmsActivity extends BaseActivity<AccountInfoPresenter> implements AccountInfoContract.View {

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.id_phone_code)
    PhoneCode mPhoneCode;

    private String phone;
    private String oldSms;
    private String sms;
    private int type;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_account_input_sms);
    }

    @Override
    protected void initData() {
        // Injection comes first because the input listener set below calls mPresenter.
        DaggerAccountInfoComponent.builder().appComponent(appComponent)
                .accountInfoModule(new AccountInfoModule(this)).build().inject(this);
        setHeaterTitle(getString(R.string.account_input_sms));
        phone = getIntent().getStringExtra("phone");
        // getStringExtra gives null when the extra is missing, so oldSms is null on the password
        // path, where the caller passes none.
        oldSms = getIntent().getStringExtra("old_sms");
        // Defaults to 1 when the extra is absent, so such a start takes the phone-change path.
        type = getIntent().getIntExtra("type", 1);
        tvPhone.setText(phone);
        mPhoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSuccess(String code) {
                // Kept in a field because checkSmsSuccess later forwards it to the next screen.
                sms = code;
                if (type == 1) {
                    UpdatePhoneEntity entity = new UpdatePhoneEntity();
                    entity.setNewPhone(phone);
                    entity.setNewSms(sms);
                    entity.setOldSms(oldSms);
                    // The entity is turned into a request body by the app's Utils before it goes
                    // to the presenter.
                    mPresenter.disinfectionPhone(Utils.entityToRequestBody(entity));
                } else {
                    mPresenter.checkSms(sms);
                }
            }

            @Override
            public void onInput() {

            }
        });
    }

    /**
     * The phone was changed (type 1).
     */
    @Override
    public void sendSmsSuccess(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.toastMessage(mContext, getString(R.string.account_update_phone_success));
            // Both the in-memory constant and the stored preference are written, so the two hold
            // the same new phone.
            Constant.CURRENT_USER_PHONE = phone;
            SpUtil.put(Constant.USER_PHONE, phone);
            finish();
        } else {
            // A failed change clears the digits, so the user can type the code again.
            mPhoneCode.clearPhoneCode();
        }
    }

    /**
     * The code passed its check (type 2).
     */
    @Override
    public void checkSmsSuccess(boolean isSuccess) {
        // An empty code never leads on, even when the server reports success.
        if (isSuccess && !TextUtils.isEmpty(sms)) {
            Intent intent = new Intent();
            intent.setClass(mContext, AccountResetPwdActivity.class);
            intent.putExtra("sms", sms);
            startActivity(intent);
            finish();
        } else {
            mPhoneCode.clearPhoneCode();
        }
    }

    /**
     * The contract's remaining callbacks have no use on this screen and stay empty.
     */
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
