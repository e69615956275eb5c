/*
 * Walks the statement screens from the Mine tab's bill entry, using the ReportTests helpers to
 * build each started screen, lay out its lists and pass results back. The single test runs in
 * order: the statements list on May, the month picker moving to the current month and back, the
 * out-order tab and one out order's bill, then the search and a settlement's detail. Lists are
 * measured 720 wide and laid out before each count, so rows exist for the row lookups.
 */
package com.renvolix.delivery.mvp.my.statement;

import static com.renvolix.delivery.mvp.my.report.ReportTests.answer;
import static com.renvolix.delivery.mvp.my.report.ReportTests.laidOut;
import static com.renvolix.delivery.mvp.my.report.ReportTests.next;
import static com.renvolix.delivery.mvp.my.report.ReportTests.open;
import static com.renvolix.delivery.mvp.my.report.ReportTests.openFor;
import static com.renvolix.delivery.mvp.my.report.ReportTests.row;
import static com.renvolix.delivery.mvp.my.report.ReportTests.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.SearchView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.my.MineTests;
import com.renvolix.delivery.mvp.my.report.ReportTests;
import com.renvolix.delivery.mvp.my.statement.ui.activity.OutOrderBillDetailActivity;
import com.renvolix.delivery.mvp.my.statement.ui.activity.StatementDetailActivity;
import com.renvolix.delivery.mvp.my.statement.ui.activity.StatementListActivity;
import com.renvolix.delivery.mvp.my.statement.ui.activity.StatementSearchListActivity;
import com.renvolix.delivery.mvp.my.statement.ui.datepicker.TabTimeActivity;
import com.renvolix.delivery.mvp.my.ui.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The statements of the Mine tab: settlement orders and collections by month, the month
 * picker, the search, a settlement's detail and an out order's statement.
 */
@RunWith(RobolectricTestRunner.class)
public class StatementJobTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
    }

    /**
     * Covers the month list, the month picker, the out-order tab and the statement search in one
     * pass.
     */
    @Test
    public void statementsByMonthAndOutOrder() {
        // the slip of May 6 went out on out order 11
        ReportTests.row("deliverySlips", 2).addProperty("outOrderId", 11);
        // Hosts the Mine fragment. The bill entry's tap starts the statements list, which next
        // checks by class and open builds.
        MineFragment mine = MineTests.host(new MineFragment());
        mine.getView().findViewById(R.id.id_layout_bill).performClick();
        StatementListActivity statements = open(StatementListActivity.class, next(StatementListActivity.class));
        // May: its header, two settlement orders and two collections of the user
        assertEquals(5, laidOut(statements, R.id.id_recyclerView).getAdapter().getItemCount());
        // The header row's two titles are the statement_title_1 and statement_title_2 formats,
        // filled with the totals 80.5 and 120.5.
        assertEquals(statements.getString(R.string.statement_title_1, "80.5"), text(row(statements, R.id.id_recyclerView, 0), R.id.id_tv_title1));
        assertEquals(statements.getString(R.string.statement_title_2, "120.5"), text(row(statements, R.id.id_recyclerView, 0), R.id.id_tv_title2));

        // the month picker: this month has nothing; May has it all
        row(statements, R.id.id_recyclerView, 0).findViewById(R.id.id_month_name).performClick();
        // openFor only peeks at the list's request, so the request stays queued for answer to
        // take.
        TabTimeActivity picker = openFor(statements, TabTimeActivity.class);
        picker.findViewById(R.id.tv_select).performClick();
        // Finishing the picker with its current month leaves only the header, since nothing is
        // stored for the current month.
        answer(statements, picker);
        assertEquals(1, laidOut(statements, R.id.id_recyclerView).getAdapter().getItemCount());
        row(statements, R.id.id_recyclerView, 0).findViewById(R.id.id_month_name).performClick();
        // The picker is answered directly, with search type 0 and May as the start month. That
        // brings back the five items.
        answer(statements, new Intent().putExtra("searchType", 0).putExtra("startTime", "2024-05"));
        assertEquals(5, laidOut(statements, R.id.id_recyclerView).getAdapter().getItemCount());

        // the out orders: order 11 holds the slip of Green Bowl
        statements.findViewById(R.id.tab_item_order).performClick();
        // The out-order tab's list has four items. The one at position 2 opens an out order's bill
        // with two items.
        assertEquals(4, laidOut(statements, R.id.tab_order).getAdapter().getItemCount());
        row(statements, R.id.tab_order, 2).performClick();
        OutOrderBillDetailActivity outOrder = open(OutOrderBillDetailActivity.class, next(OutOrderBillDetailActivity.class));
        assertEquals(2, laidOut(outOrder, R.id.recycler_view).getAdapter().getItemCount());

        statements.findViewById(R.id.id_tv_right1).performClick();
        // next takes started screens from the application's queue in order. The out-order bill was
        // already taken, so this is the search.
        StatementSearchListActivity search = open(StatementSearchListActivity.class, next(StatementSearchListActivity.class));
        ((SearchView) search.findViewById(R.id.id_search)).setQuery("Noodle", true);
        // Searching "Noodle" gives three items. The one at position 2 opens the detail of
        // statement 2, which shows Noodle House.
        assertEquals(3, laidOut(search, R.id.id_recyclerView).getAdapter().getItemCount());
        row(search, R.id.id_recyclerView, 2).performClick();
        Intent toDetail = next(StatementDetailActivity.class);
        assertEquals(2, toDetail.getIntExtra("id", 0));
        StatementDetailActivity detail = open(StatementDetailActivity.class, toDetail);
        assertEquals("Noodle House", text(detail, R.id.id_rest_name));
    }
}
