/*
 * Screen that verifies a phone number by SMS code: either the old number before a phone change
 * (flag 1) or the account's number before the account is cancelled. One button moves through two
 * modes held in currentType. In mode 0 a tap asks the presenter to send a code, and a successful
 * send stores a deadline in SpUtil, starts TimeCount and switches to mode 1; in mode 1 a tap
 * submits the entered code. The stored deadline lets initTime resume the countdown when the screen
 * reopens for the same number. Presenter results come back through the view callbacks, which
 * dismiss the loading dialog and advance or reset the flow.
 */
package com.renvolix.delivery.mvp.my.setting.account.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.mvp.login.ui.activity.LoginSmsActivity;
import com.renvolix.delivery.mvp.my.setting.account.contract.AccountInfoContract;
import com.renvolix.delivery.mvp.my.setting.account.di.component.DaggerAccountInfoComponent;
import com.renvolix.delivery.mvp.my.setting.account.di.module.AccountInfoModule;
import com.renvolix.delivery.mvp.my.setting.account.presenter.AccountInfoPresenter;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.PhoneCode;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class AccountCheckSmsActivity extends BaseActivity<AccountInfoPresenter> implements AccountInfoContract.View {

    @BindView(R.id.id_old_phone)
    TextView mTvPhone;

    @BindView(R.id.id_phone_code)
    PhoneCode mPhoneCode;

    @BindView(R.id.id_phone_line)
    View mPhoneLine;

    @BindView(R.id.id_layout_sms)
    LinearLayout mLayoutSms;

    @BindView(R.id.id_tv_title)
    TextView mTvPhoneTitle;

    @BindView(R.id.id_tv_get_sms)
    TextView mTvGetSms;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    //倒计时
    TimeCount timeCount;
    private String phone;

    //进度条
    QMUITipDialog tipDialog;

    /**
     * 0代表获取验证码
     * 1代表验证验证码
     */
    private int currentType = 0;

    /**
     * 1 selects the change-phone path (sendSms and checkSms, then the new-phone screen); any other
     * value selects the account cancellation path. initData defaults it to 1 when the intent has
     * no extra.
     */
    private int flag;

    /**
     * Set once a delayed send has run; initTime uses it to relabel the button as "get again" only
     * after a first request, so a fresh screen keeps its initial label.
     */
    private boolean hasGetSms;

    /**
     * True while a delayed send is scheduled and has not yet run.
     */
    private boolean sendPending;

    /**
     * Holds the code from PhoneCode once it is fully entered. It is reset to empty on each edit,
     * and the button is disabled at the same time.
     */
    private String smsCode;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_account_check_sms);
    }

    @Override
    protected void initData() {
        // Injection must run before mPresenter is used on the next line.
        DaggerAccountInfoComponent.builder().appComponent(appComponent)
                .accountInfoModule(new AccountInfoModule(this)).build().inject(this);
        mPresenter.getServicePhone();
        flag = getIntent().getIntExtra("flag",1);
        if(flag == 1){
            mTvPhoneTitle.setText(getString(R.string.account_old_phone));
            setHeaterTitle(getString(R.string.account_check_old_phone));
        }else{
            mTvPhoneTitle.setText(getString(R.string.account_phone));
            setHeaterTitle(getString(R.string.check_phone));
        }
        initEvent();
        // The phone extra is required: formatPhone reads its length, so a missing extra throws a
        // NullPointerException.
        phone = getIntent().getStringExtra("phone");
        mTvPhone.setText(formatPhone(phone));
        mTvGetSms.setSelected(true);
        initTime();
    }

    /**
     * Restores the button state from the deadline stored under "UPDATE_OLD_PHONE_TIME" + phone. If
     * that deadline lies in the future, the timer resumes for the remaining time (a deadline
     * 42,500 ms away restarts at that length) and the screen enters verify mode. Otherwise, once a
     * code has been requested, the button is re-enabled for a new send. The default of -1 counts
     * as expired.
     */
    private void initTime() {
        if(!TextUtils.isEmpty(phone)){
            long startTime = SpUtil.getLong("UPDATE_OLD_PHONE_TIME" + phone, -1);
            if (startTime > System.currentTimeMillis()) {
                long time = startTime - System.currentTimeMillis();
                timeCount = new TimeCount(time, 1000);
                timeCount.start();
                mLayoutSms.setVisibility(View.VISIBLE);
                currentType = 1;
            } else {
                if (hasGetSms) {
                    //可以重新发起申请
                    mTvGetSms.setText(getString(R.string.get_sms_again));
                    mTvGetSms.setSelected(true);
                    mTvGetSms.setClickable(true);
                    currentType = 0;
                }
            }
        }
    }

    private void initEvent() {
        // onSuccess fires with the full code and onInput fires on each edit. Both do nothing while
        // the button reads "get again", so entering a code after the countdown ends cannot arm the
        // check.
        mPhoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSuccess(String code) {
                if (!mTvGetSms.getText().toString().equals(getString(R.string.get_sms_again))) {
                    smsCode = code;
                    // Stops the countdown so its next tick does not overwrite the "complete" label
                    // and disable the button again.
                    timeCount.cancel();
                    mTvGetSms.setText(R.string.complete);
                    mTvGetSms.setClickable(true);
                    mTvGetSms.setSelected(true);
                }
            }

            @Override
            public void onInput() {
                if (!mTvGetSms.getText().toString().equals(getString(R.string.get_sms_again))) {
                    smsCode = "";
                    mTvGetSms.setClickable(false);
                    mTvGetSms.setSelected(false);
                }
            }
        });
    }

    @OnClick({R.id.id_tv_get_sms})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.id_tv_get_sms:
                // A deadline can only have lapsed once the code area is shown. An expired deadline
                // drops back to send mode, so the tap requests a new code instead of checking a
                // stale one.
                if(mLayoutSms.getVisibility() == View.VISIBLE){
                    //验证码时间过期了
                    if(checkTimeOut()){
                        currentType = 0;
                    }
                }
                onGetSmsClick();
                break;

        }
    }

    /**
     * Both branches delay their request by 700 ms through the button's handler.
     */
    private void onGetSmsClick() {
        if(currentType == 0){
            // Stops a second tap inside the 700 ms window from queuing a duplicate send.
            if(sendPending){
                return;
            }
            sendPending = true;
            //发起获取验证码动作
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(getString(R.string.send_sms))
                    .create();
            mTvGetSms.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendPending = false;
                    hasGetSms = true;
                    // Uses type 0 for the change-phone send; the cancellation path goes through
                    // sendCancelSms, which sends type 4.
                    if(flag == 1){
                        mPresenter.sendSms(phone,0);
                    }else{
                        mPresenter.sendCancelSms(phone);
                    }
                }
            },700);
        }else if(currentType == 1){
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("验证中...")
                    .create();
            // The check callbacks dismiss this dialog when the result arrives.
            tipDialog.show();
            mTvGetSms.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // flag 1 checks the code alone; the cancellation path sends the phone together
                    // with it.
                    if(flag == 1){
                        mPresenter.checkSms(smsCode);
                    }else{
                        mPresenter.checkCancelSms(phone,smsCode);
                    }
                }
            },700);
        }

    }

    @Override
    public void onError() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void getCompanyPhone(String phone) {

    }

    /**
     * On success, the deadline now + Constant.SMS_TIME is stored so initTime can resume later, the
     * code area is shown and a 60-second TimeCount starts. On failure, the entered code is cleared
     * and initTime rebuilds the button state from any earlier deadline.
     */
    @Override
    public void sendSmsSuccess(boolean success) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (success) {
            ToastUtils.toastMessage(mContext,getString(R.string.send_sms_success));
            currentType = 1;
            SpUtil.put("UPDATE_OLD_PHONE_TIME" + phone,System.currentTimeMillis() + Constant.SMS_TIME);
            mLayoutSms.setVisibility(View.VISIBLE);
            mPhoneLine.setVisibility(View.INVISIBLE);
            setHeaterTitle(getString(R.string.account_input_sms));
            mTvPhoneTitle.setText(getString(R.string.phone_sms));
            timeCount = new TimeCount(60000, 1000);
            timeCount.start();
        } else {
            mPhoneCode.clearPhoneCode();
            initTime();
        }
    }

    @Override
    public void checkSmsSuccess(boolean success) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // flag 1 passes the verified code as "old_sms" to the new-phone screen and closes this
        // one. Otherwise a confirmation popup asks before cancelling: confirm calls cancelPhone
        // and cancel closes the screen.
        if (success) {
            ToastUtils.toastMessage(mContext,"验证成功");
            if(flag == 1){
                Intent intent = new Intent();
                intent.setClass(mContext,AccountInputNewPhoneActivity.class);
                intent.putExtra("old_sms",smsCode);
                startActivity(intent);
                finish();
            }else{
                ConfirmPopupWindow window = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
                    @Override
                    public void onSureClick() {
                        mPresenter.cancelPhone();
                    }
                });

                window.setOnCancelItemClick(new ConfirmPopupWindow.onCancelItemClick() {
                    @Override
                    public void onCancelClick() {
                        finish();
                    }
                });
                window.setContent("注销账号","是否确认注销当前账号，注销后将无法再次登录，请再次确认！");
                window.setRightButton("确认注销",R.drawable.dialog_bg_right_cs);
                window.showPopupWindow(mTvPhone);
            }
        } else {
            mPhoneCode.clearPhoneCode();
            initTime();
        }
    }

    @Override
    public void cancelPhoneSuccess(boolean success) {
        // On success, the stored token, expiry, phone, alias and login-time entries are removed
        // and push is stopped. The login screen then opens with NEW_TASK | CLEAR_TASK, which drops
        // every activity of the task so back cannot return here. Failure leaves the screen as it
        // is.
        if(success){
            SpUtil.remove(Constant.USER_TOKEN);
            SpUtil.remove(Constant.USER_TOKEN_EXPIRETIME);
            SpUtil.remove(Constant.USER_PHONE);
            SpUtil.remove(Constant.USER_ALIAS);
            SpUtil.remove("PHONE_LOGIN_TIME" + Constant.CURRENT_USER_PHONE);
            JPushInterface.stopPush(MyApplication.getInstance());
            Intent intent = new Intent();
            intent.setClass(mContext,LoginSmsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void getServicePhone(boolean success,String servicePhone) {
        // The help text is filled in only for a successful, non-empty result; otherwise the
        // layout's text stays.
        if(success){
            if(!TextUtils.isEmpty(servicePhone)){
                tvPhone.setText(String.format(getString(R.string.help_phone),servicePhone));
            }
        }
    }

    /**
     * Groups the digits as 3-4-rest. Spaces are dropped except at input positions 3 and 8, and a
     * space is inserted before the 4th and 9th kept characters when one is missing. For
     * "13812345678": at i=3 the builder holds "1381" and becomes "138 1"; at i=7 it holds "138
     * 12345" and becomes "138 1234 5"; the result is "138 1234 5678".
     */
    private String formatPhone(String disPhone) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < disPhone.length(); i++) {
            if (i == 3 || i == 8 || disPhone.charAt(i) != ' ') {
                builder.append(disPhone.charAt(i));
                if ((builder.length() == 4 || builder.length() == 9)
                        && builder.charAt(builder.length() - 1) != ' ') {
                    builder.insert(builder.length() - 1, ' ');
                }
            }
        }

        return builder.toString();
    }

    /**
     * Countdown for the resend button. Each tick disables the button and shows whole seconds left
     * (millis / 1000, so 42,500 ms shows "42S"). On finish, the code is cleared, the button offers
     * a new send and the mode returns to 0.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onTick(long millisUntilFinished) {
            mTvGetSms.setSelected(false);
            mTvGetSms.setClickable(false);
            mTvGetSms.setText(millisUntilFinished / 1000 + "S");
        }

        public void onFinish() {
            mPhoneCode.clearPhoneCode();
            mTvGetSms.setText(getString(R.string.get_sms_again));
            mTvGetSms.setClickable(true);
            mTvGetSms.setSelected(true);
            currentType = 0;
        }
    }

    /**
     * Counts as expired when no future deadline is stored, including the -1 default; in that case
     * it also warns and clears the entered code before returning true.
     */
    private boolean checkTimeOut(){
        boolean isTimeOut;
        long startTime = SpUtil.getLong("UPDATE_OLD_PHONE_TIME" + phone,-1);
        if(startTime > System.currentTimeMillis()){
            //计时器没有用完
            isTimeOut = false;
        }else{
            isTimeOut = true;
        }
        if(isTimeOut){
            ToastUtils.toastMessage(mContext,"验证码已过期");
            mPhoneCode.clearPhoneCode();
        }
        return isTimeOut;
    }
}
