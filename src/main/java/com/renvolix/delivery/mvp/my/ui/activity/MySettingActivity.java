/*
 * A settings screen that opens the about, account and font-size pages and handles logout. Logout
 * goes through the presenter. Only when the presenter reports success does loginOut clear the
 * stored session keys, stop push and restart the task at the SMS login screen. The version
 * callback that the contract requires does nothing here.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.mvp.login.ui.activity.LoginSmsActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountUpdatePhoneActivity;
import com.renvolix.delivery.mvp.my.setting.contract.VersionContract;
import com.renvolix.delivery.mvp.my.setting.di.component.DaggerVersionComponent;
import com.renvolix.delivery.mvp.my.setting.di.module.VersionModule;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;
import com.renvolix.delivery.mvp.my.setting.presenter.VersionPresenter;
import com.renvolix.delivery.mvp.my.setting.ui.activity.AboutActivity;

/**
 * 类的描述：设置, entries for the account, the font size and about us, and the logout.
 */
public class MySettingActivity extends BaseActivity<VersionPresenter> implements VersionContract.View {

    @BindView(R.id.id_layout_about_us)
    RelativeLayout mLayout_about_us;

    @BindView(R.id.id_layout_login_out)
    RelativeLayout mLayout_login_out;

    @BindView(R.id.id_layout_account_info)
    RelativeLayout id_layout_account_info;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_my_setting);
    }

    @Override
    protected void initData() {
        setHeaterTitle(getString(R.string.setting));
        // Injects mPresenter, which the logout click needs.
        DaggerVersionComponent.builder().appComponent(appComponent)
                .versionModule(new VersionModule(this))
                .build().inject(this);
    }

    @OnClick({R.id.id_layout_about_us, R.id.id_layout_login_out, R.id.id_layout_account_info, R.id.id_layout_font})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_layout_about_us:
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
            case R.id.id_layout_account_info:
                startActivity(new Intent(mContext, AccountUpdatePhoneActivity.class));
                break;
            case R.id.id_layout_font:
                startActivity(new Intent(mContext, FontSizeActivity.class));
                break;
            case R.id.id_layout_login_out:
                // Nothing is cleared yet; that waits for the presenter's answer in loginOut.
                mPresenter.loginOut();
                break;
        }
    }

    @Override
    public void getVersionInfo(VersionEntity versionEntity) {

    }

    @Override
    public void loginOut(boolean isResult) {
        // A failed logout leaves the stored session and this screen as they are.
        if (isResult) {
            // CLIENT_MD5 is not among the removed keys, so it outlasts the logout.
            SpUtil.remove(Constant.USER_TOKEN);
            SpUtil.remove(Constant.USER_TOKEN_EXPIRETIME);
            SpUtil.remove(Constant.USER_PHONE);
            SpUtil.remove(Constant.USER_ALIAS);
            // The key is built from the prefix plus Constant.CURRENT_USER_PHONE, so it removes
            // only the entry written under that same current value.
            SpUtil.remove("PHONE_LOGIN_TIME" + Constant.CURRENT_USER_PHONE);
            // Stops JPush for the whole application, not just for this screen.
            JPushInterface.stopPush(MyApplication.getInstance());
            Intent intent = new Intent();
            intent.setClass(mContext, LoginSmsActivity.class);
            // Clearing the task keeps Back from reaching screens of the logged-out session.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
}
