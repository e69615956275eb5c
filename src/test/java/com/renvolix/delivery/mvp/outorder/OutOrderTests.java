package com.renvolix.delivery.mvp.outorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.TestSupport;


/**
 * Shared steps of the out-order tests: logged in as the main account, clicks that let the main
 * looper run as after a tap, the next screen a screen starts, and a list row laid out.
 */
final class OutOrderTests {

    private OutOrderTests() {
    }

    /**
     * Every out-order test starts logged in as the main account.
     */
    static void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
        // the location SDK is not started (a company with location off); the screens take the
        // position they are given
        SpUtil.put("OPENLBS", false);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * performClick only queues much of a screen's work on the main looper; idling runs it before
     * the test checks the result.
     */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /**
     * Started activities of other classes are taken off the queue and dropped, so a later call
     * cannot find them.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && !expected.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError(expected.getSimpleName() + " was not started");
        }
        return intent;
    }

    /**
     * Rows exist only once laid out; findViewByPosition returns null for a position outside the
     * 1000×5000 area.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
