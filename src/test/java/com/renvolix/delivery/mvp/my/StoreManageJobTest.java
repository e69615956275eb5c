/*
 * Drives the tableware count screens under Robolectric against the in-process backend: a
 * restaurant is picked, counts are typed and saved, and the saved stocktake is checked in the
 * backend store and then found again through the history list and its detail screen. A second path
 * saves with printing switched on and follows the signature screen into the print preview. The
 * other two tests cover paging of the history list and refusal to save when no restaurant has been
 * picked. Each test starts from MineTests.setUp and a login, so it sees the same seeded data.
 */
package com.renvolix.delivery.mvp.my;

import static com.renvolix.delivery.mvp.my.MineTests.idle;
import static com.renvolix.delivery.mvp.my.MineTests.lastToast;
import static com.renvolix.delivery.mvp.my.MineTests.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.my.entity.RestInfoEvent;
import com.renvolix.delivery.mvp.my.storemanage.StoreHistoryListActivity;
import com.renvolix.delivery.mvp.my.storemanage.StoreManagementActivity;
import com.renvolix.delivery.mvp.my.storemanage.StoreManagementDetailActivity;
import com.renvolix.delivery.mvp.print.DeliveryPrintPreviewActivity;
import com.renvolix.delivery.mvp.print.DeliverySignatureActivity;
import com.renvolix.delivery.mvp.print.PrintDeliverySlipTest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

/**
 * A restaurant's tableware is counted (店存盘点), saved, found in the history and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreManageJobTest {

    @Before
    public void setUp() throws Exception {
        // Runs before the login so the login lands on freshly reset test state.
        com.renvolix.delivery.mvp.my.MineTests.setUp();
        TestSupport.logIn("13800000001");
    }

    @Test
    public void aCountIsSavedAndShownFromTheHistory() {
        // setup() takes the activity through create, start and resume, so its first load has been
        // requested before idle() runs it.
        StoreManagementActivity count = Robolectric.buildActivity(StoreManagementActivity.class).setup().get();
        idle();
        // the restaurant picked on the selection screen comes back as an event
        EventBus.getDefault().post(new RestInfoEvent(101, "Green Bowl"));
        // Lets the event's handler and the load it starts finish before the rows are read.
        idle();
        RecyclerView lines = count.findViewById(R.id.recycler_view);
        // Green Bowl has two tableware kinds, so the list has one row for each.
        assertEquals(2, lines.getAdapter().getItemCount());
        // the total under the list: each row has a tv_ycl of its own, and the rows now have room
        assertEquals("35", ((TextView) count.findViewById(R.id.ll_total).findViewById(R.id.tv_ycl)).getText().toString());

        // 20 bowl sets counted; the cups are left blank and count as expected
        lines.measure(0, 0);
        // Without a measure and layout pass the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        lines.layout(0, 0, 720, 2000);
        ((EditText) lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_pdl)).setText("20");
        count.findViewById(R.id.tv_sure).performClick();
        idle();
        // Reads row 0 of the table, which relies on the table holding no stocktakes before this
        // save.
        JsonObject saved = BackendServer.get().store().table("stocktakes").get(0);
        assertEquals(101, saved.get("resId").getAsInt());
        // 31 is the 20 typed for bowl sets plus the 11 cups taken at their expected count; -4 is
        // 20 counted against the 24 expected.
        assertEquals(31, saved.get("pdlSum").getAsInt());
        assertEquals(-4, saved.get("yklSum").getAsInt());

        count.findViewById(R.id.id_tv_right1).performClick();
        // Takes the history screen's intent off the started-activity queue, so that intent can
        // start the list.
        Intent history = shadowOf(count).getNextStartedActivity();
        StoreHistoryListActivity list = Robolectric.buildActivity(StoreHistoryListActivity.class, history).setup().get();
        idle();
        // tapRow clicks the first history row and returns the intent it starts, here the detail of
        // the count just saved.
        Intent open = tapRow(list.findViewById(R.id.recycler_view), 0);
        StoreManagementDetailActivity detail = Robolectric.buildActivity(StoreManagementDetailActivity.class, open).setup().get();
        idle();
        assertEquals("Green Bowl", ((TextView) detail.findViewById(R.id.tv_pdmd)).getText().toString());
        // The handler is the logged-in user, not a value typed on the count screen.
        assertEquals("Zhang Wei", ((TextView) detail.findViewById(R.id.tv_jbr)).getText().toString());
    }

    @Test
    public void aCountPrintedOnSavingIsSignedAndPreviewed() throws Exception {
        StoreManagementActivity count = Robolectric.buildActivity(StoreManagementActivity.class).setup().get();
        idle();
        EventBus.getDefault().post(new RestInfoEvent(101, "Green Bowl"));
        idle();
        ((SwitchCompat) count.findViewById(R.id.sc_qzdy)).setChecked(true);
        count.findViewById(R.id.tv_sure).performClick();
        idle();
        DeliverySignatureActivity signing = Robolectric.buildActivity(DeliverySignatureActivity.class,
                shadowOf(count).getNextStartedActivity()).setup().get();
        // Draws on the signature view, so the preview button has a signature to send.
        PrintDeliverySlipTest.sign(signing.findViewById(R.id.id_signature));
        signing.findViewById(R.id.id_tv_preview).performClick();
        JsonObject saved = BackendServer.get().store().table("stocktakes").get(0);
        // Idles the main looper in 700 ms steps until the saved record carries a signImg, which
        // shows the signature has reached the store.
        PrintDeliverySlipTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            return saved.has("signImg");
        });
        // The preview is started by the signing screen, not by the count screen, so the intent is
        // taken from the signing activity.
        DeliveryPrintPreviewActivity preview = Robolectric.buildActivity(DeliveryPrintPreviewActivity.class,
                shadowOf(signing).getNextStartedActivity()).setup().get();
        idle();
        String text = PrintDeliverySlipTest.previewText(preview);
        assertTrue(text, text.contains("Renvolix Fresh Delivery") && text.contains("Green Bowl"));
        // Nothing was typed, so every count equals its expected amount: 35 expected, 35 counted, a
        // difference of 0.
        assertTrue(text, text.contains("总计   应存35  盘点35  盈亏0") && text.contains("经办人：    Zhang Wei"));
        // The ticket flags are asked without a restaurant: answered, so no failure toast.
        assertNull(lastToast());
    }

    @Test
    public void theHistoryLoadsItsNextPageAtItsEnd() {
        // eleven counts: ten on the first page of the history, one on the next
        for (int i = 0; i < 11; i++) {
            // Only userId and resId are set; the history shows these bare records without any
            // counts.
            JsonObject pd = new JsonObject();
            pd.addProperty("userId", 1);
            pd.addProperty("resId", 101);
            BackendServer.get().store().insert("stocktakes", pd);
        }
        StoreHistoryListActivity list = Robolectric.buildActivity(StoreHistoryListActivity.class).setup().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Ten of the eleven rows arrive, so the first page holds ten.
        assertEquals(10, rows.getAdapter().getItemCount());
        // the layout loads more, as a pull up at the list's end does
        ((SmartRefreshLayout) list.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        // The load-more request has to finish before the adapter shows the eleventh row.
        idle();
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    @Test
    public void noCountWithoutARestaurant() {
        StoreManagementActivity count = Robolectric.buildActivity(StoreManagementActivity.class).setup().get();
        idle();
        // Nothing has been posted, so the screen has no restaurant when save is tapped.
        count.findViewById(R.id.tv_sure).performClick();
        idle();
        // The screen refuses with a toast asking for a restaurant to count.
        assertEquals("请选择盘点门店", lastToast());
        // The refusal happens before any request, so the table stays empty.
        assertTrue(BackendServer.get().store().table("stocktakes").isEmpty());
    }
}
