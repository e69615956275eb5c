/*
 * Runs the delivery report and the receivables list under Robolectric. Each screen's date picker,
 * search, condition and detail screens are answered through the ReportTests helpers, and the sums
 * come from the seeded slips and orders. The first test walks one chain: May's deliveries, then
 * the receivables narrowed by name and by signed state, then a restaurant's detail. The second
 * test adds twenty restaurants so the receivables span two pages, and checks that loading
 * everything and then loading more adds no restaurant twice.
 */
package com.renvolix.delivery.mvp.my.report;

import static com.renvolix.delivery.mvp.my.report.ReportTests.answer;
import static com.renvolix.delivery.mvp.my.report.ReportTests.dates;
import static com.renvolix.delivery.mvp.my.report.ReportTests.laidOut;
import static com.renvolix.delivery.mvp.my.report.ReportTests.next;
import static com.renvolix.delivery.mvp.my.report.ReportTests.open;
import static com.renvolix.delivery.mvp.my.report.ReportTests.openFor;
import static com.renvolix.delivery.mvp.my.report.ReportTests.row;
import static com.renvolix.delivery.mvp.my.report.ReportTests.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.SearchView;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.backend.Store;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.dateView.TimeSlotActivity;
import com.renvolix.delivery.mvp.my.MineTests;
import com.renvolix.delivery.mvp.my.report.ui.DataReportActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.DeliveryDataReportActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReceivableDetailActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReceivableListActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReportConditionActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReportSearchActivity;
import com.renvolix.delivery.mvp.my.ui.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The delivery report and the receivables with their date picker, search, filter and
 * detail; the sums come from the backend's delivery slips and delivery orders.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivableJobTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
    }

    /**
     * Opens the reports screen the way a user does, from the Mine tab's report entry.
     */
    private DataReportActivity reports() {
        MineFragment mine = MineTests.host(new MineFragment());
        mine.getView().findViewById(R.id.id_layout_report).performClick();
        return open(DataReportActivity.class, next(DataReportActivity.class));
    }

    @Test
    public void deliveriesAndReceivablesOfMay() {
        DataReportActivity reports = reports();
        reports.findViewById(R.id.id_tv_delivery_month).performClick();
        DeliveryDataReportActivity deliveries = open(DeliveryDataReportActivity.class, next(DeliveryDataReportActivity.class));
        deliveries.findViewById(R.id.id_tv_select_date).performClick();
        assertEquals(TimeSlotActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(deliveries).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        // Delivers the whole of May as the picked date range.
        answer(deliveries, dates("2024-05-01", "2024-05-31"));
        // the user's slips of May 2 (20 + 25 delivered) and May 6 (20 + 10)
        assertEquals("75(0)", text(deliveries, R.id.id_tv_total_number1));
        assertEquals(2, laidOut(deliveries, R.id.recycler_view).getAdapter().getItemCount());
        // Clicking the May 6 row expands it instead of opening a new screen.
        row(deliveries, R.id.recycler_view, 1).performClick();
        MineTests.idle();
        // May 6 opens on its two tableware kinds
        assertEquals(4, laidOut(deliveries, R.id.recycler_view).getAdapter().getItemCount());

        reports.findViewById(R.id.id_tv_received_summary).performClick();
        ReceivableListActivity receivables = open(ReceivableListActivity.class, next(ReceivableListActivity.class));
        receivables.findViewById(R.id.id_tv_select_date).performClick();
        answer(receivables, dates("2024-05-01", "2024-05-31"));
        assertEquals("294.6", text(receivables, R.id.id_tv_number7));
        assertEquals("174.1", text(receivables, R.id.id_tv_number4));
        // The count at the bottom is the number of rows across the whole range, here three.
        assertEquals("3", text(receivables, R.id.tv_total_num_bottom));

        receivables.findViewById(R.id.id_tv_right).performClick();
        ReportSearchActivity search = openFor(receivables, ReportSearchActivity.class);
        ((SearchView) search.findViewById(R.id.id_search_view)).setQuery("Green", true);
        // The search screen's result reloads the receivables filtered to names containing "Green".
        answer(receivables, search);
        assertEquals("117.7", text(receivables, R.id.id_tv_number7));

        // only the signed orders: Green Bowl's order of May 3
        receivables.findViewById(R.id.id_tv_right1).performClick();
        ReportConditionActivity condition = openFor(receivables, ReportConditionActivity.class);
        assertEquals(3, laidOut(condition, R.id.recyclerView).getAdapter().getItemCount());
        ((ViewGroup) row(condition, R.id.recyclerView, 1).findViewById(R.id.id_layout_float)).getChildAt(1).performClick();
        condition.findViewById(R.id.id_sure).performClick();
        answer(receivables, condition);
        // The name filter from the search still applies, so only Green Bowl's signed order of May
        // 3 is counted.
        assertEquals("30.5", text(receivables, R.id.id_tv_number7));

        // the detail by day, with the settlement orders of the restaurant
        row(receivables, R.id.recycler_view, 0).performClick();
        ReceivableDetailActivity detail = open(ReceivableDetailActivity.class, next(ReceivableDetailActivity.class));
        // tv_qt shows 120.00 for the restaurant of the first row.
        assertEquals("120.00", text(detail, R.id.tv_qt));
        assertEquals(1, laidOut(detail, R.id.recycler_view).getAdapter().getItemCount());
    }

    @Test
    public void loadingMoreAfterLoadAllAddsNoRestaurantTwice() {
        // 20 more restaurants with an order of May 2: 23 rows, more than one page of 20
        Store store = BackendServer.get().store();
        for (int i = 0; i < 20; i++) {
            // Copies restaurant 101 and removes its id, so the insert gives the copy an id of its
            // own.
            JsonObject res = store.find("restaurants", 101).deepCopy();
            res.remove("id");
            res.addProperty("simpleName", "Corner " + i);
            store.insert("restaurants", res);
            JsonObject order = store.find("psOrders", 501).deepCopy();
            order.remove("id");
            // The new id is read back from res after the insert, so the order points at the copied
            // restaurant.
            order.addProperty("resId", res.get("id").getAsLong());
            // Each copied order gets its own order number by its suffix i.
            order.addProperty("orderSn", "PS2024050299" + i);
            store.insert("psOrders", order);
        }
        ReceivableListActivity receivables = open(ReceivableListActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ReceivableListActivity.class));
        receivables.findViewById(R.id.id_tv_select_date).performClick();
        answer(receivables, dates("2024-05-01", "2024-05-31"));
        // The first page holds 20 of the 23 rows: the three seeded ones plus the 20 added.
        assertEquals("20", text(receivables, R.id.tv_total_loadnum));
        assertEquals("23", text(receivables, R.id.tv_total_num_bottom));

        // Load-all fetches every remaining row in one step.
        receivables.findViewById(R.id.ll_loadall).performClick();
        MineTests.idle();
        assertEquals("23", text(receivables, R.id.tv_total_loadnum));
        // pulling up for more finds no rows beyond those already loaded
        receivables.beginLoadingMore();
        MineTests.idle();
        assertEquals("23", text(receivables, R.id.tv_total_loadnum));
    }
}
