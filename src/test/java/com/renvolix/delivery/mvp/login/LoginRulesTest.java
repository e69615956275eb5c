/*
 * Checks the refusals on the login paths, reusing LoginJobsTest's helpers so that clicks and
 * typing advance the main looper past the request delay. Each refusal is read from the app's
 * custom toast view through lastToast. It is then confirmed by nothing being started, no token
 * stored, or no code recorded for the phone.
 */
package com.renvolix.delivery.mvp.login;

import static com.renvolix.delivery.mvp.login.LoginJobsTest.click;
import static com.renvolix.delivery.mvp.login.LoginJobsTest.next;
import static com.renvolix.delivery.mvp.login.LoginJobsTest.openPwdLogin;
import static com.renvolix.delivery.mvp.login.LoginJobsTest.pwdLogin;
import static com.renvolix.delivery.mvp.login.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.Toast;

import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.login.ui.activity.LoginInputSmsActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginPwdActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginSmsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The checks the login jobs rest on: refused input, the backend's refusals, the SMS resend wait.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // The toasts use a custom layout, so the text comes from its tvTitleToast view.
        return ((TextView) toast.getView().findViewById(R.id.tvTitleToast)).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void wrongPasswordShowsTheBackendMessage() {
        LoginPwdActivity pwd = openPwdLogin();
        // 000000 differs from the 123456 that logs in this account in LoginJobsTest.
        pwdLogin(pwd, "13800000001", "000000");
        // The toast shows the backend's own message text.
        assertEquals("手机号或密码错误", lastToast());
        assertNull(shadowOf(pwd).getNextStartedActivity());
        assertEquals("", SpUtil.getString(Constant.USER_TOKEN, ""));
    }

    @Test
    public void emptyPasswordIsRefused() {
        LoginPwdActivity pwd = openPwdLogin();
        pwdLogin(pwd, "13800000001", "");
        // An empty password is refused on the device with login_input_pwd.
        assertEquals(string(R.string.login_input_pwd), lastToast());
        assertNull(shadowOf(pwd).getNextStartedActivity());
    }

    @Test
    public void loginWithoutAgreementIsRefused() {
        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        type(sms, R.id.id_et_phone, "13800000001");
        // id_ll_issue is not clicked before sending.
        click(sms, R.id.id_get_sms);
        assertEquals(string(R.string.login_notice), lastToast());
        // No code is recorded for the phone, so the refusal comes before any SMS is sent.
        assertNull(BackendServer.lastSmsCode("13800000001"));
    }

    @Test
    public void closedAccountGetsNoCode() {
        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        type(sms, R.id.id_et_phone, "13800000004");
        click(sms, R.id.id_ll_issue);
        click(sms, R.id.id_get_sms);
        // The backend refuses 13800000004, and its message is shown as sent.
        assertEquals("该手机号没有账号", lastToast());
        assertNull(shadowOf(sms).getNextStartedActivity());
    }

    @Test
    public void wrongCodeIsClearedAndCodeStillWaitingSkipsTheResend() {
        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        type(sms, R.id.id_et_phone, "13800000001");
        click(sms, R.id.id_ll_issue);
        click(sms, R.id.id_get_sms);
        LoginInputSmsActivity input = next(sms, LoginInputSmsActivity.class);
        String code = BackendServer.lastSmsCode("13800000001");
        // Types a code that cannot match: 1111 if the real code is 0000, otherwise 0000.
        type(input, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        assertEquals("验证码错误或已过期", lastToast());
        assertNull(shadowOf(input).getNextStartedActivity());
        // After the refusal the first code box is emptied.
        assertEquals("", ((TextView) input.findViewById(R.id.tv_code1)).getText().toString());

        // Within the wait the screen goes straight to code entry and no new code is sent.
        click(sms, R.id.id_get_sms);
        next(sms, LoginInputSmsActivity.class);
        // The recorded code is unchanged, so no second code was sent.
        assertEquals(code, BackendServer.lastSmsCode("13800000001"));
    }
}
