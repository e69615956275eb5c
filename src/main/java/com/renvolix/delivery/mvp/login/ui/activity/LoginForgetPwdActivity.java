/*
 * Starts a password reset by phone: the user types a number, which is shown grouped with spaces,
 * and the SMS button unlocks once at least 11 digits are present. A tap first checks a cooldown
 * stored under "FORGET_PASSWORD_TIME" plus the number. While that cooldown runs, the tap reopens
 * the code-entry screen directly; otherwise it asks the injected LoginPresenter to send a code.
 * The presenter answers through the LoginContract.View callbacks, and sendSmsSuccess records the
 * new cooldown expiry that the next tap and LoginInputSmsActivity both read.
 */
package com.renvolix.delivery.mvp.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.home.ui.activity.ManagerActvity;
import com.renvolix.delivery.mvp.login.contract.LoginContract;
import com.renvolix.delivery.mvp.login.di.component.DaggerLoginComponent;
import com.renvolix.delivery.mvp.login.di.module.LoginModule;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.login.presenter.LoginPresenter;
import com.renvolix.delivery.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class LoginForgetPwdActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
   
    @BindView(R.id.id_et_phone)
    EditText mEtPhone;
  
    @BindView(R.id.id_get_sms)
    TextView mBtGetSms;
  
    @BindView(R.id.id_complete)
    TextView mTvCompete;
  
    @BindView(R.id.id_tv_phone)
    TextView mTvPhone;
    @BindView(R.id.id_edit_text1)
    View mEditView1;
    /**
     * Number first taken from the launching intent, then replaced with the space-free field text
     * on each tap, and read again by the delayed send and by sendSmsSuccess.
     */
    private String phone;
    /**
     * Loading dialog for a pending send; onError and sendSmsSuccess close it.
     */
    QMUITipDialog   tipDialog;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_login_forgetpwd);
    }

    @Override
    protected void initData() {
        // Injection must run first so mPresenter exists before any tap can reach sendSms.
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(new LoginModule(this)).build().inject(this);
        // The button starts locked; the text watcher unlocks it once the number is long enough.
        mBtGetSms.setClickable(false);
        setHeaterTitle(getString(R.string.login_forget_pwd));
        hindLineHeaterTitle();
        // Listeners are installed before the number is set below, so a prefilled number is spaced
        // and can unlock the button straight away.
        initEvent();
        phone = getIntent().getStringExtra("phone");
        mEtPhone.setText(phone);
        mEtPhone.clearFocus();//焦点在获取验证码的时候，输入框的提示语未改变，这里清除焦点
      
        // Adds this screen to the shared activity list only if it is not already there.
        ManagerActvity instance = ManagerActvity.getInstance();
        if (!instance.isexitlist(this)) {
            instance.addActivity(this);
        }
    }

    private void initEvent() {
        mEtPhone.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The limit counts the whole current text plus the new input, so with "138 1234
                // 5678" (13 characters) in the field any further keystroke is refused.
                boolean isInputEnableSize = (source.length() + (TextUtils.isEmpty(dest) ? 0 : dest.length())) <= 13;//统计13位（包含手机号之间的空格）
                // Returning an empty string discards the input; a lone space or newline is refused
                // so that only the watcher inserts spaces.
                if (" ".equals(source.toString()) || source.toString().contentEquals("\n") || !isInputEnableSize) {
                    return "";
                }
                // Null keeps the input as typed.
                return null;
            }
        }});
        mEtPhone.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text as groups of 3, 4 and 4 digits. Spaces survive only at
                // positions 3 and 8, and others are dropped. When the rebuilt text reaches 4 or 9
                // characters ending in a digit, a space goes in before that digit, so typing
                // "1384" gives "138 4".
                if (s != null && s.length() != 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                            sb.append(s.charAt(i));
                            if (sb.length() == 4 || sb.length() == 9) {//简单规则：sb总长度为4，9时，每输入一个字符给最后一位前赋值一个空格。
                                char c = sb.charAt(sb.length() - 1);
                                if (c != ' ') {//防止输入过快重复补空格
                                    sb.insert(sb.length() - 1, ' ');
                                }
                            }
                        }
                    }
                    if (!sb.toString().equals(s.toString())) {//判断新字符串sb和老字符串s是否完全相等，不相等才去更改内容。
                        // The caret goes after the changed character and then steps over a space
                        // inserted or removed there. For example, typing the 4th digit of "1384"
                        // gives start 3; the rebuilt text has a space at 3 and before is 0, so the
                        // caret ends at 5, after "138 4".
                        int index = start + 1;//重新设置内容后光标的位置
                        if (sb.charAt(start) == ' ') {
                            if (before == 0) {//添加
                                index++;
                            } else {
                                index--;
                            }
                        } else {
                            if (before == 1) {//删除
                                index--;
                            }
                        }
                        // setText fires this watcher again, but the rebuilt "138 4" then rebuilds
                        // to itself, so the equality check above ends the cycle.
                        mEtPhone.setText(sb.toString());
                        mEtPhone.setSelection(index);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are stripped so the 11-digit check counts digits only.
                String temp = s.toString().replace(" ", "");
                if (!TextUtils.isEmpty(temp)) {
                    mTvPhone.setVisibility(View.VISIBLE);
                    mEtPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, Constant.number_size);

                    // At 11 or more digits the complete indicator shows and the SMS button is
                    // selected and clickable; fewer digits lock it again.
                    if (temp.length() >= 11) {
                        mTvCompete.setVisibility(View.VISIBLE);
                        mBtGetSms.setSelected(true);
                        mBtGetSms.setClickable(true);
                    } else {
                        mTvCompete.setVisibility(View.INVISIBLE);
                        mBtGetSms.setSelected(false);
                        mBtGetSms.setClickable(false);
                    }
                } else {
                    mTvCompete.setVisibility(View.INVISIBLE);
                    mTvPhone.setVisibility(View.INVISIBLE);
                    // An empty field returns to hint-sized text and hides the label and indicator.
                    mEtPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, Constant.hint_size);
                }
            }


        });
        mEtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The underline keeps the main text color while focused or non-empty, and takes
                // the hint color only when the field is empty and unfocused.
                if (hasFocus) {
                    mEditView1.setBackgroundColor(getResources().getColor(R.color.text_main));
                }else {
                    if(!TextUtils.isEmpty(mEtPhone.getText().toString())){
                        mEditView1.setBackgroundColor(getResources().getColor(R.color.text_main));
                    }else {
                        mEditView1.setBackgroundColor(getResources().getColor(R.color.text_hint));
                    }
                }
            }
        });
    }

    @OnClick({R.id.id_get_sms})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_get_sms:
                // Spaces are removed so the cooldown key and the sent number use digits only.
                phone = mEtPhone.getText().toString().replace(" ", "");
                long temTime = SpUtil.getLong("FORGET_PASSWORD_TIME" + phone, -1);
                // An expiry still in the future means a code was sent recently, so no new SMS is
                // requested and the code-entry screen opens in reset mode (type 2). A missing key
                // reads as -1 and falls through to a fresh send.
                if (temTime > 0 && temTime > System.currentTimeMillis()) {
                    Intent intent = new Intent();
                    intent.putExtra("phone", phone);
                    intent.putExtra("type", 2);
                    intent.setClass(mContext, LoginInputSmsActivity.class);
                    startActivity(intent);
                } else {
                    tipDialog = new QMUITipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(getString(R.string.send_sms)).create();
                    tipDialog.show();
                    // The send runs 700 ms later, after the loading dialog is showing, and reads
                    // phone at that time.
                    mEtPhone.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.sendSms(phone, 2, null, null);
                        }
                    }, 700);
                }
                break;
        }
    }

    @Override
    public void onError() {
        // A failed request only closes the dialog, leaving the number in place for another try.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void sendSmsSuccess() {
      
        if (tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        // Opens code entry in reset mode (type 2) for the number just sent.
        Intent intent = new Intent();
        intent.putExtra("phone", phone);
        intent.putExtra("type", 2);
        intent.setClass(mContext, LoginInputSmsActivity.class);
        startActivity(intent);
        ToastUtils.toastMessage(mContext, getString(R.string.send_sms_success));
        // Stores now plus Constant.SMS_TIME as this number's cooldown expiry, which the tap
        // handler above and LoginInputSmsActivity compare against.
        SpUtil.put("FORGET_PASSWORD_TIME" + phone, System.currentTimeMillis() + Constant.SMS_TIME);
    }

    /**
     * This screen shows no service phone, so the result is ignored.
     */
    @Override
    public void getServicePhone(boolean b, String phone) {

    }

    /**
     * Login results have no use on this screen and are ignored.
     */
    @Override
    public void smsLoginCallBack(LoginUserInfoEntity data, boolean success) {

    }

}
