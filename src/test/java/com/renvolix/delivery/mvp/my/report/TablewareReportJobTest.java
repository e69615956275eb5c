/*
 * Walks the restaurant tableware order list and the three May reports as a user would, starting
 * from the Mine tab's entries, and checks totals the backend sums from its seeded orders and
 * delivery slips. Each screen opens through open() with the intent next() takes from the last
 * start. Date ranges and filter conditions are handed back with answer() after the click that asks
 * for them. Two restaurants' settType values are changed in the store during the test, so later
 * queries see the new values.
 */
package com.renvolix.delivery.mvp.my.report;

import static com.renvolix.delivery.mvp.my.report.ReportTests.answer;
import static com.renvolix.delivery.mvp.my.report.ReportTests.dates;
import static com.renvolix.delivery.mvp.my.report.ReportTests.laidOut;
import static com.renvolix.delivery.mvp.my.report.ReportTests.next;
import static com.renvolix.delivery.mvp.my.report.ReportTests.open;
import static com.renvolix.delivery.mvp.my.report.ReportTests.row;
import static com.renvolix.delivery.mvp.my.report.ReportTests.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.my.MineTests;
import com.renvolix.delivery.mvp.my.report.ui.DataReportActivity;
import com.renvolix.delivery.mvp.my.reportForm.status.ConditionHelper;
import com.renvolix.delivery.mvp.my.reportForm.ui.RestOrdeDetailActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.RestOrderListActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.RestReportDetailActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.RestReportListActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.TbDetailReportListActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.TbReportListActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.TbReportRemainActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.TbReportRemainDetailActivity;
import com.renvolix.delivery.mvp.my.ui.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The restaurants' tableware orders and the restaurant, tableware and remaining-tableware
 * reports of May, summed by the backend from its orders and delivery slips.
 */
@RunWith(RobolectricTestRunner.class)
public class TablewareReportJobTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
    }

    @Test
    public void ordersAndReportsOfMay() {
        MineFragment mine = MineTests.host(new MineFragment());
        // The Mine list's entry at position 3 opens the restaurant order list.
        RestOrderListActivity orders = open(RestOrderListActivity.class,
                MineTests.tapRow(mine.getView().findViewById(R.id.recyclerView), 3));
        orders.findViewById(R.id.tv_start).performClick();
        // The start-date click asks for a range, and answer hands back the whole of May.
        answer(orders, dates("2024-05-01", "2024-05-31"));
        // the order still to deliver: 10 bowl sets at 1.2
        assertEquals("10", text(orders, R.id.tv_xdsl));
        // 10 bowl sets at 1.2 each give 12.0.
        assertEquals("¥12.0", text(orders, R.id.tv_zdje));
        // the detail shows the mark of the restaurant's settlement type: one of the app's (10 weekly)
        ReportTests.row("restaurants", 102).addProperty("settType", 10);
        row(orders, R.id.left_recycler_view, 0).performClick();
        RestOrdeDetailActivity order = open(RestOrdeDetailActivity.class, next(RestOrdeDetailActivity.class));
        assertEquals("Noodle House", text(order, R.id.tv_rest_name));
        assertEquals("12.00", text(order, R.id.tv_zdje));
        // none is complete yet
        orders.findViewById(R.id.tv_ywc).performClick();
        MineTests.idle();
        assertEquals("0", text(orders, R.id.tv_xdsl));

        // The report entry opens DataReportActivity, from which each report list is opened.
        mine.getView().findViewById(R.id.id_layout_report).performClick();
        DataReportActivity reports = open(DataReportActivity.class, next(DataReportActivity.class));
        reports.findViewById(R.id.id_tv_restaurant_month).performClick();
        RestReportListActivity restaurants = open(RestReportListActivity.class, next(RestReportListActivity.class));
        restaurants.findViewById(R.id.id_tv_select_date).performClick();
        answer(restaurants, dates("2024-05-01", "2024-05-31"));
        // delivered in May: Green Bowl 45 + 25 + 30, Noodle House 46 + 0 + 12, Sunny Dumplings 8 + 9 + 3
        assertEquals("178(0)", text(restaurants, R.id.id_tv_total_number1));
        row(restaurants, R.id.left_recycler_view, 0).performClick();
        RestReportDetailActivity restaurant = open(RestReportDetailActivity.class, next(RestReportDetailActivity.class));
        // The first restaurant's detail lists three rows.
        assertEquals(3, laidOut(restaurant, R.id.recycler_view).getAdapter().getItemCount());

        reports.findViewById(R.id.id_tv_tb_month).performClick();
        TbReportListActivity tableware = open(TbReportListActivity.class, next(TbReportListActivity.class));
        tableware.findViewById(R.id.id_tv_select_date).performClick();
        answer(tableware, dates("2024-05-01", "2024-05-31"));
        // bowl sets 132 + 3 given, cups 46
        assertEquals("181(0)", text(tableware, R.id.id_tv_total_number1));
        row(tableware, R.id.recycler_view, 0).performClick();
        TbDetailReportListActivity bowls = open(TbDetailReportListActivity.class, next(TbDetailReportListActivity.class));
        // bowl sets went out on May 1, 2, 3, 4 and 6
        assertEquals(5, laidOut(bowls, R.id.recycler_view).getAdapter().getItemCount());
        // settled weekly (10), with Green Bowl settled another way: Noodle House's 58 bowl sets and
        // Sunny Dumplings' 19 bowl sets and 1 cup
        ReportTests.row("restaurants", 101).addProperty("settType", 20);
        // With the first restaurant moved to settType 20, the weekly filter keeps the other two:
        // 58 + 19 + 1 = 78.
        tableware.findViewById(R.id.id_tv_right1).performClick();
        // The condition comes back under ConditionHelper.CONDITION_SETTTYPE as the string 10.
        answer(tableware, new Intent().putExtra(ConditionHelper.CONDITION_SETTTYPE, "10"));
        assertEquals("78(0)", text(tableware, R.id.id_tv_total_number1));
        // and named Sunny: Sunny Dumplings' alone
        tableware.findViewById(R.id.id_tv_right).performClick();
        // A name containing Sunny leaves one restaurant, 19 + 1 = 20.
        answer(tableware, new Intent().putExtra("resName", "Sunny"));
        assertEquals("20(0)", text(tableware, R.id.id_tv_total_number1));
        // its bowl sets went out on May 2, 3 and 4
        row(tableware, R.id.recycler_view, 0).performClick();
        bowls = open(TbDetailReportListActivity.class, next(TbDetailReportListActivity.class));
        // Three days of bowl sets for that restaurant alone.
        assertEquals(3, laidOut(bowls, R.id.recycler_view).getAdapter().getItemCount());

        reports.findViewById(R.id.id_tv_chajian).performClick();
        TbReportRemainActivity remain = open(TbReportRemainActivity.class, next(TbReportRemainActivity.class));
        remain.findViewById(R.id.id_tv_select_date).performClick();
        answer(remain, dates("2024-05-01", "2024-05-31"));
        // still out: Green Bowl 100 - 84 - 3, Noodle House 58 - 44 - 2, Sunny Dumplings 20 - 20
        assertEquals("25(0)", text(remain, R.id.id_tv_total_number1));
        row(remain, R.id.recycler_view, 0).performClick();
        TbReportRemainDetailActivity remainDetail = open(TbReportRemainDetailActivity.class, next(TbReportRemainDetailActivity.class));
        // The first row's detail lists three rows.
        assertEquals(3, laidOut(remainDetail, R.id.recycler_view).getAdapter().getItemCount());
    }
}
