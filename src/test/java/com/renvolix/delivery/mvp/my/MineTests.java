package com.renvolix.delivery.mvp.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Small helpers of the tests of the Mine tab and its screens.
 */
public final class MineTests {

    private MineTests() {
    }

    /**
     * TestSupport.setUp, and ButterKnife's click debouncing enabled again: a test ending right
     * after a click leaves it off, its re-enabling being dropped with the looper's queue.
     */
    public static void setUp() throws Exception {
        TestSupport.setUp();
        // one restaurant of each settlement kind the screens show (day, week, month)
        int[][] settTypes = {{101, 0}, {102, 10}, {103, 30}, {201, 0}};
        for (int[] t : settTypes) {
            BackendServer.get().store().get("restaurants", t[0]).addProperty("settType", t[1]);
        }
    }

    /** Runs what the screens posted, including their short delays before a request. */
    public static void idle() {
        // Runs the posted tasks, including those delayed up to one second. A longer delay would
        // still be pending after this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    public static String lastToast() {
        // Null when no toast has been shown.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        if (view != null && view.findViewById(R.id.tvTitleToast) != null) {
            return ((TextView) view.findViewById(R.id.tvTitleToast)).getText().toString();
        }
        // A toast without the app's own view falls back to its plain text.
        return ShadowToast.getTextOfLatestToast();
    }

    public static JsonObject row(String table, long id) {
        return BackendServer.get().store().find(table, id);
    }

    /** A lazy fragment shown to the user in a plain activity. */
    public static <F extends Fragment> F host(F fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is lazy: it loads only when marked visible to the user, so the hint is set
        // before it is added.
        fragment.setUserVisibleHint(true);
        // commitNow makes the fragment's view exist when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** The list measured and laid out 720 wide and up to 5000 high, so that its rows are drawn. */
    public static RecyclerView laidOut(RecyclerView list) {
        // Rows are only drawn once the list is laid out; rows that fall beyond 5000 pixels get no
        // view.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    /** Taps the row at position of a laid-out list and answers the screen it opened. */
    public static Intent tapRow(RecyclerView list, int position) {
        return tapRow(list, position, View.NO_ID);
    }

    /** Taps the view childId of the row at position (the row itself for NO_ID). */
    public static Intent tapRow(RecyclerView list, int position, int childId) {
        laidOut(list).scrollToPosition(position);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == View.NO_ID ? row : row.findViewById(childId)).performClick();
        // Null when the tap started no screen.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen's filter (筛选) opened, its group opened and the choice at position (reading word) picked, then 确定. */
    public static void pick(FragmentActivity screen, String group, int position, String word) {
        screen.findViewById(R.id.id_tv_right1).performClick();
        idle();
        View filter = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("filter")).getView();
        RecyclerView groups = laidOut(filter.findViewById(R.id.recyclerView));
        int at = -1;
        // Only the rows laid out are searched; the last match wins, and with none, at stays -1 and
        // the lookup below finds no row.
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (group.equals(((TextView) groups.getChildAt(i).findViewById(R.id.id_tv_title)).getText().toString())) {
                at = groups.getChildAdapterPosition(groups.getChildAt(i));
            }
        }
        // Tapping the group's check opens it, so its choices exist.
        groups.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.id_img_check_status).performClick();
        // The groups are laid out again so that the opened group's choices are drawn.
        RecyclerView choices = laidOut(groups).findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.recyclerView);
        // The choice's word is checked before it is tapped, so a shifted list fails here.
        assertEquals(word, ((TextView) laidOut(choices).getChildAt(position).findViewById(R.id.id_tv_type)).getText().toString());
        choices.getChildAt(position).performClick();
        filter.findViewById(R.id.id_sure).performClick();
        idle();
    }
}
