/*
 * Robolectric tests that drive the recovery screens against the in-process BackendServer, then
 * read its store tables back to check what each step wrote. Each test logs a user in by phone
 * number after the per-test setup. The click helper and submitRecovery run the main looper after
 * each action, so queued UI work and request callbacks finish before anything is asserted. The
 * first test passes each Intent a screen starts into the next buildActivity call, which walks from
 * creation through the completion screen to the detail screen and its cancel button.
 */
package com.renvolix.delivery.mvp.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.backend.Rows;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryResultEntity;
import com.renvolix.delivery.mvp.recovery.ui.activity.CreateTbCompleteActivity;
import com.renvolix.delivery.mvp.recovery.ui.activity.InOrderCreateTbActivity;
import com.renvolix.delivery.mvp.recovery.ui.activity.InOrderTbDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starting a recovery makes a recovery order of the tableware the deliveryman brings
 * back; the completion screen leads to its detail, where an order waiting for the check can be
 * cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class InOrderCreateTbTest {

    /** ButterKnife's click listeners stay off until the main looper has run their re-enabling. */
    private static void click(View view) {
        view.performClick();
        // idle() runs only the tasks already due on the main looper. It does not move the clock,
        // so delayed work needs idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before each test and ahead of the logIn call that every test body makes for itself.
        TestSupport.setUp();
    }

    /**
     * Presses start, confirms in the popup, then advances the looper clock by one second so
     * delayed work such as the request's reply can land. Returns the next activity the create
     * screen started, or null if it started none; nothingToRecoverIsRefused depends on that null.
     */
    private static Intent submitRecovery(InOrderCreateTbActivity activity) {
        click(activity.findViewById(R.id.id_tv_start_tb_in));
        // The confirm button belongs to the popup's content view, not the activity, so it is
        // reached through the application shadow's latest popup window. This assumes the start
        // click opened one.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.id_sure));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of a view of one of the list's header rows. */
    private static String headerText(ListView list, int id) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < list.getHeaderViewsCount(); i++) {
            TextView view = adapter.getView(i, null, list).findViewById(id);
            if (view != null) {
                return view.getText().toString();
            }
        }
        return null;
    }

    @Test
    public void startingARecoveryMakesAnOrderShownInItsDetail() {
        // The phone number picks the user whose pending rows total 45 pieces.
        TestSupport.logIn("13800000001");
        InOrderCreateTbActivity create = Robolectric.buildActivity(InOrderCreateTbActivity.class).setup().get();
        // 45 pieces go back to the warehouse: the user's three pending rows
        assertEquals("45", ((TextView) create.findViewById(R.id.id_tv_all_tb)).getText().toString());

        // Must not be null: a refused submit starts nothing, and getComponent() would then throw.
        Intent complete = submitRecovery(create);
        assertEquals(CreateTbCompleteActivity.class.getName(), complete.getComponent().getClassName());
        assertTrue(create.isFinishing());
        // The result entity travels as the "bean" serializable extra and carries the new order's
        // id, orderSn and piece count.
        BackRecoveryResultEntity result = (BackRecoveryResultEntity) complete.getSerializableExtra("bean");
        assertEquals(45, (int) result.getInrepoNum());
        JsonObject stored = BackendServer.get().store().get("inOrders", result.getId());
        // A new order starts in state 0, the state in which the detail screen shows its cancel
        // bar.
        assertEquals(0, Rows.integer(stored, "state"));
        // Recovery item 1 is now tied to the new order through inOrderId.
        assertEquals(result.getId().longValue(), Rows.lng(BackendServer.get().store().get("recoveryItems", 1), "inOrderId"));

        // The completion screen is built from the exact Intent the create screen sent, so it sees
        // the same "bean" extra.
        CreateTbCompleteActivity done = Robolectric.buildActivity(CreateTbCompleteActivity.class, complete).setup().get();
        click(done.findViewById(R.id.id_to_next));
        Intent detail = shadowOf(done).getNextStartedActivity();
        assertEquals(InOrderTbDetailActivity.class.getName(), detail.getComponent().getClassName());

        InOrderTbDetailActivity shown = Robolectric.buildActivity(InOrderTbDetailActivity.class, detail).setup().get();
        ListView list = shown.findViewById(R.id.id_listview);
        assertEquals(result.getOrderSn(), headerText(list, R.id.id_tv_order_no));
        assertEquals("45", headerText(list, R.id.id_tv_order_num));
        // The bottom bar is visible because the order is in state 0. Compare
        // onlyAnOrderWaitingForTheCheckCanBeCancelled, where state 20 hides it.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.bottom_container).getVisibility());

        click(shown.findViewById(R.id.button_cancel));
        // Cancelling moves the order from state 0 to state 30.
        assertEquals(30, Rows.integer(BackendServer.get().store().get("inOrders", result.getId()), "state"));
        assertTrue(shown.isFinishing());
        // the cancelled order's tableware can be recovered again
        assertEquals(0, Rows.lng(BackendServer.get().store().get("recoveryItems", 1), "inOrderId"));
    }

    @Test
    public void nothingToRecoverIsRefused() {
        TestSupport.logIn("13800000002");
        InOrderCreateTbActivity create = Robolectric.buildActivity(InOrderCreateTbActivity.class).setup().get();
        // This user has nothing pending, so the total reads "0".
        assertEquals("0", ((TextView) create.findViewById(R.id.id_tv_all_tb)).getText().toString());

        assertNull(submitRecovery(create));
        assertFalse(create.isFinishing());
        // Five rows remain: user 1's four plus user 2's one. No order was added.
        assertEquals(5, BackendServer.get().store().table("inOrders").size());
    }

    @Test
    public void onlyAnOrderWaitingForTheCheckCanBeCancelled() {
        TestSupport.logIn("13800000001");
        // The detail screen is opened directly by "id" instead of through the completion screen.
        Intent intent = new Intent().putExtra("id", 1);
        InOrderTbDetailActivity shown = Robolectric.buildActivity(InOrderTbDetailActivity.class, intent).setup().get();
        // order 1 is complete: its counts are shown without a cancel button
        assertEquals(View.GONE, shown.findViewById(R.id.bottom_container).getVisibility());
        assertEquals("30", headerText(shown.findViewById(R.id.id_listview), R.id.id_tv_tb));

        // performClick fires the listener even though the bar is GONE. The refusal asserted next
        // therefore has to come from the screen's own check of the state, not from the hidden
        // button.
        click(shown.findViewById(R.id.button_cancel));
        assertEquals(20, Rows.integer(BackendServer.get().store().get("inOrders", 1), "state"));
        assertFalse(shown.isFinishing());
    }
}
