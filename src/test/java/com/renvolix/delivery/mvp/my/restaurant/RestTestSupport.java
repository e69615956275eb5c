package com.renvolix.delivery.mvp.my.restaurant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Small helpers of the restaurant, route and group tests.
 */
public final class RestTestSupport {

    private RestTestSupport() {
    }

    /** Runs what the screens posted, including the short delays before their requests. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The text of the last toast the app showed (its toasts carry their own view). */
    public static String lastToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        if (view != null && view.findViewById(R.id.tvTitleToast) != null) {
            return ((TextView) view.findViewById(R.id.tvTitleToast)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the item whose text is text in the bottom sheet (or other dialog) shown last. */
    public static void clickSheetItem(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 720, decor.getMeasuredHeight());
        layoutLists(decor);
        View item = find(decor, text);
        if (item == null) {
            StringBuilder tree = new StringBuilder();
            describe(decor, tree, 0);
            throw new AssertionError("no item " + text + " in the dialog " + dialog + ":\n" + tree);
        }
        // the text sits inside the clickable item view
        while (!item.isClickable() && item.getParent() instanceof View) {
            item = (View) item.getParent();
        }
        item.performClick();
        idle();
    }

    /** Lays out lists the sheet's own layout left empty (it slides in), so their rows exist. */
    private static void layoutLists(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 720, view.getMeasuredHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layoutLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void describe(View view, StringBuilder out, int depth) {
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            out.append(" '").append(((TextView) view).getText()).append("'");
        }
        out.append(" ").append(view.getWidth()).append("x").append(view.getHeight()).append("\n");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out, depth + 1);
            }
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Gives the seed restaurants settlement types the restaurant screens know (0 day, 10 week):
     * the shared seed rows use 1 and 2, for which the list adapters have no icon.
     */
    public static void knownSettTypes() {
        int[][] types = {{101, 0}, {102, 10}, {103, 0}, {201, 0}};
        for (int[] t : types) {
            JsonObject restaurant = row("restaurants", t[0]);
            if (restaurant != null) {
                restaurant.addProperty("settType", t[1]);
            }
        }
    }

    /** A stored row, as the backend stand-in keeps it. */
    public static JsonObject row(String table, long id) {
        return BackendServer.get().store().find(table, id);
    }
}
