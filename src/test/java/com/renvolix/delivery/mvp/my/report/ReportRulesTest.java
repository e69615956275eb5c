/*
 * Pins the rules the report screens share. The condition screen returns checked ids as
 * comma-separated strings, with "all" as an empty string and a reset flag; the search screen
 * returns a result only when asked, or when the name changes; and the settlement-state filter
 * keeps only fully paid receivables. The last test checks that a restaurant of another company is
 * refused with a toast. The condition screen is started from a ConditionUpdateEntity passed as the
 * "bean" extra.
 */
package com.renvolix.delivery.mvp.my.report;

import static com.renvolix.delivery.mvp.my.report.ReportTests.answer;
import static com.renvolix.delivery.mvp.my.report.ReportTests.dates;
import static com.renvolix.delivery.mvp.my.report.ReportTests.laidOut;
import static com.renvolix.delivery.mvp.my.report.ReportTests.open;
import static com.renvolix.delivery.mvp.my.report.ReportTests.row;
import static com.renvolix.delivery.mvp.my.report.ReportTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.SearchView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.my.MineTests;
import com.renvolix.delivery.mvp.my.report.ui.WarnTablewareListActivity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ConditionUpdateEntity;
import com.renvolix.delivery.mvp.my.reportForm.status.ConditionHelper;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReceivableListActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReportConditionActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReportSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the report jobs rest on: what the condition and search screens hand back, the
 * settlement-state filter of the receivables, and a restaurant of another company.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportRulesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
    }

    /**
     * type picks which condition groups the screen shows, and delStates gives the delivery states
     * it starts with checked.
     */
    private static ReportConditionActivity condition(int type, String delStates) {
        ConditionUpdateEntity bean = new ConditionUpdateEntity();
        bean.setType(type);
        bean.setDelStateIdsStr(delStates);
        return open(ReportConditionActivity.class, new Intent().putExtra("bean", bean));
    }

    @Test
    public void theConditionsReturnTheCheckedIdsWithAllAsNoRestriction() {
        ReportConditionActivity condition = condition(1, "1");
        // settlement types and delivery states; "delivered" (1) stays checked
        assertEquals(2, laidOut(condition, R.id.recyclerView).getAdapter().getItemCount());
        ((ViewGroup) row(condition, R.id.recyclerView, 0).findViewById(R.id.id_layout_float)).getChildAt(0).performClick();
        condition.findViewById(R.id.id_sure).performClick();
        Intent result = shadowOf(condition).getResultIntent();
        assertEquals("1", result.getStringExtra(ConditionHelper.CONDITION_DELSTATE));
        assertEquals("", result.getStringExtra(ConditionHelper.CONDITION_SETTTYPE));
        // The default of true means this check fails unless the screen really puts false in the
        // reset extra.
        assertEquals(false, result.getBooleanExtra(ConditionHelper.CONDITION_RESET, true));
    }

    @Test
    public void aResetClearsEveryConditionAndSaysSo() {
        ReportConditionActivity condition = condition(1, "1,2");
        // Cancel on the condition screen acts as a reset, not as a dismissal.
        condition.findViewById(R.id.id_cancel).performClick();
        Intent result = shadowOf(condition).getResultIntent();
        // A reset is still returned as RESULT_OK, so the caller reloads with its conditions
        // cleared.
        assertEquals(Activity.RESULT_OK, shadowOf(condition).getResultCode());
        // The default of false means this check fails unless the screen sets the reset flag
        // itself.
        assertTrue(result.getBooleanExtra(ConditionHelper.CONDITION_RESET, false));
        assertEquals("", result.getStringExtra(ConditionHelper.CONDITION_DELSTATE));
    }

    @Test
    public void theSearchCancelClearsTheNameAndAnUnchangedNameReloadsOnlyWhenAsked() {
        Intent intent = new Intent().putExtra("resName", "Green");
        ReportSearchActivity search = open(ReportSearchActivity.class, intent);
        search.findViewById(R.id.id_tv_cancel).performClick();
        // Cancel returns an empty name, which clears the name search.
        assertEquals("", shadowOf(search).getResultIntent().getStringExtra("resName"));

        search = open(ReportSearchActivity.class, intent);
        ((SearchView) search.findViewById(R.id.id_search_view)).setQuery("Green", true);
        // Submitting the same name it was opened with returns no result, so the caller does not
        // reload.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(search).getResultCode());

        search = open(ReportSearchActivity.class, new Intent(intent).putExtra("needUpdate", true));
        ((SearchView) search.findViewById(R.id.id_search_view)).setQuery("Green", true);
        // With needUpdate set, the same name is returned as RESULT_OK, which makes the caller
        // reload.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
    }

    @Test
    public void settledReceivablesAreTheFullyPaidOrders() {
        ReceivableListActivity receivables = open(ReceivableListActivity.class, new Intent());
        receivables.findViewById(R.id.id_tv_select_date).performClick();
        answer(receivables, dates("2024-05-01", "2024-05-31"));
        receivables.findViewById(R.id.id_tv_right1).performClick();
        // Answers the condition request with a hand-built intent, so only the settlement state "1"
        // is set and the condition screen itself is skipped.
        answer(receivables, new Intent().putExtra(ConditionHelper.CONDITION_SETTSTATE, "1"));
        // Noodle House's order of May 1 (80.5) and Sunny Dumplings' of May 2 (40), nothing owed
        assertEquals("2", text(receivables, R.id.tv_total_num_bottom));
        // 120.5 is 80.5 + 40, and 0.0 below it means nothing is owed on these orders.
        assertEquals("120.5", text(receivables, R.id.id_tv_number7));
        assertEquals("0.0", text(receivables, R.id.id_tv_number4));
    }

    @Test
    public void aRestaurantOfAnotherCompanyIsNotShown() {
        // Restaurant 201 belongs to another company than the logged-in user's.
        open(WarnTablewareListActivity.class, new Intent().putExtra("resId", 201));
        // The screen shows a "restaurant does not exist" toast and lists no tableware.
        assertEquals("门店不存在", MineTests.lastToast());
    }
}
