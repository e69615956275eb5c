/*
 * Tests the counts screen and the screens around it while setup holds a delivery in progress for
 * the out order RUN. Each test builds a screen from an intent and changes a row's actual-send
 * number through DeliverOrderJobTest.plus. It then submits and finds the resulting slip in
 * deliverySlips through deliveredTo, which matches on the out order and the restaurant. The checks
 * cover a count kept after the row is rebound, a restaurant found by search and its order changed
 * later, and a kind added from a dialog and limited to what the out order has left. Two refusals
 * check that no slip is written.
 */
package com.renvolix.delivery.mvp.outorder;

import static com.renvolix.delivery.mvp.outorder.OutOrderTests.click;

import static com.renvolix.delivery.mvp.outorder.DeliverOrderJobTest.RUN;
import static com.renvolix.delivery.mvp.outorder.DeliverOrderJobTest.plus;
import static com.renvolix.delivery.mvp.outorder.OutOrderTests.idle;
import static com.renvolix.delivery.mvp.outorder.OutOrderTests.next;
import static com.renvolix.delivery.mvp.outorder.OutOrderTests.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderSubmitEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.AddRestSearchActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.AddTablewareNumActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectRestActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.UpdateTablewareNumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tableware counts of a delivery: the run's restaurant tabs, a restaurant found by
 * search, the counts a restaurant gets (never more than is left of the out order), other kinds
 * added to it, and a delivery order changed afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class TablewareJobTest {

    @Before
    public void setUp() throws Exception {
        OutOrderTests.setUp();
        DeliverOrderJobTest.inDelivery();
    }

    /**
     * Returns the run's slip for one restaurant, or null when none was written; the refusal tests
     * depend on that null.
     */
    private static JsonObject deliveredTo(int resId) {
        // Only slips of the RUN out order are searched, so slips of other orders for the same
        // restaurant are ignored.
        for (JsonObject s : BackendServer.get().store().where("deliverySlips", "outOrderId", RUN)) {
            if (s.get("resId").getAsInt() == resId) {
                return s;
            }
        }
        return null;
    }

    @Test
    public void anOrderedCountChangedByHandSurvivesTheRowBeingShownAgain() {
        AddTablewareNumActivity count = Robolectric.buildActivity(AddTablewareNumActivity.class,
                DeliverOrderJobTest.restaurantScreen(102)).setup().get();
        RecyclerView types = count.findViewById(R.id.id_recyclerView);
        plus(row(types, 0), R.id.editor_actual_send, 2);
        // After two are added, the adapter is told that all data changed and the row is laid out
        // again. The submitted 12, the ordered 10 plus 2, shows the entered value was not reset
        // when the row was rebound.
        types.getAdapter().notifyDataSetChanged();
        row(types, 0);
        // id_to_last submits the counts, which is what writes the slip.
        click(count, R.id.id_to_last);
        assertEquals(12, deliveredTo(102).getAsJsonArray("types").get(0).getAsJsonObject().get("actualCountNum").getAsInt());
    }

    @Test
    public void aSearchedRestaurantGetsItsCountsAndTheOrderIsChangedLater() {
        SelectRestActivity select = Robolectric.buildActivity(SelectRestActivity.class,
                new Intent().putExtra("id", RUN)).setup().get();
        assertTrue(((TextView) select.findViewById(R.id.tab_title_1)).getText().toString().contains("2"));
        click(select, R.id.id_tv_right1);
        AddRestSearchActivity search = Robolectric.buildActivity(AddRestSearchActivity.class,
                next(select, AddRestSearchActivity.class)).setup().get();
        ((SearchView) search.findViewById(R.id.id_search_view)).setQuery("noodle", true);
        // The "noodle" query must leave exactly one match, restaurant 102.
        ListView found = search.findViewById(R.id.id_recyclerView);
        assertEquals(1, found.getAdapter().getCount());
        // A row view is built from the adapter's getView and clicked directly, rather than laid
        // out inside the ListView.
        click(found.getAdapter().getView(0, null, found));
        Intent toCount = next(search, AddTablewareNumActivity.class);
        assertEquals(102, (int) ((OutOrderSubmitEntity) toCount.getSerializableExtra("bean")).getResId());

        AddTablewareNumActivity count = Robolectric.buildActivity(AddTablewareNumActivity.class, toCount).setup().get();
        RecyclerView types = count.findViewById(R.id.id_recyclerView);
        assertEquals(1, types.getAdapter().getItemCount());
        // the 10 bowl sets the restaurant ordered are counted in already; two more go with them
        plus(row(types, 0), R.id.editor_actual_send, 2);
        click(count, R.id.id_to_last);
        JsonObject slip = deliveredTo(102);
        assertEquals(12, slip.getAsJsonArray("types").get(0).getAsJsonObject().get("actualCountNum").getAsInt());
        // the restaurant now holds what the screen counted, and its order is delivered
        assertEquals(26, BackendServer.get().store().get("restTypes", 3).get("haveTbNum").getAsInt());
        assertEquals(1, BackendServer.get().store().get("tbOrders", 1).get("state").getAsInt());

        // the delivery order is changed from its detail
        DeliveryOrderDetailActivity detail = Robolectric.buildActivity(DeliveryOrderDetailActivity.class, new Intent()
                .putExtra("deliveryOrderId", slip.get("id").getAsInt()).putExtra("outOrderId", RUN)).setup().get();
        click(detail, R.id.id_tv_edit);
        UpdateTablewareNumActivity update = Robolectric.buildActivity(UpdateTablewareNumActivity.class,
                next(detail, UpdateTablewareNumActivity.class)).setup().get();
        RecyclerView edit = update.findViewById(R.id.id_recyclerView);
        // a header row, then the bowl sets
        plus(row(edit, 1), R.id.editor_actual_send, 3);
        // Saving returns to the detail for the same out order, and the slip's count becomes 15,
        // the earlier 12 plus 3.
        click(update, R.id.id_to_last);
        assertEquals(RUN, next(update, DeliveryOrderDetailActivity.class).getIntExtra("outOrderId", -1));
        assertEquals(15, deliveredTo(102).getAsJsonArray("types").get(0).getAsJsonObject().get("actualCountNum").getAsInt());
    }

    @Test
    public void anotherKindIsAddedAndCountedUpToWhatIsLeftOfIt() {
        AddTablewareNumActivity count = Robolectric.buildActivity(AddTablewareNumActivity.class,
                DeliverOrderJobTest.restaurantScreen(102)).setup().get();
        RecyclerView types = count.findViewById(R.id.id_recyclerView);
        // Noodle House has only bowl sets; the cup is offered as another kind
        click(count, R.id.id_tv_right1);
        // The first kind in the dialog is picked and confirmed; the kept slip later shows it as
        // tbTypeId 2.
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The added kind makes a second row and goes in at position 0, ahead of the bowl sets.
        assertEquals(2, types.getAdapter().getItemCount());
        // the added cup comes first, with the 20 of the out order still to send; all of them go
        TextView toSend = row(types, 0).findViewById(R.id.id_tv_no_send_num);
        assertEquals("20", toSend.getText().toString());
        plus(row(types, 0), R.id.editor_actual_send, 20);
        // The to-send label falls as the actual count rises: 20 left minus 20 sent shows 0.
        assertEquals("0", toSend.getText().toString());
        click(count, R.id.id_to_last);
        JsonArray kept = deliveredTo(102).getAsJsonArray("types");
        // Both kinds are kept on the slip, with the added kind first and all 20 of it counted.
        assertEquals(2, kept.size());
        assertEquals(2, kept.get(0).getAsJsonObject().get("tbTypeId").getAsInt());
        assertEquals(20, kept.get(0).getAsJsonObject().get("actualCountNum").getAsInt());
    }

    @Test
    public void moreThanIsLeftOfTheOutOrderIsRefused() {
        // The out order's first kind is cut to 2 in the store, so adding 3 exceeds what is left
        // and the submit must be refused.
        BackendServer.get().store().get("outOrders", RUN).getAsJsonArray("types").get(0).getAsJsonObject().addProperty("num", 2);
        AddTablewareNumActivity count = Robolectric.buildActivity(AddTablewareNumActivity.class,
                DeliverOrderJobTest.restaurantScreen(101)).setup().get();
        plus(row(count.findViewById(R.id.id_recyclerView), 0), R.id.editor_actual_send, 3);
        click(count, R.id.id_to_last);
        // Running the looper again lets any posted refusal handling finish before the test checks
        // that no slip exists and the screen is still open.
        idle();
        assertNull(deliveredTo(101));
        assertTrue(!count.isFinishing());
    }

    @Test
    public void aDeliveryWithNothingCountedIsRefused() {
        AddTablewareNumActivity count = Robolectric.buildActivity(AddTablewareNumActivity.class,
                DeliverOrderJobTest.restaurantScreen(101)).setup().get();
        // With nothing counted, submitting writes no slip and starts no other screen.
        click(count, R.id.id_to_last);
        assertNull(deliveredTo(101));
        assertTrue(shadowOf(count).getNextStartedActivity() == null);
    }
}
