/*
 * Gives the restaurant tests ways to run the main looper, read the latest toast, tap an item in
 * the latest dialog or sheet, and reach a screen from the Mine tab. clickSheetItem first looks for
 * a RecyclerView in the dialog's view tree. For a QMUI list sheet it calls the sheet's row
 * listener through reflection. Otherwise it clicks the TextView with the text, climbing to a
 * clickable ancestor. The tapping helpers end with idle(), so callers see the results at once.
 */
package com.renvolix.delivery.mvp.my.restaurant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.ui.fragment.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * Small helpers of the restaurant, route and group tests.
 */
public final class RestTestSupport {

    private RestTestSupport() {
    }

    /** Runs what the screens posted, including the short delays before their requests. */
    public static void idle() {
        // Advances the paused main looper's clock by one second and runs every task due by then. A
        // delay longer than one second stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The text of the last toast the app showed (its toasts carry their own view). */
    public static String lastToast() {
        // Returns null when no toast has been shown.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        // A toast with a custom view containing tvTitleToast is read from that TextView. Any other
        // toast falls back to its plain text.
        if (view != null && view.findViewById(R.id.tvTitleToast) != null) {
            return ((TextView) view.findViewById(R.id.tvTitleToast)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Taps the item whose text is text in the dialog shown last. A bottom sheet's rows only exist
     * once it has slid in, which a test can't wait for, so its row listener is called directly.
     */
    public static void clickSheetItem(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The search runs over the dialog window's decor view, the top of its view tree.
        View decor = dialog.getWindow().getDecorView();
        RecyclerView list = findList(decor);
        // Only a QMUI list sheet takes the reflective path. Any other RecyclerView, or none, goes
        // to the text search.
        if (list != null && list.getAdapter() instanceof QMUIBottomSheetListAdapter) {
            clickSheetRow((QMUIBottomSheetListAdapter) list.getAdapter(), list, text);
        } else {
            View item = find(decor, text);
            if (item == null) {
                throw new AssertionError("no item " + text + " in the dialog");
            }
            // The matching text is often a label inside a row. The climb stops at the first
            // clickable view, or at the decor view if none is clickable.
            while (!item.isClickable() && item.getParent() instanceof View) {
                item = (View) item.getParent();
            }
            item.performClick();
        }
        idle();
    }

    @SuppressWarnings("unchecked")
    private static void clickSheetRow(QMUIBottomSheetListAdapter adapter, RecyclerView list, String text) {
        try {
            // The adapter's private item list and click listener, and each item's text, are read
            // by reflection. A renamed field ends in an AssertionError from the catch below.
            Field data = QMUIBottomSheetListAdapter.class.getDeclaredField("mData");
            Field listener = QMUIBottomSheetListAdapter.class.getDeclaredField("mOnItemClickListener");
            Field itemText = QMUIBottomSheetListItemModel.class.getDeclaredField("text");
            data.setAccessible(true);
            listener.setAccessible(true);
            itemText.setAccessible(true);
            List<QMUIBottomSheetListItemModel> items = (List<QMUIBottomSheetListItemModel>) data.get(adapter);
            for (int i = 0; i < items.size(); i++) {
                // contentEquals matches any CharSequence with the same characters, such as a
                // styled text, against the String.
                if (text.contentEquals((CharSequence) itemText.get(items.get(i)))) {
                    // A fresh, unbound row holder is made because the sheet's own rows may not
                    // exist yet. The listener gets the index and model of the first matching item.
                    QMUIBottomSheetListAdapter.VH row = adapter.onCreateViewHolder(list, QMUIBottomSheetListAdapter.ITEM_TYPE_NORMAL);
                    ((QMUIBottomSheetListAdapter.OnItemClickListener) listener.get(adapter)).onClick(row, i, items.get(i));
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Reached only when no item's text matches.
        throw new AssertionError("no item " + text + " in the sheet");
    }

    /**
     * Depth-first over children in order, starting with the view itself. Returns the first
     * RecyclerView found, or null.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first like findList. The text must match exactly, and any TextView, a Button included,
     * can match.
     */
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

    /** Shows the Mine tab, taps its entry entryId and answers the screen it opened. */
    public static Intent openFromMineTab(int entryId) {
        // A plain FragmentActivity is the host. The fragment is marked visible before it is added,
        // and commitNow attaches it at once so getView is not null below.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        mine.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        idle();
        mine.getView().findViewById(entryId).performClick();
        // Returns the intent the tapped entry started, or null if it started none. The started
        // screen itself is not built.
        idle();
        return shadowOf(host).getNextStartedActivity();
    }

    /** A stored row, as the backend stand-in keeps it. */
    public static JsonObject row(String table, long id) {
        // Returns the stored row for the table and id. Tests change its properties to alter the
        // data the screens load.
        return BackendServer.get().store().find(table, id);
    }
}
