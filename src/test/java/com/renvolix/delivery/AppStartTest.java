/*
 * Robolectric tests of the launch screen: each builds WelcomeActivity through its lifecycle,
 * asserts it finishes itself, and returns the class name of the activity it started. The stored
 * token decides the target: none leads to login, a token from TestSupport.logIn leads to home, and
 * an unknown token leads to login with the stored token cleared.
 */
package com.renvolix.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.mvp.login.ui.activity.LoginSmsActivity;
import com.renvolix.delivery.mvp.login.ui.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start: the application is created and the launcher leads to the login screen, or
 * to the home screen when a token the backend accepts is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Compared with the started component's class name, so it must be the fully qualified name.
     */
    private static final String HOME = "com.renvolix.delivery.mvp.home.ui.activity.HomeActivity";

    @Before
    public void setUp() throws Exception {
        // Requests run on the calling thread, so the token check has answered before setup()
        // returns.
        TestSupport.setUp();
    }

    private String startedFromWelcome() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        // Takes the earliest activity started by the welcome screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void startWithoutTokenOpensLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals(LoginSmsActivity.class.getName(), startedFromWelcome());
    }

    @Test
    public void startWithTokenOpensHome() {
        TestSupport.logIn("13800000001");
        assertEquals(HOME, startedFromWelcome());
    }

    @Test
    public void startWithRefusedTokenOpensLoginAndForgetsIt() {
        SpUtil.put(Constant.USER_TOKEN, "no-such-token");
        assertEquals(LoginSmsActivity.class.getName(), startedFromWelcome());
        // The refused token is emptied, not left for the next start.
        assertEquals("", SpUtil.getString(Constant.USER_TOKEN, ""));
    }
}
