/*
 * Robolectric tests of reckoning against BackendServer, signed in as one account. The first opens
 * a restaurant from the settlement page SettlementListTest builds, confirms its delivery orders
 * into a settlement order whose id travels as the "OrderIds" extra, and collects on
 * ReckoningActivity: more than owed starts nothing, the exact sum opens the result screen and
 * leaves wsAllPrice at "0.00". The second collects part of restaurant 101's unpaid settlement
 * order after a confirm popup. The third checks that select-all changes nothing when both order
 * lists failed to load.
 */
package com.renvolix.delivery.mvp.backMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.backend.Rows;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.http.entity.restaurant.RestaurantEntity;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningActivity;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningDelOrderActivity;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningResultActivity;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningSettOrderActivity;
import com.renvolix.delivery.mvp.settlement.SettlementListTest;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.SettRestFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Reckoning. A restaurant of the settlement page settles its delivery orders into a
 * settlement order, whose money is collected (never more than owed) and shown as a result.
 */
@RunWith(RobolectricTestRunner.class)
public class ReckoningTest {

    @Before
    public void setUp() throws Exception {
        com.renvolix.delivery.mvp.settlement.CollectMoneyTest.resetEvents();
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
    }

    /**
     * Runs tasks due now on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Types the amount, taps next, runs pending tasks and returns the next started activity, or
     * null when none started; the tests read null as refused or still waiting for confirmation.
     */
    private static Intent collect(ReckoningActivity reckoning, String money) {
        ((EditText) reckoning.findViewById(R.id.id_actual_get_money)).setText(money);
        reckoning.findViewById(R.id.id_to_next).performClick();
        idle();
        return shadowOf(reckoning).getNextStartedActivity();
    }

    @Test
    public void settlingAndCollectingARestaurantsDeliveryOrders() throws Exception {
        // the restaurants settled weekly or half-monthly, each with delivery orders to settle
        SettRestFragment others = SettlementListTest.otherSettlePage();
        FragmentActivity host = others.requireActivity();
        ListView restaurants = others.getView().findViewById(R.id.id_recyclerView);
        // Three restaurants; the row at position 2 is the one opened.
        assertEquals(3, restaurants.getAdapter().getCount());
        // Sunny Dumplings
        restaurants.getAdapter().getView(2, null, restaurants).performClick();
        // The row's click starts the screen from the host activity, so the intent is read there.
        Intent orders = shadowOf(host).getNextStartedActivity();
        assertEquals(ReckoningDelOrderActivity.class.getName(), orders.getComponent().getClassName());

        ReckoningDelOrderActivity delivery = Robolectric.buildActivity(ReckoningDelOrderActivity.class, orders).setup().get();
        // Two delivery orders summing to 57.00.
        assertEquals(2, ((RecyclerView) delivery.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("￥57.00", text(delivery, R.id.summary_price));
        delivery.findViewById(R.id.button_confirm_reckoning).performClick();
        Intent collect = shadowOf(delivery).getNextStartedActivity();
        assertEquals(ReckoningActivity.class.getName(), collect.getComponent().getClassName());
        // The extra is a string holding one settlement order id, which delivery order 503 now
        // carries as jsId.
        long jsId = Long.parseLong(collect.getStringExtra("OrderIds"));
        assertEquals(jsId, Rows.lng(BackendServer.get().store().get("psOrders", 503), "jsId"));

        ReckoningActivity reckoning = Robolectric.buildActivity(ReckoningActivity.class, collect).setup().get();
        // The amount owed is shown without the currency sign used in the summary.
        assertEquals("57.00", text(reckoning, R.id.id_tv_ys_money));
        // the company does not allow collecting more than is owed
        assertNull(collect(reckoning, "60.00"));
        // The 60.00 attempt started nothing, so this intent comes from the 57.00 submit alone.
        Intent result = collect(reckoning, "57.00");
        assertEquals(ReckoningResultActivity.class.getName(), result.getComponent().getClassName());
        JsonObject order = BackendServer.get().store().get("settlementOrders", jsId);
        // The backend stores the amount as two-decimal text, so it is compared as a string.
        assertEquals("0.00", Rows.str(order, "wsAllPrice"));

        ReckoningResultActivity shown = Robolectric.buildActivity(ReckoningResultActivity.class, result).setup().get();
        assertEquals("实收 57.00", text(shown, R.id.final_money));
        // the company and the restaurant reckoned, settled weekly
        assertEquals("Renvolix Fresh Delivery", text(shown, R.id.company_name));
        assertEquals("门店：Sunny Dumplings(非日结)", text(shown, R.id.restaurant_name));
        // Reuses CollectMoneyTest's bill check on this result screen.
        com.renvolix.delivery.mvp.settlement.CollectMoneyTest.checkBill(shown, 1);
    }

    @Test
    public void unpaidSettlementOrdersAreCollectedFromTheSettlementOrderScreen() {
        // Opens the settlement order screen directly with restaurant 101 as the "Restaurant"
        // extra.
        Intent open = new Intent().putExtra("Restaurant", new RestaurantEntity(101, "Green Bowl", "", 1));
        ReckoningSettOrderActivity sett = Robolectric.buildActivity(ReckoningSettOrderActivity.class, open).setup().get();
        assertEquals("￥120.00", text(sett, R.id.summary_price));
        sett.findViewById(R.id.button_confirm_reckoning).performClick();
        Intent collect = shadowOf(sett).getNextStartedActivity();
        // Settlement order 1, the row read again at the end.
        assertEquals("1", collect.getStringExtra("OrderIds"));

        ReckoningActivity reckoning = Robolectric.buildActivity(ReckoningActivity.class, collect).setup().get();
        // less than owed, after confirming: the rest stays unpaid
        assertNull(collect(reckoning, "100.00"));
        // Paying 100.00 of 120.00 first asks for confirmation in a popup; tapping id_sure submits.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.id_sure).performClick();
        idle();
        // 120.00 − 100.00 leaves 20.00 unpaid.
        assertEquals("20.00", Rows.str(BackendServer.get().store().get("settlementOrders", 1), "wsAllPrice"));
    }

    @Test
    public void selectingAllWhenTheOrdersFailedToLoadChangesNothing() {
        // the restaurant is gone meanwhile, so neither of its order lists loads
        BackendServer.get().store().delete("restaurants", 101);
        // The restaurant was deleted before the screens are built, so their loads fail.
        Intent open = new Intent().putExtra("Restaurant", new RestaurantEntity(101, "Green Bowl", "", 1));
        ReckoningSettOrderActivity sett = Robolectric.buildActivity(ReckoningSettOrderActivity.class, open).setup().get();
        // The count text before any selection.
        String none = text(sett, R.id.selection_count);
        sett.findViewById(R.id.radio_selection).performClick();
        assertEquals(none, text(sett, R.id.selection_count));

        // The same intent opens the delivery order screen, whose select-all is the icon view.
        ReckoningDelOrderActivity delivery = Robolectric.buildActivity(ReckoningDelOrderActivity.class, open).setup().get();
        delivery.findViewById(R.id.radio_selection_icon).performClick();
        assertEquals(none, text(delivery, R.id.selection_count));
    }
}
