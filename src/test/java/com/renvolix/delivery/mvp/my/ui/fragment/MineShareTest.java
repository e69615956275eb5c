package com.renvolix.delivery.mvp.my.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;

/**
 * Job: share. The mine tab shares the app to WeChat as a mini program card made of the share
 * content the backend gives (AppShareContentEntity). No control starts the share any more, so the
 * screen's share method is driven directly.
 */
@RunWith(RobolectricTestRunner.class)
public class MineShareTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
        ShareAction.lastShare = null;
    }

    private static void shareFromMineTab() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MineFragment mine = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        Method startShare = MineFragment.class.getDeclaredMethod("startShare");
        startShare.setAccessible(true);
        startShare.invoke(mine);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    @Test
    public void theAppIsSharedWithTheContentTheBackendGives() throws Exception {
        shareFromMineTab();

        ShareAction share = ShareAction.lastShare;
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        UMMin card = (UMMin) share.getMedia();
        // The title names the user's company.
        assertEquals("Renvolix Fresh Delivery tableware service", card.getTitle());
        assertEquals("Order tableware and follow every delivery in the mini program.", card.getDescription());
        assertEquals("http://127.0.0.1:18080/files/share_logo.png", card.getThumb().getUrl());
    }

    @Test
    public void nothingIsSharedWhenTheBackendHasNoContent() throws Exception {
        BackendServer.get().store().table("shares").clear();
        shareFromMineTab();
        assertNull(ShareAction.lastShare);
    }
}
