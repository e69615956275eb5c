/*
 * Runs each login path from LoginSmsActivity to the start of HomeActivity, against BackendServer.
 * The helpers here are reused statically by LoginRulesTest. click and type advance the main looper
 * by 800 ms, so the 700 ms request delay and the click debounce have passed when they return. next
 * builds the started screen from its intent after checking its class, and pwdLogin fills in phone
 * and password, clicks id_ll_issue and sends. assertLoggedIn checks the stored token, expiry,
 * client MD5 and alias, and returns the backend user the token belongs to.
 */
package com.renvolix.delivery.mvp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.backend.Auth;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.login.ui.activity.LoginForgetPwdActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginInputSmsActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginPwdActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginResetPwdActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginSmsActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginUserListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The login jobs, each from the SMS login screen the launcher opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * This is the class name of the screen each successful login starts; nextName is compared with
     * it.
     */
    static final String HOME = "com.renvolix.delivery.mvp.home.ui.activity.HomeActivity";

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    /** Clicks, then lets the posted work (the 700 ms request delay, the click debounce) run. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Typing is idled too, because the code screen acts on the typed code without a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    /** The next screen started, created from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so a later next or nextName on the
        // same activity sees the following start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String nextName(Activity from) {
        // Only the class name is read, and the screen is not built.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    static LoginPwdActivity openPwdLogin() {
        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        // The password screen is reached from the SMS screen.
        click(sms, R.id.id_tv_pwd_login);
        return next(sms, LoginPwdActivity.class);
    }

    /** Fills in the password login and sends it. */
    static void pwdLogin(LoginPwdActivity pwd, String phone, String password) {
        type(pwd, R.id.id_et_phone, phone);
        type(pwd, R.id.id_et_pwd, password);
        // id_ll_issue is clicked before sending; without it the SMS screen refuses with
        // login_notice, as LoginRulesTest shows.
        click(pwd, R.id.id_ll_issue);
        click(pwd, R.id.id_get_sms);
    }

    /** Checks what the login stored; answers the backend user the stored token belongs to. */
    static long assertLoggedIn() {
        // The empty default means that with no stored token there is no session, and assertNotNull
        // fails.
        Auth.Session session = BackendServer.get().auth().session(SpUtil.getString(Constant.USER_TOKEN, ""));
        assertNotNull(session);
        // The expiry is stored in epoch milliseconds and has to lie in the future.
        assertTrue(SpUtil.getLong(Constant.USER_TOKEN_EXPIRETIME, -1) > System.currentTimeMillis());
        assertFalse(SpUtil.getString(Constant.CLIENT_MD5, "").isEmpty());
        assertFalse(SpUtil.getString(Constant.USER_ALIAS, "").isEmpty());
        return session.userId;
    }

    @Test
    public void passwordLogin() {
        LoginPwdActivity pwd = openPwdLogin();
        pwdLogin(pwd, "13800000001", "123456");
        assertEquals(HOME, nextName(pwd));
        // 13800000001 logs in as backend user 1.
        assertEquals(1, assertLoggedIn());
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void smsLogin() {
        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        type(sms, R.id.id_et_phone, "13800000002");
        click(sms, R.id.id_ll_issue);
        click(sms, R.id.id_get_sms);
        LoginInputSmsActivity input = next(sms, LoginInputSmsActivity.class);
        // The code typed is the one the backend recorded as sent to this phone.
        type(input, R.id.et_code, BackendServer.lastSmsCode("13800000002"));
        assertEquals(HOME, nextName(input));
        // 13800000002 logs in as backend user 2.
        assertEquals(2, assertLoggedIn());
    }

    @Test
    public void forgottenPassword() {
        LoginPwdActivity pwd = openPwdLogin();
        type(pwd, R.id.id_et_phone, "13800000001");
        // The get-code click on the forgotten-password screen needs no typing there; the code goes
        // to the phone typed on the password screen.
        click(pwd, R.id.id_forget_pwd);
        LoginForgetPwdActivity forget = next(pwd, LoginForgetPwdActivity.class);
        click(forget, R.id.id_get_sms);
        LoginInputSmsActivity input = next(forget, LoginInputSmsActivity.class);
        type(input, R.id.et_code, BackendServer.lastSmsCode("13800000001"));
        // A correct code in this path leads to the reset screen instead of home.
        LoginResetPwdActivity reset = next(input, LoginResetPwdActivity.class);
        type(reset, R.id.id_et_pwd, "654321");
        click(reset, R.id.id_login);
        assertEquals(HOME, nextName(reset));
        assertLoggedIn();

        // The token is removed so that the next assertLoggedIn can pass only on the token from the
        // second login.
        SpUtil.remove(Constant.USER_TOKEN);
        LoginPwdActivity again = openPwdLogin();
        // Logging in with 654321 shows that the reset reached the backend.
        pwdLogin(again, "13800000001", "654321");
        assertEquals(HOME, nextName(again));
        assertLoggedIn();
    }

    @Test
    public void accountChoice() {
        LoginPwdActivity pwd = openPwdLogin();
        pwdLogin(pwd, "13800000003", "123456");
        // 13800000003 leads to the account list instead of home.
        LoginUserListActivity list = next(pwd, LoginUserListActivity.class);
        // No token is stored until an account is chosen.
        assertEquals("", SpUtil.getString(Constant.USER_TOKEN, ""));
        RecyclerView rows = list.findViewById(R.id.id_recycler_view);
        // The list holds two accounts.
        assertEquals(2, rows.getAdapter().getItemCount());
        // The RecyclerView is measured and laid out to 480x800 by hand so that view holders exist
        // for findViewHolderForAdapterPosition.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HOME, nextName(list));
        // The account at row 1 logs in as backend user 4.
        assertEquals(4, assertLoggedIn());
    }
}
