/*
 * Checks the monthly bill list under Robolectric through the shared ReportTests helpers: open()
 * starts a screen from an intent, next() takes the intent of the next screen of a given class, and
 * row(), laidOut() and text() read the laid-out lists. The test reads May's rows and its cash
 * total, opens one settlement order's detail, and then filters the list by a restaurant name on
 * the search screen.
 */
package com.renvolix.delivery.mvp.my.bill;

import static com.renvolix.delivery.mvp.my.report.ReportTests.laidOut;
import static com.renvolix.delivery.mvp.my.report.ReportTests.next;
import static com.renvolix.delivery.mvp.my.report.ReportTests.open;
import static com.renvolix.delivery.mvp.my.report.ReportTests.row;
import static com.renvolix.delivery.mvp.my.report.ReportTests.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.my.bill.ui.activity.BillDetailActivity;
import com.renvolix.delivery.mvp.my.bill.ui.activity.BillListActivity;
import com.renvolix.delivery.mvp.my.bill.ui.activity.BillSearchListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bills by month, their search and a bill's detail. No screen of the app opens the
 * bill list, so the test starts there.
 */
@RunWith(RobolectricTestRunner.class)
public class BillJobTest {

    @Before
    public void setUp() throws Exception {
        // Uses the plain TestSupport reset, not the Mine tab setup, since no screen of the Mine
        // tab is involved.
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
    }

    @Test
    public void billsOfMayTheirSearchAndADetail() {
        // A bare intent is enough for the bill list to load.
        BillListActivity bills = open(BillListActivity.class, new Intent());
        // May: the month, two settlement orders and two collections; 80.5 online + 120.5 cash
        assertEquals(5, laidOut(bills, R.id.id_recyclerView).getAdapter().getItemCount());
        // Row 0 is the month header, and its 201.00 is the 80.5 and the 120.5 added together.
        assertEquals("现金 + 201.00", text(row(bills, R.id.id_recyclerView, 0), R.id.id_money));

        // Noodle House's settlement order of May 1 with its delivery order
        row(bills, R.id.id_recyclerView, 3).performClick();
        Intent toDetail = next(BillDetailActivity.class);
        BillDetailActivity detail = open(BillDetailActivity.class, toDetail);
        ListView list = detail.findViewById(R.id.id_listview);
        // The header is built straight from the adapter at position 0, so the ListView needs no
        // layout pass.
        View header = list.getAdapter().getView(0, null, list);
        assertEquals("Noodle House", text(header, R.id.id_rest_name));
        assertEquals("+80.50", text(header, R.id.id_tv_money));

        // The right-hand toolbar button of the bill list opens the search screen.
        bills.findViewById(R.id.id_tv_right1).performClick();
        BillSearchListActivity search = open(BillSearchListActivity.class, next(BillSearchListActivity.class));
        ((SearchView) search.findViewById(R.id.id_search)).setQuery("Green", true);
        // Only Green Bowl's two rows match "Green".
        assertEquals(2, laidOut(search, R.id.id_recyclerView).getAdapter().getItemCount());
    }
}
