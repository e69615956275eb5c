/*
 * Drives the SMS-login screen. It formats the phone number as the user types and enables the
 * get-code button only for an 11-digit number with the mRbIssue radio button checked. On send it
 * either reuses a still-valid earlier send or asks the presenter for a new code, then opens
 * LoginInputSmsActivity. The presenter answers through sendSmsSuccess and getVersionInfo, and the
 * phone field carries the number from the send to that callback. On each resume the screen
 * registers for EventBus and checks the server version, and a soft-keyboard listener lifts and
 * scrolls the form while the keyboard is up.
 */
package com.renvolix.delivery.mvp.login.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.renvolix.common.widget.CJHModal;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseVersionCheckActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.download.DownloadTask;
import com.renvolix.delivery.mvp.home.ui.activity.ManagerActvity;
import com.renvolix.delivery.mvp.login.contract.SmsLoginContract;
import com.renvolix.delivery.mvp.login.di.component.DaggerSmsLoginComponent;
import com.renvolix.delivery.mvp.login.di.module.SmsLoginModule;
import com.renvolix.delivery.mvp.login.presenter.SmsLoginPresenter;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;
import com.renvolix.delivery.mvp.my.setting.ui.activity.WebViewActivity;
import com.renvolix.delivery.util.SlowScrollView;
import com.renvolix.delivery.util.SoftKeyBoardListener;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.util.VersionUtils;
import com.renvolix.delivery.view.ExperienceFab;
import com.renvolix.delivery.view.MyPopupWindow;
import com.renvolix.delivery.view.VersionPopupWindow;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LoginSmsActivity extends BaseVersionCheckActivity<SmsLoginPresenter> implements SmsLoginContract.View {

    @BindView(R.id.id_tv_pwd_login)
    TextView mTvPwdLogin;
    @BindView(R.id.id_layout_issue)
    RelativeLayout mLayoutIssue;
    @BindView(R.id.id_rb_issue)
    RadioButton mRbIssue;
    @BindView(R.id.id_et_phone)
    EditText mEtPhone;
    @BindView(R.id.id_get_sms)
    TextView mBtGetSms;
    @BindView(R.id.id_tv_phone)
    TextView mTvPhone;
    @BindView(R.id.id_layout)
    SlowScrollView mRootView;
    @BindView(R.id.id_layout_out)
    LinearLayout mOutView;
    @BindView(R.id.id_notice_complete)
    TextView mTvComplete;
    @BindView(R.id.id_layout_top)
    RelativeLayout mLayoutTop;
    @BindView(R.id.id_hello)
    TextView mNotice1;
    @BindView(R.id.id_end_divider)
    View mEndDivider;
    @BindView(R.id.id_edit_text1)
    View mEditView1;

    /**
     * Space-free number from the latest send attempt. sendSmsSuccess keys the stored expiry and
     * the next screen's extra on it, so it must be set before the presenter call.
     */
    private String phone;
    private int screenHeight;//屏幕高度
    /**
     * Set in createView to a third of screenHeight. On a 1920-pixel screen that is 640, giving a
     * 640 bottom margin and a scroll to 320 while the keyboard shows.
     */
    private int keyHeight;//软件盘弹起高度
    /**
     * Time of the last back press that showed the exit toast. It starts at zero, so the first
     * press is always treated as a first press.
     */
    private long mExitTime;
    private SoftKeyBoardListener mSoftKeyBoardListener;

    /**
     * Request code for the location-settings screen; onActivityResult handles it the same way as
     * REQUEST_CODE_LOCATION_PERMISSION.
     */
    private static final int REQUEST_CODE_ENABLE_GPS = 1;
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 2;
    private AMapLocationClient mLocationClient;
    QMUITipDialog tipDialog;
    private VersionPopupWindow versionPopupWindow;
    private MyPopupWindow mDownPopupWindow;
    private View parentView;

    @Override
    protected void createView(Bundle savedInstanceState) {
        // Inflated by hand and kept in parentView so the version and download popups can be
        // anchored on it later.
        parentView = LayoutInflater.from(mContext).inflate(R.layout.layout_login_sms, null);
        setContentView(parentView);
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        keyHeight = screenHeight / 3;//弹起高度为屏幕高度的1/3
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the unregister in onDestroy; while registered, notifyDataChange receives the
        // "apk_download_success" event.
        EventBus.getDefault().register(this);
        // Runs on every resume, so an update is offered again after returning from another screen
        // unless its popup is still showing.
        checkVersion();
    }

    @Override
    protected void initData() {
        // Injection fills mPresenter, which sendSmsByPhone and checkVersion dereference, so it has
        // to run before either.
        DaggerSmsLoginComponent.builder().appComponent(appComponent)
                .smsLoginModule(new SmsLoginModule(this))
                .build().inject(this);
        setHeaterTitle(getString(R.string.login_sms_login));
        addActivityToPool();
        initKeyBoardListener();
        initEvent();
        ExperienceFab.hide();
    }

    private void initEvent() {
        mEtPhone.clearFocus();
        mBtGetSms.setSelected(false);
        // Rejects a lone space or newline, because spaces are placed only by the text watcher
        // below. It also rejects any input that would push the combined length past 13, the length
        // of an 11-digit number in spaced form such as "138 1234 5678". Returning "" drops the
        // input; returning null keeps it as typed.
        mEtPhone.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                boolean dstr = source.length() + (TextUtils.isEmpty(dest) ? 0 : dest.length()) <= 13;

                if (" ".equals(source.toString()) || source.toString().contentEquals("\n") || !dstr) {
                    return "";
                }
                return null;
            }
        }});
        mEtPhone.addTextChangedListener(new TextWatcher() {

            /**
             * @param charSequence
             * @param start 光标
             * @param count 删除的数量
             * @param after 新输入的字符数
             */
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
                if (charSequence == null || charSequence.length() == 0)
                    return;
                // Rebuilds the text in 3-4-4 groups. Spaces are kept only at positions 3 and 8,
                // and when the builder reaches length 4 or 9 without a trailing space, one is
                // inserted before the last character. Typing "1381" gives "138 1"; an 11-digit run
                // gives "138 1234 5678".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < charSequence.length(); i++) {
                    if (i != 3 && i != 8 && charSequence.charAt(i) == ' ')
                        continue;
                    else {
                        sb.append(charSequence.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9)
                                && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }

                // Rewrites only when the grouping changed. setText re-enters this watcher, and on
                // that pass the text already matches, which ends the recursion.
                if (!sb.toString().equals(charSequence.toString())) {
                    // Places the cursor after the edit, stepping over an inserted space; count
                    // here is the number of removed characters. Typing '1' after "138" gives start
                    // 3, count 0 and a space at index 3 of "138 1", so the cursor goes to 5, after
                    // the new digit. A deletion steps back instead.
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (count == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (count == 1) {
                            index--;
                        }
                    }
                    mEtPhone.setText(sb.toString());
                    mEtPhone.setSelection(index);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length checks use the number without spaces, so "138 1234 5678" counts as 11
                // digits.
                String phone = s.toString().replace(" ", "");
                if (!TextUtils.isEmpty(phone)) {
                    mEtPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, Constant.number_size);
                    // Eleven digits makes mTvComplete visible, and the id_ll_issue click later
                    // reads that visibility as a complete number. The button is selected only if
                    // mRbIssue is checked as well.
                    if (phone.length() >= 11) {
                        if (mRbIssue.isChecked()) {
                            mBtGetSms.setSelected(true);
                        } else {
                            mBtGetSms.setSelected(false);
                        }
                        mTvComplete.setVisibility(View.VISIBLE);
                    } else {
                        mTvComplete.setVisibility(View.INVISIBLE);
                        mBtGetSms.setSelected(false);
                    }
                } else {
                    // An empty field falls back to the hint text size.
                    mEtPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP,Constant.hint_size);
                }
            }
        });

        mRootView.setScrollViewListener(new SlowScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(SlowScrollView scrollView, int x, int y, int oldx, int oldy) {
                Rect rect = new Rect();
                // While mNotice1 is still on screen, the top bar and divider stay hidden; once it
                // scrolls out, the bar appears. The GONE check means the divider is set INVISIBLE
                // only on that transition.
                boolean visible = mNotice1.getLocalVisibleRect(rect);
                if (visible) {
                    mLayoutTop.setVisibility(View.GONE);
                    mEndDivider.setVisibility(View.GONE);
                } else {
                    if (mLayoutTop.getVisibility() == View.GONE) {
                        mLayoutTop.setVisibility(View.VISIBLE);
                        mEndDivider.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // At the top of the scroll, showing and then hiding the soft input through the
                // root view's window closes the keyboard on touch. Returning false leaves the
                // touch to the scroll view, so scrolling still works.
                if (mRootView.getScrollY() == 0) {
                    InputMethodManager imm = (InputMethodManager) LoginSmsActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mRootView, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(mRootView.getWindowToken(), 0);
                }
                int scrollY = mRootView.getChildAt(0).getHeight();
                int height = mRootView.getHeight();
                int scrollVY = mRootView.getScrollY();
                return false;
            }
        });

        mEtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The label and the main-colored underline stay on while the field has focus or
                // holds text. Only an empty, unfocused field hides the label and uses the hint
                // color.
                if (hasFocus) {
                    mTvPhone.setVisibility(View.VISIBLE);
                    mEditView1.setBackgroundColor(getResources().getColor(R.color.text_main));
                } else {
                    if (!TextUtils.isEmpty(mEtPhone.getText().toString())) {
                        mTvPhone.setVisibility(View.VISIBLE);
                        mEditView1.setBackgroundColor(getResources().getColor(R.color.text_main));
                    } else {
                        mTvPhone.setVisibility(View.INVISIBLE);
                        mEditView1.setBackgroundColor(getResources().getColor(R.color.text_hint));
                    }
                }
            }
        });
    }

    @OnClick({R.id.id_tv_pwd_login, R.id.id_get_sms, R.id.id_user_issue,
        R.id.id_user_private_issue, R.id.id_tv_left, R.id.id_ll_issue})
    void onClick(View view) {
        // Every click bound by the view binding arrives here and is told apart by view id.
        switch (view.getId()) {
            case R.id.id_tv_left:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's current state, so this can open the
                // keyboard as well as close it.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.id_tv_pwd_login:
                Intent intent = new Intent();
                intent.setClass(mContext, LoginPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.id_get_sms:
                sendSmsByPhone();
                break;
            case R.id.id_user_issue:
                Intent intent1 = new Intent();
                intent1.setClass(mContext, WebViewActivity.class);
                // WebViewActivity receives a "type" extra: this link passes 1 and the private link
                // below passes 2.
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.id_user_private_issue:
                Intent intent2 = new Intent();
                intent2.setClass(mContext, WebViewActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);
                break;
            case R.id.id_ll_issue:
                // Flips the radio button by hand, then recomputes the button state. It is selected
                // only when the box is now checked and mTvComplete is visible, meaning 11 digits
                // are already entered.
                mRbIssue.setChecked(!mRbIssue.isChecked());
                if (mRbIssue.isChecked() && mTvComplete.getVisibility() == View.VISIBLE) {
                    mBtGetSms.setSelected(true);
                } else {
                    mBtGetSms.setSelected(false);
                }
                break;
        }
    }

    private void sendSmsByPhone() {
        // Validates again because the button's selected state is only visual; clicks reach this
        // method in any state.
        phone = mEtPhone.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils.toastMessage(mContext, getString(R.string.login_input_phone));
            return;
        }
        if (!mRbIssue.isChecked()) {
            ToastUtils.toastMessage(mContext, getString(R.string.login_notice));
            return;
        }
        // A stored expiry in the future means a code was sent to this number recently, so the
        // screen skips sending and goes straight to code entry. The -1 default fails the time > 0
        // test.
        long time = SpUtil.getLong("PHONE_LOGIN_TIME" + phone, -1);
        if (time > 0 && time > System.currentTimeMillis()) {
            Intent intent = new Intent();
            intent.putExtra("phone", phone);
            intent.setClass(mContext, LoginInputSmsActivity.class);
            startActivity(intent);
            return;
        }
        // The loading dialog stays up until sendSmsSuccess dismisses it.
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(getString(R.string.send_sms))
                .create();
        tipDialog.show();
        // Sends after a 700 ms delay posted through the phone field; the phone field is read when
        // the runnable runs.
        mEtPhone.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.sendSms(phone, 1, null, null);
            }
        }, 700);

    }

    @Override
    public void sendSmsSuccess(boolean flag) {
        // Dismisses the loading dialog on any result. Only a true flag stores the expiry and moves
        // on, so on false the user stays on this screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (flag) {
            // Expiry is now plus Constant.SMS_TIME, keyed per number; sendSmsByPhone checks it to
            // avoid resending inside that window.
            SpUtil.put("PHONE_LOGIN_TIME" + phone, System.currentTimeMillis() + Constant.SMS_TIME);
            ToastUtils.toastMessage(mContext, getString(R.string.send_sms_success));
            Intent intent = new Intent();
            intent.putExtra("phone", phone);
            intent.setClass(mContext, LoginInputSmsActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void getVersionInfo(VersionEntity entity) {
        if (entity != null) {
            int currentVersionCode = VersionUtils.getVersionCode(mContext);
            int serverVersionCode = entity.getVersionInt();
            // Offers an update only when the server's version code is higher than the installed
            // one and a download URL is present; a null entity does nothing.
            if (currentVersionCode < serverVersionCode && !TextUtils.isEmpty(entity.getAppUrl())) {
                versionPopupWindow = new VersionPopupWindow(mContext,
                        new VersionPopupWindow.onItemClick() {

                            @Override
                            public void onSureClick() {
                                mDownPopupWindow = new MyPopupWindow(mContext);
                                // The download reports its progress into a MyPopupWindow shown
                                // over parentView.
                                downloadTask = new DownloadTask(mDownPopupWindow,
                                        parentView);
                                downloadTask.execute(entity.getAppUrl());
                            }

                        }, entity);
                versionPopupWindow.showPopupWindowCenter(parentView);
            }
        }
    }

    /**
     * Fires on the EventBus tag "apk_download_success" and hands off to checkIsAndroidO whatever
     * name arrives.
     */
    @Subscriber(tag = "apk_download_success")
    public void notifyDataChange(String name) {
        checkIsAndroidO();
    }

    private void checkVersion() {
        // Skips the request while the update popup is showing, so a resume does not stack a second
        // popup on it.
        if (versionPopupWindow == null || !versionPopupWindow.isShowing()) {
            mPresenter.getVersionInfo();
        }
    }

    private void addActivityToPool() {
        ManagerActvity manageActvity = ManagerActvity.getInstance();
        // Keeps ManagerActvity's list free of a duplicate entry for this activity.
        boolean isExist = manageActvity.isexitlist(this);
        if (!isExist) {
            manageActvity.addActivity(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 2000 ms of the toast sends the home intent and ends the
            // process with System.exit. Otherwise the press only shows the toast and starts the
            // window. The key is consumed either way.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initKeyBoardListener() {
        SoftKeyBoardListener.setListener(this,
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        // Pads the form's bottom by keyHeight so it can scroll above the keyboard.
                        // After 100 ms, once the new layout has applied, runnable scrolls by half
                        // of that.
                        Handler handler = new Handler();
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mOutView.getLayoutParams();
                        params.bottomMargin = keyHeight;
                        mOutView.setLayoutParams(params);
                        handler.postDelayed(runnable, 100);
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mOutView.getLayoutParams();
                        // The margin goes back to 2 when the keyboard closes.
                        params.bottomMargin = 2;
                        mOutView.setLayoutParams(params);
                    }
                });
    }

    /**
     * Scrolls to keyHeight / 2 over 100 ms; every keyboard-show posts this one shared instance.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mRootView.smoothScrollToSlow(0, keyHeight / 2, 100);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the location-settings screen and a return from the permission request both
        // lead to a fresh location attempt.
        switch (requestCode) {
            case REQUEST_CODE_ENABLE_GPS:
            case REQUEST_CODE_LOCATION_PERMISSION:
                refreshLocation();
                break;
        }
    }

    private void refreshLocation() {
        // With location services on, location starts only if the client exists. With them off, the
        // alert's confirm opens the system location settings for REQUEST_CODE_ENABLE_GPS, whose
        // result brings control back here to try again. Cancel does nothing.
        if (Utils.isLocServiceEnable(this)) {
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            }
        } else {
            CJHModal.showAlert(mRootView, getString(R.string.location_notice_title),
                    getString(R.string.gps_notice_content),
                    getString(R.string.cancel),
                    getString(R.string.notify_setting_sure),
                    new CJHModal.Callback() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, REQUEST_CODE_ENABLE_GPS);
                        }

                        @Override
                        public void onCancel(boolean isChecked) {
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onResume.
        EventBus.getDefault().unregister(this);
        if (mSoftKeyBoardListener != null) {
            mSoftKeyBoardListener = null;
        }
        // Releases the location client if one exists.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

}
