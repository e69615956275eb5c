/*
 * Robolectric tests of refunds, hand-in history, the collection preview and picking a restaurant
 * to settle. They reuse CollectMoneyTest's static helpers; RefundConfirmActivity is built through
 * confirm, which accepts any subclass of CollectionMoneyConfirmActivity. Each test drops the
 * EventBus default instance, sets up and logs in user 1, then checks screen text, adapter counts
 * and the started Intents against the backend store.
 */
package com.renvolix.delivery.mvp.settlement;

import static com.renvolix.delivery.mvp.settlement.CollectMoneyTest.confirm;
import static com.renvolix.delivery.mvp.settlement.CollectMoneyTest.enter;
import static com.renvolix.delivery.mvp.settlement.CollectMoneyTest.param;
import static com.renvolix.delivery.mvp.settlement.CollectMoneyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.backend.BackendServer;
import com.renvolix.backend.Rows;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.indexlistview.User;
import com.renvolix.delivery.mvp.settlement.ui.activity.CheckRestListActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.SelRestSearchActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.SelectDelOrderActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.AlreadyCollectionListActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionResultActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.PreviewRekoningResultActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RefundConfirmActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RestaurantDetailsWaitingAccountListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A refund must give back exactly what is owed; the hand-ins list their collections; a
 * collection is previewed before it is made; the restaurant to settle is picked from a list or a
 * search.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundAndHistoryTest {

    @Before
    public void setUp() throws Exception {
        // The bus is dropped before setup for the same reason as in CollectMoneyTest.
        com.renvolix.delivery.mvp.settlement.CollectMoneyTest.resetEvents();
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refundsHistoryPreviewAndRestaurantPicking() throws Exception {
        // Noodle House is owed 15.00 back: a partial refund is refused, the whole one is made
        RefundConfirmActivity refund = (RefundConfirmActivity) confirm(RefundConfirmActivity.class, param(102, new int[][]{{505, 1}}));
        // A negative amount due means the money is owed back to the restaurant: order 505 is due a
        // 15.00 refund.
        assertEquals("-15.00", text(refund, R.id.id_tv_ys_money));
        // 10.00 is less than the 15.00 owed back, so nothing is started.
        enter(refund, "10.00", "0");
        assertNull(shadowOf(refund).getNextStartedActivity());
        enter(refund, "15.00", "0");
        Intent result = shadowOf(refund).getNextStartedActivity();
        assertEquals(CollectionResultActivity.class.getName(), result.getComponent().getClassName());
        // The exact 15.00 refund leaves order 505 owing 0.00.
        assertEquals("0.00", Rows.str(BackendServer.get().store().get("psOrders", 505), "wsAllPrice"));

        // the hand-in 801 holds one collection, whose orders open
        AlreadyCollectionListActivity handIn = Robolectric.buildActivity(AlreadyCollectionListActivity.class,
                new Intent().putExtra("jkId", 801)).setup().get();
        RecyclerView collections = handIn.findViewById(R.id.recyclerView);
        assertEquals(1, collections.getAdapter().getItemCount());
        // Without a measure and layout pass no view holders exist, and
        // findViewHolderForAdapterPosition would return null. measure(0, 0) uses unspecified
        // specs, and layout gives the list 1000 by 2000 bounds.
        collections.measure(0, 0);
        collections.layout(0, 0, 1000, 2000);
        collections.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent orders = shadowOf(handIn).getNextStartedActivity();
        assertEquals(RestaurantDetailsWaitingAccountListActivity.class.getName(), orders.getComponent().getClassName());
        // The row opens its collection, id 702, passed as "skId".
        assertEquals(702, orders.getIntExtra("skId", -1));

        // the preview sums the chosen orders without collecting them
        PreviewRekoningResultActivity preview = Robolectric.buildActivity(PreviewRekoningResultActivity.class,
                new Intent().putExtra("previewInfo", param(101, new int[][]{{501, 1}, {502, 1}}))).setup().get();
        assertEquals("整单 80.50", text(preview, R.id.total_money));
        CollectMoneyTest.checkBill(preview, 2);
        // Order 501 still owes its 50.00, showing the preview stored nothing.
        assertEquals("50.00", Rows.str(BackendServer.get().store().get("psOrders", 501), "wsAllPrice"));

        // restaurants with delivery orders to settle (Noodle House still owes on its order of May 6
        // after its refund), sorted by name; a row opens its orders
        CheckRestListActivity pick = Robolectric.buildActivity(CheckRestListActivity.class).setup().get();
        ListView restaurants = pick.findViewById(R.id.id_listview);
        assertEquals(3, restaurants.getAdapter().getCount());
        assertEquals("Green Bowl", ((User) restaurants.getAdapter().getItem(0)).getName());
        // getView with a null convertView inflates a fresh row whose click listener is wired the
        // same way as a shown row's.
        restaurants.getAdapter().getView(0, null, restaurants).findViewById(R.id.id_layout_item).performClick();
        // getNextStartedActivity removes the Intent it returns, so the next call sees only the
        // search screen that the search bar starts.
        assertEquals(SelectDelOrderActivity.class.getName(),
                shadowOf(pick).getNextStartedActivity().getComponent().getClassName());
        pick.findViewById(R.id.id_layout_search).performClick();
        assertEquals(SelRestSearchActivity.class.getName(),
                shadowOf(pick).getNextStartedActivity().getComponent().getClassName());

        SelRestSearchActivity search = Robolectric.buildActivity(SelRestSearchActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.id_search_view)).setQuery("Sunny", true);
        idle();
        // Only one restaurant matches "Sunny".
        assertEquals(1, ((ListView) search.findViewById(R.id.id_recyclerView)).getAdapter().getCount());
    }

    @Test
    public void selectAllDoesNothingWhileTheOrdersToSettleFailedToLoad() {
        CheckRestListActivity pick = Robolectric.buildActivity(CheckRestListActivity.class).setup().get();
        ListView restaurants = pick.findViewById(R.id.id_listview);
        // Row 0 is opened only to capture the Intent for SelectDelOrderActivity.
        restaurants.getAdapter().getView(0, null, restaurants).findViewById(R.id.id_layout_item).performClick();
        Intent toOrders = shadowOf(pick).getNextStartedActivity();
        // The backend is brought down before the orders screen is built, so its load fails.
        SettlementListTest.backendDown();
        SelectDelOrderActivity orders = Robolectric.buildActivity(SelectDelOrderActivity.class, toOrders).setup().get();
        // with no orders shown, nothing is selected
        orders.findViewById(R.id.id_check).performClick();
        idle();
        // The tag must still be Integer 0, which shows select-all did not mark anything.
        assertEquals(0, orders.findViewById(R.id.id_check).getTag());
    }
}
