/*
 * Opens each date picker under Robolectric on SDK 35 with the extras its caller would send, taps
 * its select button and reads the result intent the picker set for its caller. timeSlot builds the
 * range picker's intent with a custom range preset. click taps a view and then drains the main
 * looper so the listener's posted work has run before any assertion. page finds the pager page of
 * a given fragment class in TabTimeActivity. Where a picker starts from the current date, its
 * result is compared with TimeUtil.getToday().
 */
package com.renvolix.delivery.mvp.dateView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.my.report.status.TimeStatusHelper;
import com.renvolix.delivery.mvp.my.statement.ui.datepicker.DayFragment;
import com.renvolix.delivery.mvp.my.statement.ui.datepicker.MonthFragment;
import com.renvolix.delivery.mvp.my.statement.ui.datepicker.TabTimeActivity;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: the date pickers of the filters hand the chosen dates back to the screen that opened them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DatePickerJobTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    /**
     * checkCustomTime is set to Custom, which the result is expected to carry back; type is 0.
     */
    private static Intent timeSlot(String start, String end) {
        return new Intent(RuntimeEnvironment.getApplication(), TimeSlotActivity.class)
                .putExtra("startDate", start)
                .putExtra("endDate", end)
                .putExtra("checkCustomTime", TimeStatusHelper.Custom)
                .putExtra("type", 0);
    }

    @Test
    public void aRangeComesBackAsPickedAndAReversedOneIsRefused() {
        TimeSlotActivity slot = Robolectric.buildActivity(TimeSlotActivity.class, timeSlot("2024-03-01", "2024-03-31")).setup().get();
        // Select tapped without changes returns exactly the range the picker was opened with.
        click(slot.findViewById(R.id.tv_select));
        ShadowActivity shadow = shadowOf(slot);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("2024-03-01", shadow.getResultIntent().getStringExtra("startDate"));
        assertEquals("2024-03-31", shadow.getResultIntent().getStringExtra("endDate"));
        assertEquals(TimeStatusHelper.Custom, shadow.getResultIntent().getIntExtra("checkCustomTime", 0));

        // Start after end: 2 April to 1 April.
        TimeSlotActivity reversed = Robolectric.buildActivity(TimeSlotActivity.class, timeSlot("2024-04-02", "2024-04-01")).setup().get();
        click(reversed.findViewById(R.id.tv_select));
        // The refusal keeps the picker open and sets no result intent.
        assertFalse(reversed.isFinishing());
        assertNull(shadowOf(reversed).getResultIntent());
        // The app's toasts use a custom view, so the text is read from its tvTitleToast.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tvTitleToast);
        assertEquals(reversed.getString(R.string.time_slot_start_after_end), toast.getText().toString());
    }

    @Test
    public void theStatementPickerHandsBackAMonthOrADayRange() {
        // Opened without extras, the month page's select answers searchType 0.
        TabTimeActivity month = Robolectric.buildActivity(TabTimeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(page(month, MonthFragment.class).findViewById(R.id.tv_select));
        Intent result = shadowOf(month).getResultIntent();
        assertEquals(0, result.getIntExtra("searchType", -1));
        // The month comes back as yyyy-MM, the first seven characters of today; for example,
        // 2024-03-05 gives 2024-03.
        assertEquals(TimeUtil.getToday().substring(0, 7), result.getStringExtra("startTime"));
        assertTrue(month.isFinishing());

        // "pages" 1 opens the pager on its second page, the day page, as the next assertion
        // checks.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TabTimeActivity.class).putExtra("pages", 1);
        TabTimeActivity day = Robolectric.buildActivity(TabTimeActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = day.findViewById(R.id.vp_content);
        assertEquals(1, pager.getCurrentItem());
        click(page(day, DayFragment.class).findViewById(R.id.tv_select));
        result = shadowOf(day).getResultIntent();
        assertEquals(1, result.getIntExtra("searchType", -1));
        // With no day picked, the range runs from today to today.
        assertEquals(TimeUtil.getToday(), result.getStringExtra("startTime"));
        assertEquals(TimeUtil.getToday(), result.getStringExtra("endTime"));
    }

    @Test
    public void theDayAndCommonTimePickersHandBackTheirChoice() {
        Intent report = new Intent(RuntimeEnvironment.getApplication(), ReprotSelectTimeActivity.class)
                .putExtra("selectDate", "2024-03-05")
                .putExtra("isYear", 2);
        ReprotSelectTimeActivity reportDay = Robolectric.buildActivity(ReprotSelectTimeActivity.class, report).setup().get();
        click(reportDay.findViewById(R.id.tv_select));
        assertEquals(Activity.RESULT_OK, shadowOf(reportDay).getResultCode());
        assertEquals("2024-03-05", shadowOf(reportDay).getResultIntent().getStringExtra("selectDate"));

        // A date in next year is used as mDate, and the picker returns it unchanged.
        String nextYear = (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-02-03";
        Intent next = new Intent(RuntimeEnvironment.getApplication(), SelectNextTimeDayActivity.class)
                .putExtra("mDate", nextYear);
        SelectNextTimeDayActivity nextDay = Robolectric.buildActivity(SelectNextTimeDayActivity.class, next).setup().get();
        click(nextDay.findViewById(R.id.tv_select));
        assertEquals(Activity.RESULT_OK, shadowOf(nextDay).getResultCode());
        assertEquals(nextYear, shadowOf(nextDay).getResultIntent().getStringExtra("mDate"));

        Intent common = new Intent(RuntimeEnvironment.getApplication(), CommonTimeActivity.class)
                .putExtra("checkCustomTime", TimeStatusHelper.Month);
        CommonTimeActivity commonTime = Robolectric.buildActivity(CommonTimeActivity.class, common).setup().get();
        // The looper is drained before the rows are read, so the list's posted work has run.
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = commonTime.findViewById(R.id.id_listView);
        click(rows.getChildAt(TimeStatusHelper.Yesterday));
        assertEquals(Activity.RESULT_OK, shadowOf(commonTime).getResultCode());
        assertEquals(TimeStatusHelper.Yesterday, shadowOf(commonTime).getResultIntent().getIntExtra("checkCustomTime", -1));
        assertTrue(commonTime.isFinishing());
    }

    /**
     * Taps view and runs what the tap posted; ButterKnife's click listeners take the next tap
     * only after that.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the pager's page of the given kind. */
    private static View page(TabTimeActivity activity, Class<? extends Fragment> kind) {
        // Searches every fragment the manager holds, which includes the pager's pages once they
        // are built; the first fragment of the class wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Fails the test when no page of that class exists.
        throw new AssertionError("no " + kind.getSimpleName());
    }
}
