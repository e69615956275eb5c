package com.renvolix.delivery.mvp.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.login.contract.WelcomeContract;
import com.renvolix.delivery.mvp.login.di.component.DaggerWelcomeComponent;
import com.renvolix.delivery.mvp.login.di.module.WelcomeModule;
import com.renvolix.delivery.mvp.login.presenter.WelcomePresenter;
import com.renvolix.delivery.utils.CrashHandler;

/**
 * The launcher: with a stored token that the backend renews it opens the home screen, otherwise
 * the SMS login screen. CrashHandler restarts the app here with "isCrashed" after a crash.
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_welcome);
    }

    @Override
    protected void initData() {
        DaggerWelcomeComponent.builder().appComponent(appComponent)
                .welcomeModule(new WelcomeModule(this))
                .build().inject(this);
        if (getIntent().getBooleanExtra("isCrashed", false)) {
            // Prints the report the handler saved before the restart.
            CrashHandler.printException();
        }
        // With no stored token there is nothing to renew, so login opens at once.
        if (TextUtils.isEmpty(SpUtil.getString(Constant.USER_TOKEN, ""))) {
            toLogin();
        } else {
            mPresenter.refreshToken();
        }
    }

    @Override
    public void refreshToken(boolean isSuccess) {
        if (isSuccess) {
            // CURRENT_USER_PHONE lives only in memory and is restored from the saved phone on each
            // launch.
            Constant.CURRENT_USER_PHONE = SpUtil.getString(Constant.USER_PHONE, "");
            Intent intent = new Intent();
            intent.setClass(mContext, HomeActivity.class);
            startActivity(intent);
            finish();
        } else if (TextUtils.isEmpty(SpUtil.getString(Constant.USER_TOKEN, ""))) {
            // A token the backend refused (code 401) is already removed, and the login screen
            // opened, by BaseObserver.
            finish();
        } else {
            // The token is still stored but was not renewed; this screen opens login itself.
            toLogin();
        }
    }

    private void toLogin() {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginSmsActivity.class);
        startActivity(intent);
        finish();
    }
}
