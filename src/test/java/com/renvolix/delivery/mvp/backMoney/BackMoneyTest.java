/*
 * Robolectric tests of handing in collected money against BackendServer, signed in as one account.
 * The first test follows one payment order from the sum on BackMoneyActivity through the confirm
 * popup, the completion screen and the detail screen to the list of all orders and the search,
 * checking the stored collection row along the way. The second checks that a pull-to-refresh
 * rebuilds the restaurant list without adding rows or changing the restaurant count.
 */
package com.renvolix.delivery.mvp.backMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.backend.Rows;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyResultEntity;
import com.renvolix.delivery.mvp.backMoney.entity.InOrderMoneyEntity;
import com.renvolix.delivery.mvp.backMoney.ui.activity.BackMoneyActivity;
import com.renvolix.delivery.mvp.backMoney.ui.activity.BackMoneyCompleteActivity;
import com.renvolix.delivery.mvp.backMoney.ui.activity.BackMoneyListActivity;
import com.renvolix.delivery.mvp.backMoney.ui.activity.MoneyDetailActivity;
import com.renvolix.delivery.mvp.backMoney.ui.activity.OrderSearchActivity;
import com.renvolix.delivery.mvp.backMoney.ui.fragment.subfragment.BackMoneyListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Handing in collected money. The collections not yet handed in are summed, handed in as
 * one payment order, which shows in the payment orders list, its detail and the search.
 */
@RunWith(RobolectricTestRunner.class)
public class BackMoneyTest {

    @Before
    public void setUp() throws Exception {
        com.renvolix.delivery.mvp.settlement.CollectMoneyTest.resetEvents();
        TestSupport.setUp();
        // Every screen here sends the stored token, so each test starts signed in.
        TestSupport.logIn("13800000001");
    }

    /**
     * The fragment's view exists only once its host is set up and the looper has run.
     */
    private static ListView list(Fragment page) {
        return page.getView().findViewById(R.id.id_recyclerView);
    }

    @Test
    public void handingInCollectedMoneyMakesAPaymentOrder() {
        BackMoneyActivity hand = Robolectric.buildActivity(BackMoneyActivity.class).setup().get();
        // one collection of 40.00 is waiting to be handed in
        assertEquals("40.00", ((TextView) hand.findViewById(R.id.id_tv_all_money)).getText().toString());
        // The button opens a popup; the hand-in is confirmed through its id_sure view.
        hand.findViewById(R.id.id_tv_start_money_in).performClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.id_sure).performClick();
        // Advances the main looper by one second so tasks posted with a delay up to that long run
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent complete = shadowOf(hand).getNextStartedActivity();
        assertEquals(BackMoneyCompleteActivity.class.getName(), complete.getComponent().getClassName());
        // The completion screen receives the result as the serializable extra "bean"; its total
        // matches the 40.00 shown above.
        BackMoneyResultEntity result = (BackMoneyResultEntity) complete.getSerializableExtra("bean");
        assertEquals(40.0, result.getSsAllPrice(), 0.001);
        // Collection 701 now has state 30 and its jkId points at the new payment order.
        JsonObject stored = BackendServer.get().store().get("collections", 701);
        assertEquals(30, Rows.integer(stored, "state"));
        assertEquals((long) result.getId(), Rows.lng(stored, "jkId"));

        BackMoneyCompleteActivity done = Robolectric.buildActivity(BackMoneyCompleteActivity.class, complete).setup().get();
        done.findViewById(R.id.id_to_next).performClick();
        Intent detail = shadowOf(done).getNextStartedActivity();
        assertEquals(MoneyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order id travels as an int extra; the default of -1 makes a missing extra fail.
        assertEquals((int) result.getId(), detail.getIntExtra("id", -1));
        // Only checks that the detail screen builds with this intent.
        Robolectric.buildActivity(MoneyDetailActivity.class, detail).setup();

        BackMoneyListActivity orders = Robolectric.buildActivity(BackMoneyListActivity.class).setup().get();
        // Lets the fragments attach and load their lists.
        shadowOf(Looper.getMainLooper()).idle();
        BackMoneyListFragment all = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // The fragment with status argument -1 lists both the new order and the completed one;
            // if several match, the loop keeps the last.
            if (f instanceof BackMoneyListFragment && f.getArguments().getInt("status") == -1) {
                all = (BackMoneyListFragment) f;
            }
        }
        // the new order (to be checked) first, then the completed 801
        assertEquals(2, list(all).getAdapter().getCount());
        // The new order comes first.
        assertEquals(result.getOrderSn(), ((InOrderMoneyEntity) list(all).getAdapter().getItem(0)).getOrderSn());

        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.id_search_view)).setQuery("JK202405010001", true);
        shadowOf(Looper.getMainLooper()).idle();
        ListView found = search.findViewById(R.id.id_listview);
        assertEquals(1, found.getAdapter().getCount());
        // The hand-in screen finished itself after starting the completion screen.
        assertTrue(hand.isFinishing());
    }

    @Test
    public void pullingToRefreshListsEachRestaurantOnce() {
        BackMoneyActivity hand = Robolectric.buildActivity(BackMoneyActivity.class).setup().get();
        ListView restaurants = hand.findViewById(R.id.id_listview);
        // the second header carries the count of restaurants
        TextView count = restaurants.getAdapter().getView(1, null, restaurants).findViewById(R.id.id_sk_list_num);
        // Header views are returned as they are, so count stays the live header and is read again
        // after the refresh.
        int rows = restaurants.getAdapter().getCount();
        assertEquals("(1)", count.getText().toString());
        // Calls the refresh callback directly, as a pull would, with no layout.
        hand.onBGARefreshLayoutBeginRefreshing(null);
        shadowOf(Looper.getMainLooper()).idle();
        // A refresh that appended instead of replacing would raise this count.
        assertEquals(rows, restaurants.getAdapter().getCount());
        assertEquals("(1)", count.getText().toString());
    }
}
