/*
 * Walks the data reports reached from the Mine tab, using the ReportTests helpers to start
 * screens, answer screens started for a result, and read laid-out rows. The first test reads
 * restaurant stock and its row layout, then edits warning thresholds in the backend and narrows
 * the warnings through their filter before opening one restaurant's tableware. The other tests
 * check that the report filter returns the chosen settlement types, and that the stock list keeps
 * only the restaurants of the chosen business manager.
 */
package com.renvolix.delivery.mvp.my.report;

import static com.renvolix.delivery.mvp.my.report.ReportTests.answer;
import static com.renvolix.delivery.mvp.my.report.ReportTests.laidOut;
import static com.renvolix.delivery.mvp.my.report.ReportTests.next;
import static com.renvolix.delivery.mvp.my.report.ReportTests.open;
import static com.renvolix.delivery.mvp.my.report.ReportTests.openFor;
import static com.renvolix.delivery.mvp.my.report.ReportTests.row;
import static com.renvolix.delivery.mvp.my.report.ReportTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.my.MineTests;
import com.renvolix.delivery.mvp.my.report.ui.DataReportActivity;
import com.renvolix.delivery.mvp.my.report.ui.ReportFilterActivity;
import com.renvolix.delivery.mvp.my.report.ui.RestStoreReportListActivity;
import com.renvolix.delivery.mvp.my.report.ui.RestWarnFilterActivity;
import com.renvolix.delivery.mvp.my.report.ui.RestWarnReportActivity;
import com.renvolix.delivery.mvp.my.report.ui.WarnTablewareListActivity;
import com.renvolix.delivery.mvp.my.ui.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The data reports of the Mine tab: restaurant stock, stock warnings with their filter and
 * a restaurant's tableware, and the report filter.
 */
@RunWith(RobolectricTestRunner.class)
public class DataReportJobTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
    }

    @Test
    public void stockAndWarningsFromTheMineTab() {
        // Hosts the Mine fragment in an activity, so its views exist and can be clicked.
        MineFragment mine = MineTests.host(new MineFragment());
        mine.getView().findViewById(R.id.id_layout_report).performClick();
        DataReportActivity reports = open(DataReportActivity.class, next(DataReportActivity.class));
        reports.findViewById(R.id.tv_rest_store).performClick();
        RestStoreReportListActivity store = open(RestStoreReportListActivity.class, next(RestStoreReportListActivity.class));
        // the stock of Green Bowl (24 + 11) and Noodle House (14)
        assertEquals("49", text(store, R.id.tv_total_tb));
        assertEquals(2, laidOut(store, R.id.recycler_view).getAdapter().getItemCount());
        // a row reads the restaurant's name, then its kinds at their rows' height, each with its count
        // beside it
        View greenBowl = ReportTests.row(store, R.id.recycler_view, 0);
        RecyclerView kinds = greenBowl.findViewById(R.id.recycler_view);
        View bowlSet = kinds.getChildAt(0);
        // The name sits above the nested list of kinds, not beside it.
        assertTrue(greenBowl.findViewById(R.id.tv_res_name).getBottom() <= kinds.getTop());
        // The nested list is exactly two rows high, so both kinds show without clipping or an
        // inner scroll.
        assertEquals(2 * bowlSet.getHeight(), kinds.getHeight());
        assertEquals("24", text(bowlSet, R.id.tv_store_num));
        assertEquals(bowlSet.findViewById(R.id.tv_tb_name).getTop(), bowlSet.findViewById(R.id.tv_store_num).getTop());
        // The name ends before the count begins, so the two sit side by side on one line.
        assertTrue(bowlSet.findViewById(R.id.tv_tb_name).getRight() <= bowlSet.findViewById(R.id.tv_store_num).getLeft());

        // Green Bowl holds more than the 20 set as its maximum, Noodle House less than its 20
        row("restTypes", 1).addProperty("storeWarnMaxValue", "20");
        row("restTypes", 3).addProperty("storeWarnMinValue", "20");
        // Row 6 of the Mine tab's list opens the warning report.
        Intent toWarnings = MineTests.tapRow(mine.getView().findViewById(R.id.recyclerView), 6);
        RestWarnReportActivity warnings = open(RestWarnReportActivity.class, toWarnings);
        // The title carries the number of warned restaurants in brackets.
        assertEquals(warnings.getString(R.string.warn_report) + "(2)", text(warnings, R.id.id_title));

        // the filter loads the routes and keeps the high ones only
        warnings.findViewById(R.id.id_tv_right1).performClick();
        // openFor starts the filter from the intent that warnings started for a result.
        RestWarnFilterActivity filter = openFor(warnings, RestWarnFilterActivity.class);
        assertEquals(3, ((ViewGroup) filter.findViewById(R.id.qmuidemo_floatlayout_route)).getChildCount());
        ((ViewGroup) filter.findViewById(R.id.qmuidemo_floatlayout_warn_type)).getChildAt(1).performClick();
        filter.findViewById(R.id.id_sure).performClick();
        // Hands the filter's result back to the warnings screen, which reloads with it.
        answer(warnings, filter);
        assertEquals(warnings.getString(R.string.warn_report) + "(1)", text(warnings, R.id.id_title));
        // Only Green Bowl is left, and its column shows the 35 it holds.
        assertEquals("35", text(ReportTests.row(warnings, R.id.recycler_view, 0), R.id.id_tv_number7));

        // a row opens the restaurant's tableware
        ReportTests.row(warnings, R.id.recycler_view, 0).performClick();
        // The row starts its screen for a result, so the intent comes from the for-result queue.
        Intent toTableware = Shadows.shadowOf(warnings).getNextStartedActivityForResult().intent;
        assertEquals(101, toTableware.getIntExtra("resId", 0));
        WarnTablewareListActivity tableware = open(WarnTablewareListActivity.class, toTableware);
        // Green Bowl's two tableware kinds make two list entries.
        assertEquals(2, ((ListView) tableware.findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void theReportFilterShowsTheChosenSettlementTypeAndReturnsTheChoice() {
        // The settlement types arrive as a comma-separated id string, here only type 20.
        Intent intent = new Intent().putExtra("reportStatus", 0).putExtra("settTypeIdsStr", "20");
        ReportFilterActivity filter = open(ReportFilterActivity.class, intent);
        ViewGroup types = filter.findViewById(R.id.qmuidemo_floatlayout_settlement_type);
        // "all" and the settlement types of the company's restaurants (10 and 20); 20 is chosen
        assertEquals(3, types.getChildCount());
        // Chip 2 is type 20, which the incoming "20" marks as chosen.
        assertEquals(true, types.getChildAt(2).findViewById(R.id.id_tv_type).isSelected());
        // Clicking type 10 adds it to the choice, so 20 stays chosen alongside it.
        types.getChildAt(1).performClick();
        filter.findViewById(R.id.id_sure).performClick();
        assertEquals("10,20", Shadows.shadowOf(filter).getResultIntent().getStringExtra("settTypeIdsStr"));

        // choosing "all" returns no restriction
        filter = open(ReportFilterActivity.class, intent);
        ((ViewGroup) filter.findViewById(R.id.qmuidemo_floatlayout_settlement_type)).getChildAt(0).performClick();
        filter.findViewById(R.id.id_sure).performClick();
        // An empty string in settTypeIdsStr is what the filter returns for no restriction.
        assertEquals("", Shadows.shadowOf(filter).getResultIntent().getStringExtra("settTypeIdsStr"));
    }

    @Test
    public void theStockFilterKeepsTheRestaurantsOfTheChosenManager() {
        // Zhang Wei manages Green Bowl, as the restaurant form stores it
        JsonArray managers = new JsonArray();
        // The manager id is stored as a string inside an array on the restaurant record.
        managers.add("1");
        row("restaurants", 101).add("ywzgIds", managers);
        RestStoreReportListActivity store = open(RestStoreReportListActivity.class, new Intent());
        // Both restaurants show before any manager is picked.
        assertEquals(2, laidOut(store, R.id.recycler_view).getAdapter().getItemCount());

        // Picks option 1, "Zhang Wei", in the picker titled with the business-manager label.
        MineTests.pick(store, "业务主管", 1, "Zhang Wei");

        // only Green Bowl is left
        assertEquals(1, laidOut(store, R.id.recycler_view).getAdapter().getItemCount());
        assertEquals("Green Bowl", text(ReportTests.row(store, R.id.recycler_view, 0), R.id.tv_res_name));
    }
}
