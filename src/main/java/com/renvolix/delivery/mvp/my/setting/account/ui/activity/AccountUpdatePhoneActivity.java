/*
 * Shows the account's phone and starts the next step for its three actions. initData reads the
 * phone from Constant.CURRENT_USER_PHONE and shows it. onClick builds one intent per click and
 * picks the target screen and extras from the clicked row's id. Changing the phone and cancelling
 * the account both go to AccountCheckSmsActivity and differ only by flag. Changing the password
 * goes to AccountInputPhoneActivity with the phone alone.
 */
package com.renvolix.delivery.mvp.my.setting.account.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.setting.account.contract.AccountInfoContract;
import com.renvolix.delivery.mvp.my.setting.account.di.component.DaggerAccountInfoComponent;
import com.renvolix.delivery.mvp.my.setting.account.di.module.AccountInfoModule;
import com.renvolix.delivery.mvp.my.setting.account.presenter.AccountInfoPresenter;

/**
 * 账号信息: the phone of the account, with the change of the phone, the change of the password and
 * the cancelling of the account.
 */
public class AccountUpdatePhoneActivity extends BaseActivity<AccountInfoPresenter> implements AccountInfoContract.View {

    @BindView(R.id.id_tv_phone)
    TextView mTvPhone;

    private String phone;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_account_info);
    }

    @Override
    protected void initData() {
        DaggerAccountInfoComponent.builder().appComponent(appComponent)
                .accountInfoModule(new AccountInfoModule(this)).build().inject(this);
        setHeaterTitle(getString(R.string.account_info));
        // Read once here, so a phone changed later on another screen shows only when this screen
        // runs initData again.
        phone = Constant.CURRENT_USER_PHONE;
        mTvPhone.setText(phone);
    }

    @OnClick({R.id.id_layout_update_phone, R.id.id_layout_update_pwd, R.id.id_layout_cancel_account})
    public void onClick(View view) {
        // A fresh intent per click, so extras from an earlier click never carry over.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.id_layout_update_phone:
                // flag 1: the old phone is checked before it is changed.
                intent.setClass(mContext, AccountCheckSmsActivity.class);
                intent.putExtra("flag", 1);
                intent.putExtra("phone", phone);
                break;
            case R.id.id_layout_update_pwd:
                // No flag is set on this path, unlike the two AccountCheckSmsActivity paths.
                intent.setClass(mContext, AccountInputPhoneActivity.class);
                intent.putExtra("phone", phone);
                break;
            case R.id.id_layout_cancel_account:
                intent.setClass(mContext, AccountCheckSmsActivity.class);
                // flag 2 marks the cancel-account path on the same check screen that flag 1 uses.
                intent.putExtra("flag", 2);
                intent.putExtra("phone", phone);
                break;
        }
        startActivity(intent);
    }

    /**
     * The contract's callbacks have no use on this screen and stay empty.
     */
    @Override
    public void sendSmsSuccess(boolean isSuccess) {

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
