/*
 * Opens SettlementOrderDetailActivity for settlement order 1, presses its right-hand button and
 * reads what was shared from the static ShareAction.lastShare. setUp clears that field and marks
 * the order in the backend's store as waiting for payment (confirmType 1). Each test therefore
 * starts with no share recorded.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Job: share. A settlement order waiting for payment is shared to WeChat as a mini program card
 * made of the share content the backend gives for it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettlementShareTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
        // lastShare is static, so it is cleared before each test. Otherwise a share left by an
        // earlier test would break the null check in nothingIsSharedWhenTheBackendHasNoContent.
        ShareAction.lastShare = null;
        // Settlement order 1 was confirmed and waits for the restaurant's payment.
        BackendServer.get().store().find("settlementOrders", 1).addProperty("confirmType", 1);
    }

    private static SettlementOrderDetailActivity openOrder(int id) {
        // The intent carries only the order id as 'id'. The idle lets the detail load reach the
        // views before a test clicks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettlementOrderDetailActivity.class)
                .putExtra("id", id);
        SettlementOrderDetailActivity detail = Robolectric.buildActivity(SettlementOrderDetailActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void theOrderIsSharedWithTheContentTheBackendGives() {
        SettlementOrderDetailActivity detail = openOrder(1);
        detail.findViewById(R.id.id_tv_right_button).performClick();
        // The clock moves 700 ms instead of only running due tasks, so work posted after the click
        // with a delay up to that long has run before lastShare is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        ShareAction share = ShareAction.lastShare;
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        UMMin card = (UMMin) share.getMedia();
        assertEquals("Settlement JS202405010001 of Green Bowl", card.getTitle());
        assertEquals("Total 120.00, unpaid 120.00. Open to see the details and pay.", card.getDescription());
        assertEquals("http://127.0.0.1:18080/files/share_logo.png", card.getThumb().getUrl());
        assertTrue(card.getPath(), card.getPath().endsWith("1&disId=1"));
    }

    @Test
    public void nothingIsSharedWhenTheBackendHasNoContent() {
        // Clearing the backend's 'shares' table leaves no share content for the order. The test
        // then expects no share call at all, not a card with empty fields.
        BackendServer.get().store().table("shares").clear();
        SettlementOrderDetailActivity detail = openOrder(1);
        detail.findViewById(R.id.id_tv_right_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertNull(ShareAction.lastShare);
    }
}
