package com.renvolix.delivery.mvp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chaychan.library.BottomBarLayout;
import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.my.ui.fragment.MineFragment;
import com.renvolix.delivery.mvp.outorder.ui.fragment.OutOrderFragment;
import com.renvolix.delivery.mvp.recovery.ui.fragment.InOrderFragment;
import com.renvolix.delivery.mvp.settlement.ui.fragment.SettlementFragment;
import com.renvolix.delivery.view.ViewPagerSlide;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The home screen hosts the four tabs over ViewPagerSlide, shows the backend's notice and
 * red icons, checks the version and switches tabs from the bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        // answers arrive on the main looper, after the screen and its tabs have resumed, as on a device
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        TestSupport.logIn("13800000001");
    }

    /**
     * Kept so a test can pause and resume the same home screen.
     */
    private ActivityController<HomeActivity> controller;

    /**
     * Builds and resumes HomeActivity, then runs the answers queued on the main looper.
     */
    private HomeActivity start() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * The first added fragment of that type, or null.
     */
    private static Fragment page(HomeActivity home, Class<?> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void homeShowsTheTabsTheNoticeAndTheRedIconsAndSwitchesTabs() {
        HomeActivity home = start();

        ViewPagerSlide pager = home.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        // The tabs in pager order: out orders, in orders, settlement, mine.
        Class<?>[] tabs = {OutOrderFragment.class, InOrderFragment.class, SettlementFragment.class, MineFragment.class};
        // the pager keeps all four pages alive
        for (Class<?> tab : tabs) {
            assertNotNull(page(home, tab));
        }

        // the company's notice not yet read by the user
        PopupWindow notice = latestPopup();
        assertTrue(notice.isShowing());
        assertEquals("Holiday schedule", ((TextView) notice.getContentView().findViewById(R.id.tv_title)).getText().toString());
        notice.getContentView().findViewById(R.id.ll_iknow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
        // Tapping I-know records user 1 among the readers of notice 2.
        assertTrue(BackendServer.get().store().find("notices", 2).getAsJsonArray("readBy").toString().contains("1"));

        // back on the home screen, the unread exception message of the user reaches the out-order
        // tab's red icon
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment outTab = page(home, OutOrderFragment.class);
        View msg = outTab.getView().findViewById(R.id.ll_msg);
        assertEquals(View.VISIBLE, msg.getVisibility());
        assertEquals("1", ((TextView) outTab.getView().findViewById(R.id.tv_msg_num)).getText().toString());

        BottomBarLayout bar = home.findViewById(R.id.bbl);
        // Setting the bar's item moves the pager, and so does tapping one of the bar's children.
        bar.setCurrentItem(3);
        assertEquals(3, pager.getCurrentItem());
        bar.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aNewerVersionIsOfferedInsteadOfGoingOnWithTheStartChecks() {
        // A version row for android. The test reads 258 / 2.5.8 as newer than the installed app,
        // so its popup is offered.
        JsonObject v = new JsonObject();
        v.addProperty("type", "android");
        v.addProperty("versionInt", 258);
        v.addProperty("versionStr", "2.5.8");
        v.addProperty("appUrl", "http://127.0.0.1:18080/files/app-2.5.8.apk");
        v.addProperty("content", "Faster lists.");
        BackendServer.get().store().insert("versions", v);
        // the notice is read already, so the latest popup is the version's
        for (JsonObject n : BackendServer.get().store().table("notices")) {
            // readBy becomes [1], so user 1 has read every notice.
            n.add("readBy", new com.google.gson.JsonArray());
            n.getAsJsonArray("readBy").add(1);
        }
        start();
        PopupWindow popup = latestPopup();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        // The version popup is told apart only by its class name containing Version.
        assertTrue(popup.getClass().getSimpleName().contains("Version"));
    }

    @Test
    public void withoutANewerVersionNoUpdateIsOffered() {
        // Every notice gets state 0 and no version row is added, so any popup left must not be the
        // version's.
        for (JsonObject n : BackendServer.get().store().table("notices")) {
            n.addProperty("state", 0);
        }
        start();
        PopupWindow popup = latestPopup();
        // No popup at all also passes.
        assertTrue(popup == null || !popup.getClass().getSimpleName().contains("Version"));
    }
}
