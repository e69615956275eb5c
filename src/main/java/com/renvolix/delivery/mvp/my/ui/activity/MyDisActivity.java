/*
 * Lists the companies the presenter returns and switches the account to the one tapped. A tap
 * stores its disId and asks the presenter whether a check is needed. The answer comes back through
 * checkPass, which either switches at once with the stored CLIENT_MD5 or asks for the login type.
 * getLoginType then switches, asks for a password, or requests an SMS code, and sendSms asks for
 * that code once it has been sent. Every switch path ends in changeDis, which saves the new
 * session values and restarts at HomeActivity. disId is the state these callbacks share.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvolix.common.widget.CJHModal;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.login.entity.CheckPassEntity;
import com.renvolix.delivery.mvp.login.entity.LoginTypeEntity;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.my.adapter.DisAdapter;
import com.renvolix.delivery.mvp.my.contract.MyDisContract;
import com.renvolix.delivery.mvp.my.di.component.DaggerMyDisComponent;
import com.renvolix.delivery.mvp.my.di.module.MyDisModule;
import com.renvolix.delivery.mvp.my.entity.DisEntity;
import com.renvolix.delivery.mvp.my.presenter.MyDisPresenter;
import com.renvolix.delivery.util.ToastUtils;

import java.util.List;

/**
 * 切换配送商: the other companies of the phone. A company that wants a check (checkPass) is entered
 * as the login type says: 1 this device is known, 2 the password, 3 an SMS code; one that wants no
 * check is entered with this device's key.
 */
public class MyDisActivity extends BaseActivity<MyDisPresenter> implements MyDisContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DisAdapter mAdapter;

    /**
     * Set on each tap and read by the later callbacks only when they run, so a second tap before
     * the first switch finishes makes them use the newer id.
     */
    private int disId;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_my_dis);
    }

    @Override
    protected void initData() {
        // Injection must come first, because mPresenter is used by the click listener and by
        // getMyDis below.
        DaggerMyDisComponent.builder().appComponent(appComponent).myDisModule(new MyDisModule(this)).build().inject(this);
        setHeaterTitle(getString(R.string.change_dis));
        mAdapter = new DisAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((position, entity) -> {
            disId = entity.getDisId();
            mPresenter.checkPass(disId);
        });
        mPresenter.getMyDis();
    }

    @Override
    public void postMyDis(List<DisEntity> mEntity) {
        mAdapter.setData(mEntity);
    }

    @Override
    public void checkPass(boolean isRefresh, CheckPassEntity mEntity) {
        // A failed check (isRefresh false) ends the flow and shows nothing here.
        if (!isRefresh) return;
        if (mEntity.getNeedCheck() == 1) {
            // needCheck 1: the login type decides how to enter. It is looked up by this device's
            // stored CLIENT_MD5, or an empty string if none is saved.
            mPresenter.getLoginType(SpUtil.getString(Constant.CLIENT_MD5, ""));
        } else {
            mPresenter.changeDisMd(disId, SpUtil.getString(Constant.CLIENT_MD5, ""));
        }
    }

    @Override
    public void getLoginType(boolean isMd, LoginTypeEntity entity) {
        if (!isMd) return;
        if (entity.getLoginType() == 1) {
            mPresenter.changeDisMd(disId, SpUtil.getString(Constant.CLIENT_MD5, ""));
        } else if (entity.getLoginType() == 2) {
            showInput(getString(R.string.login_input_pwd), false);
        } else {
            mPresenter.sendSms();
        }
    }

    @Override
    public void sendSms(boolean isRefresh) {
        if (isRefresh) {
            ToastUtils.toastMessage(mContext, getString(R.string.send_sms_success));
            // The code prompt appears only after the SMS was sent successfully; a failed send
            // shows nothing here.
            showInput(getString(R.string.account_input_sms), true);
        }
    }

    /**
     * Asks for the password or the SMS code and switches with it.
     */
    private void showInput(String title, final boolean isSms) {
        final EditText editText = new EditText(mContext);
        // A number keypad for the SMS code, masked text for the password.
        editText.setInputType(isSms ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        CJHModal.newBuilder(mContext)
                .withDarkBackground()
                .setTitle(title)
                .setContentView(editText)
                .onConfirm(() -> {
                    if (isSms) {
                        // The entered text is passed on as typed; the presenter's answer arrives
                        // in changeDis.
                        mPresenter.changeDisSms(disId, editText.getText().toString());
                    } else {
                        mPresenter.changeDisPass(disId, editText.getText().toString());
                    }
                })
                .build().show(recyclerView);
    }

    @Override
    public void changeDis(boolean isRefresh, LoginUserInfoEntity mEntity) {
        if (!isRefresh) return;
        // Replaces the stored session with the new company's values, so the next check or switch
        // uses this CLIENT_MD5.
        SpUtil.put(Constant.CLIENT_MD5, mEntity.getClientMd5());
        SpUtil.put(Constant.USER_TOKEN, mEntity.getToken());
        SpUtil.put(Constant.USER_TOKEN_EXPIRETIME, mEntity.getExpireTime());
        SpUtil.put(Constant.USER_ALIAS, mEntity.getJpushAlias());
        Intent intent = new Intent(mContext, HomeActivity.class);
        // Clearing the task keeps Back from returning to the previous company's screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
