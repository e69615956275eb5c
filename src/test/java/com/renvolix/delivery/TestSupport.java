package com.renvolix.delivery;

import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.SharePreUtils.SpConfirmUtil;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.config.Constant;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared set-up of the Robolectric tests: the backend stand-in started and reloaded, requests run
 * at once on the calling thread (so a presenter's answer has arrived when its call returns), and
 * the preference helpers pointed at this test's application, and ButterKnife's taps on.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static void setUp() throws Exception {
        // Trampoline runs each request on the calling thread in order, so a call's result has
        // arrived when it returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        BackendServer.start();
        // Each test starts from the same backend data.
        BackendServer.reset();
        // SpUtil and SpConfirmUtil keep the application they saw when first loaded; each test has
        // a new one.
        for (Class<?> util : new Class<?>[]{SpUtil.class, SpConfirmUtil.class}) {
            // The name must match the static field in both classes; a rename makes this throw
            // NoSuchFieldException.
            Field context = util.getDeclaredField("mcontext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        }
        // ButterKnife ignores taps until a task it posts has run; a test that ended first would
        // leave taps off for the next one.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /**
     * Logs the phone's account in at the backend and stores its token as the login screens do.
     */
    public static String logIn(String phone) {
        String token = BackendServer.login(phone);
        SpUtil.put(Constant.USER_TOKEN, token);
        SpUtil.put(Constant.USER_PHONE, phone);
        // The static phone is set too, for code that reads it rather than the preferences.
        Constant.CURRENT_USER_PHONE = phone;
        return token;
    }
}
