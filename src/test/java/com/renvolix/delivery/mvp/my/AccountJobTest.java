/*
 * Drives the account screens of the settings under Robolectric against the in-process
 * BackendServer, each test starting from MineTests.setUp and a login as 13800000001, the phone of
 * users row 1. next chains screens: it takes the intent a screen started and builds the target
 * screen from it. Codes are typed by reading back what the backend last sent to a number. Results
 * are checked in the store rows and by a later login through assertLogin. restartAndResetPassword
 * clears Constant.CURRENT_USER_PHONE and relaunches from WelcomeActivity, so the account screen
 * must find the logged-in phone without that field.
 */
package com.renvolix.delivery.mvp.my;

import static com.renvolix.delivery.mvp.my.MineTests.idle;
import static com.renvolix.delivery.mvp.my.MineTests.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginPwdActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginUserListActivity;
import com.renvolix.delivery.mvp.login.ui.activity.WelcomeActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountCheckSmsActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountInputNewPhoneActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountInputPhoneActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountInputSmsActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountResetPwdActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountUpdatePhoneActivity;
import com.renvolix.delivery.mvp.my.ui.activity.MySettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * From the settings' account screen the phone is changed (old phone's code, new phone, its
 * code) and the password is reset with a code, after the app is started again with a stored login
 * (of a password login, and of an account chosen at login); the next login uses them.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from the seeded store rather than from rows
        // an earlier test changed, and is already logged in as user 1.
        com.renvolix.delivery.mvp.my.MineTests.setUp();
        TestSupport.logIn("13800000001");
    }

    private static <A extends Activity> A next(Activity from, Class<A> type) {
        // Consumes the next intent that from recorded, so a second call on the same screen reads
        // the activity started after it. The class check fails the test at once if the flow went
        // elsewhere.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured intent hands its extras to the new screen. idle then runs the
        // requests the screen posted on start before the test touches it.
        A a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /**
     * A code must have been requested for phone first, since the typed text is whatever the
     * backend last sent to that number. The idle after typing lets a screen that acts on the typed
     * code, as AccountInputSmsActivity does, finish its request.
     */
    private static void typeCode(Activity screen, String phone) {
        ((EditText) screen.findViewById(R.id.et_code)).setText(BackendServer.lastSmsCode(phone));
        idle();
    }

    private static LoginPwdActivity login(String phone, String password) {
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.id_et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.id_et_pwd)).setText(password);
        // id_ll_issue is clicked before id_get_sms, with idle in between, which also lets the
        // click debouncing re-enable itself so the second click is not dropped.
        login.findViewById(R.id.id_ll_issue).performClick();
        idle();
        login.findViewById(R.id.id_get_sms).performClick();
        idle();
        return login;
    }

    private static void assertLogin(String phone, String password, boolean works) {
        Intent home = shadowOf(login(phone, password)).getNextStartedActivity();
        // A login counts as working only if it went on to HomeActivity. No started screen, or
        // another one such as the account list of a phone with several accounts, counts as a
        // failed login.
        assertEquals(works, home != null && home.getComponent().getClassName().endsWith("HomeActivity"));
    }

    private static AccountUpdatePhoneActivity openAccount() {
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        settings.findViewById(R.id.id_layout_account_info).performClick();
        return next(settings, AccountUpdatePhoneActivity.class);
    }

    @Test
    public void thePhoneIsChangedAndTheNextLoginUsesIt() {
        AccountUpdatePhoneActivity account = openAccount();
        account.findViewById(R.id.id_layout_update_phone).performClick();
        AccountCheckSmsActivity check = next(account, AccountCheckSmsActivity.class);
        // id_tv_get_sms is clicked twice: first to have a code sent to the old phone, then, once
        // that code is typed, to go on to AccountInputNewPhoneActivity.
        check.findViewById(R.id.id_tv_get_sms).performClick();
        idle();
        typeCode(check, "13800000001");
        check.findViewById(R.id.id_tv_get_sms).performClick();
        idle();

        AccountInputNewPhoneActivity newPhone = next(check, AccountInputNewPhoneActivity.class);
        ((EditText) newPhone.findViewById(R.id.id_et_phone)).setText("13800000009");
        newPhone.findViewById(R.id.id_get_sms).performClick();
        idle();
        AccountInputSmsActivity sms = next(newPhone, AccountInputSmsActivity.class);
        // Typing the new phone's code is enough to finish the change; no confirm button is
        // clicked.
        typeCode(sms, "13800000009");

        assertEquals("13800000009", row("users", 1).get("phone").getAsString());
        assertTrue(sms.isFinishing());
        // The password 123456 is unchanged, so only the phone decides: the old one fails and the
        // new one reaches home.
        assertLogin("13800000001", "123456", false);
        assertLogin("13800000009", "123456", true);
    }

    /** Starts the app again (a new process) from the launcher, then resets the password from the account screen. */
    private static void restartAndResetPassword(String loggedIn, String password) {
        // Stands for the in-memory state a new process loses. The phone check below then shows the
        // account screen still finds the logged-in phone.
        Constant.CURRENT_USER_PHONE = "";
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle();
        // WelcomeActivity going straight to HomeActivity shows the stored login is used after the
        // restart.
        assertEquals(HomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        AccountUpdatePhoneActivity account = openAccount();
        assertEquals(loggedIn, ((TextView) account.findViewById(R.id.id_tv_phone)).getText().toString());
        account.findViewById(R.id.id_layout_update_pwd).performClick();
        AccountInputPhoneActivity phone = next(account, AccountInputPhoneActivity.class);
        // No phone is typed here: the code goes to the logged-in phone, which typeCode reads back
        // below.
        phone.findViewById(R.id.id_get_sms).performClick();
        idle();
        AccountInputSmsActivity sms = next(phone, AccountInputSmsActivity.class);
        typeCode(sms, loggedIn);
        AccountResetPwdActivity reset = next(sms, AccountResetPwdActivity.class);
        ((EditText) reset.findViewById(R.id.id_et_pwd)).setText(password);
        reset.findViewById(R.id.id_login).performClick();
        idle();
        assertTrue(reset.isFinishing());
    }

    @Test
    public void thePasswordIsResetAndTheNextLoginUsesIt() {
        assertLogin("13800000001", "123456", true);
        restartAndResetPassword("13800000001", "654321");
        assertLogin("13800000001", "123456", false);
        assertLogin("13800000001", "654321", true);

        // 13800000003 has two accounts; the second one is chosen.
        LoginUserListActivity list = next(login("13800000003", "123456"), LoginUserListActivity.class);
        // The list has no size in Robolectric until it is measured and laid out, and
        // findViewHolderForAdapterPosition finds no holder for rows never bound. 480 by 800 leaves
        // room for both rows.
        RecyclerView rows = list.findViewById(R.id.id_recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        // Picking the second account logs into it. The restart below must therefore show
        // 13800000003 on the account screen and reset that account's password.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        restartAndResetPassword("13800000003", "654321");
        assertLogin("13800000003", "654321", true);
    }

    @Test
    public void aWrongCodeChangesNothing() {
        // The screen is built directly, as if reached from a change of phone to 13800000009, with
        // 0000 as the old phone's code.
        Intent intent = new Intent().putExtra("phone", "13800000009").putExtra("old_sms", "0000").putExtra("type", 1);
        AccountInputSmsActivity sms = Robolectric.buildActivity(AccountInputSmsActivity.class, intent).setup().get();
        // Sends a code to the new number straight through the backend, so the typed code is
        // genuine and only the old_sms extra differs from a real flow.
        BackendServer.get().auth().sendSms("13800000009", 1);
        typeCode(sms, "13800000009");
        // The phone of users row 1 is unchanged, and the screen stays open for another try.
        assertEquals("13800000001", row("users", 1).get("phone").getAsString());
        assertTrue(!sms.isFinishing());
    }

    @Test
    public void aShortPasswordIsRefused() {
        // Built directly with an sms extra, skipping the code steps. The three-character password
        // 123 is refused before anything is stored.
        AccountResetPwdActivity reset = Robolectric.buildActivity(AccountResetPwdActivity.class,
                new Intent().putExtra("sms", "1234")).setup().get();
        ((EditText) reset.findViewById(R.id.id_et_pwd)).setText("123");
        reset.findViewById(R.id.id_login).performClick();
        idle();
        assertEquals("123456", row("users", 1).get("password").getAsString());
        assertEquals(reset.getString(R.string.account_pwd_short), MineTests.lastToast());
    }
}
