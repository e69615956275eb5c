package com.renvolix.delivery.mvp.my.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.mvp.my.MineTests;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/**
 * Helpers of the report, statement and bill tests: screens opened from the intents the app
 * started, results handed back, lists laid out and tapped.
 */
public final class ReportTests {

    private ReportTests() {
    }

    /** The activity the app started last, of the class expected. */
    public static Intent next(Class<? extends Activity> expected) {
        // This takes the intent off the queue, so a second call returns the launch after it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup() runs the activity through resume; idle() then runs the loads it posted, so the
        // data is on screen when this returns.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        MineTests.idle();
        return activity;
    }

    /** Opens the screen the caller started for a result. */
    public static <A extends Activity> A openFor(Activity caller, Class<A> type) {
        // Peek only: the request stays queued for answer() to take.
        Intent intent = shadowOf(caller).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Hands the result the callee finished with back to its caller. */
    public static void answer(Activity caller, Activity callee) {
        // The callee's own result code is passed through, so a callee that cancelled delivers
        // RESULT_CANCELED.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        MineTests.idle();
    }

    /** Hands a result back to the caller as the screen it started would. */
    public static void answer(Activity caller, Intent data) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        // The result is always RESULT_OK.
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, data);
        MineTests.idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list laid out, so its rows exist. */
    public static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // The width is fixed at 720 and the height can be up to 5000; rows beyond that height get
        // no holder, and row() fails on them.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    public static View row(Activity activity, int listId, int position) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        return laidOut(activity, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    public static Intent dates(String start, String end) {
        // The extras a date picker hands back for a custom range.
        return new Intent().putExtra("startDate", start).putExtra("endDate", end).putExtra("checkCustomTime", -1);
    }

    /**
     * The tests change the row this returns and the backend sees the change, so it is the store's
     * own object.
     */
    public static JsonObject row(String table, long id) {
        return BackendServer.get().store().find(table, id);
    }
}
