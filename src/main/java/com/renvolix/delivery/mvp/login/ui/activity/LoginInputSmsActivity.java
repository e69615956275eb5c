/*
 * Takes an SMS code for one of two flows picked by the intent's "type": 1 for login (the default)
 * and 2 for a password reset. When the PhoneCode view reports a complete code, checkSMS sends it
 * through the injected LoginPresenter. smsLoginCallBack then moves to the next screen, storing the
 * session on a direct login. A resend button stays locked while a TimeCount countdown runs. The
 * countdown resumes from the expiry stored per number, and sendSmsSuccess stores a fresh expiry
 * and restarts it.
 */
package com.renvolix.delivery.mvp.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.home.ui.activity.ManagerActvity;
import com.renvolix.delivery.mvp.login.contract.LoginContract;
import com.renvolix.delivery.mvp.login.di.component.DaggerLoginComponent;
import com.renvolix.delivery.mvp.login.di.module.LoginModule;
import com.renvolix.delivery.mvp.login.entity.LoginEntity;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.login.presenter.LoginPresenter;
import com.renvolix.delivery.receiver.TagAliasOperatorHelper;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.PhoneCode;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class LoginInputSmsActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
   
    @BindView(R.id.id_phone_code)
    PhoneCode mPhoneCode;
  
    @BindView(R.id.id_get_sms)
    TextView mBtGetSms;
    /**
     * Number from the intent, used for resends, code checks and the cooldown key.
     */
    private String phone;
    /**
     * 1 for login, 2 for reset; any other value starts no timer and makes checkSMS send nothing.
     */
    private int type;
    private TimeCount timeCount;
    /**
     * Latest complete code from the PhoneCode view, passed on to the reset screen once checked.
     */
    private String sms;
    private QMUITipDialog tipDialog;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_login_input_sms);
    }

    @Override
    protected void initData() {
        // Injection comes first because the next line already uses the presenter.
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(new LoginModule(this)).build().inject(this);
        mPresenter.getServicePhone();
        mBtGetSms.setClickable(false);
        mBtGetSms.clearFocus();
        setHeaterTitle(getString(R.string.account_input_sms));
        hindLineHeaterTitle();
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getIntExtra("type", 1);
        initEvent();
        if (type == 1) {//登录
            if (!TextUtils.isEmpty(phone)) {
                // If this number's login cooldown is still in the future, the countdown resumes
                // with the time left; an expiry 45,000 ms ahead starts a 45-second TimeCount.
                long temTime = SpUtil.getLong("PHONE_LOGIN_TIME" + phone, -1);
                if (temTime > System.currentTimeMillis()) {
                    long time = (temTime - System.currentTimeMillis());
                    timeCount = new TimeCount(time, 1000L);
                    timeCount.start();
                }
            }
        }else if(type == 2){//修改密码

            if (!TextUtils.isEmpty(phone)) {
                // Same resumption, using the reset cooldown key that LoginForgetPwdActivity
                // writes.
                long temTime = SpUtil.getLong("FORGET_PASSWORD_TIME" + phone, -1);
                if (temTime > System.currentTimeMillis()) {
                    long time = (temTime - System.currentTimeMillis());
                    timeCount = new TimeCount(time, 1000L);
                    timeCount.start();
                }
            }
        }
        ManagerActvity instance = ManagerActvity.getInstance();
        if (!instance.isexitlist(this)) {
            instance.addActivity(this);
        }
    }

    @Override
    public void getServicePhone(boolean b, String phone) {
        // The help line is filled only on success with a non-empty number; otherwise the layout's
        // own text stays.
        if (b) {
            if (!TextUtils.isEmpty(phone)) {
                tvPhone.setText(String.format(getString(R.string.help_phone), phone));
            }
        }
    }

    private void initEvent() {
        mPhoneCode.setOnInputListener(new PhoneCode.OnInputListener() {//验证码输入完成监听
            @Override
            public void onSuccess(String code) {
                // Kept in a field so the delayed request and the reset screen use the same code.
                sms = code;
                checkSMS();
            }

            @Override
            public void onInput() {

            }
        });
    }

    private void checkSMS() {
        if (type == 1) {//登录
            tipDialog = new QMUITipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(getString(R.string.logining)).create();
            tipDialog.show();
            mPhoneCode.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After the 700 ms that let the dialog appear, logs in by code: an entity of
                    // 0, phone, code, device name, OS and app version becomes the request body.
                    mPresenter.smsLogin(Utils.entityToRequestBody(new LoginEntity(0, phone,
                            sms, Utils.getDeviceName(), Utils.getDeviceOs(),
                            Utils.getVersonName())));
                }
            }, 700);
        } else if (type == 2) {//改密码
            tipDialog = new QMUITipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("验证中...").create();
            tipDialog.show();
            mPhoneCode.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reset mode only checks the code; smsLoginCallBack handles the outcome by
                    // type.
                    mPresenter.checkSms(phone, sms);
                }
            }, 700);
        }

    }

    @OnClick({R.id.id_get_sms})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_get_sms:
                tipDialog = new QMUITipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在重新发送验证码").create();
                tipDialog.show();
                mBtGetSms.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resends for this screen's own flow, passing type 1 or 2 to the
                        // presenter.
                        mPresenter.sendSms(phone, type, null, null);
                    }
                }, 700);
                break;
        }
    }



    @Override
    public void onError() {
        if(tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
    }

    @Override
    public void smsLoginCallBack(LoginUserInfoEntity userinfo, boolean success) {
        if(tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        // For login, both branches below end by finishing this screen, so back does not return to
        // code entry.
        if (success) {//验证成功
            if (type == 1) {
                if (userinfo.getTemp() == 1) {//有权限负责多个商户
                    // Passes the user id and number, with loginType 2, to the user list screen.
                    Intent intent = new Intent(mContext, LoginUserListActivity.class);
                    intent.putExtra("userId", userinfo.getUserId());
                    intent.putExtra("loginType", 2);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                } else {
                    //保存用户名，账号（带md5秘钥加签名），token，expireTime
                    Intent intent = new Intent();
                    // The home screen opens here, and the session values are written right after.
                    intent.setClass(mContext, HomeActivity.class);
                    startActivity(intent);
                    Constant.CURRENT_USER_PHONE = phone;//当前用户登录的手机号
                    SpUtil.put(Constant.USER_PHONE, phone);
                    SpUtil.put(Constant.CLIENT_MD5, userinfo.getClientMd5());
                    SpUtil.put(Constant.USER_TOKEN, userinfo.getToken());//用户token
                    SpUtil.put(Constant.USER_TOKEN_EXPIRETIME, userinfo.getExpireTime());//过期时间
                    SpUtil.put(Constant.USER_ALIAS, userinfo.getJpushAlias());//别名
                    SpUtil.put("USER_IN_EXPERIENCE", userinfo.isInExperience());
                    // The same in-experience value sets both the experience state and whether its
                    // popup is shown.
                    SpUtil.put("USER_SHOW_EXPERIENCE_POPUP", userinfo.isInExperience());
                    // Hands the just-saved alias to the push helper's login.
                    initjPhsh(userinfo.getJpushAlias());
                }
                finish();
            } else if (type == 2) {
                ToastUtils.toastMessage(mContext,"验证成功");
                Intent intent = new Intent();
                // The reset screen receives the number and the checked code.
                intent.setClass(mContext, LoginResetPwdActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("sms", sms);
                startActivity(intent);
                finish();
            }
        } else {
            mPhoneCode.clearPhoneCode();//清除输入的验证码
        }
    }

    @Override
    public void sendSmsSuccess() {
        if(tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        // Locks the button at once; the countdown keeps it locked until onFinish.
        mBtGetSms.setClickable(false);
        mBtGetSms.setSelected(false);
        ToastUtils.toastMessage(mContext, getString(R.string.send_sms_success));
        // Type 1 writes the login cooldown key; any other type writes the reset key.
        if (type == 1) {
            SpUtil.put("PHONE_LOGIN_TIME" + phone, System.currentTimeMillis() + Constant.SMS_TIME);
        }else {
            SpUtil.put("FORGET_PASSWORD_TIME" + phone, System.currentTimeMillis() + Constant.SMS_TIME);
        }
        // The on-screen countdown always starts at 60,000 ms with one-second ticks, apart from the
        // Constant.SMS_TIME used for the stored expiry.
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching the button after the screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
    private void initjPhsh(String alias) {
        TagAliasOperatorHelper.getInstance().LoginJPush(alias);
    }
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // The button is re-enabled only while a presenter is set.
            if (mPresenter != null) {
                mBtGetSms.setText("重新获取验证码");
                mBtGetSms.setSelected(true);
                mBtGetSms.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            mBtGetSms.setClickable(false);
            mBtGetSms.setSelected(false);
            // Whole seconds come from integer division, so 59,400 ms left shows "(59)".
            mBtGetSms.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
        }
    }
}
