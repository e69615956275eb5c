/*
 * Exercises the restaurant group screens: list, edit, group detail and search. Each test starts
 * from TestSupport setup with the first account, builds activities with Robolectric, clicks, idles
 * and checks both the views and the restGroups rows in the BackendServer store. List rows are
 * bound by hand through bound(), so no layout pass is needed. Reordering swaps MyAdapter's private
 * datas list through reflection between the two right-button clicks, and deletion goes through a
 * popup menu and a confirmation sheet.
 */
package com.renvolix.delivery.mvp.my.group;

import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.clickSheetItem;
import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.idle;
import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.lastToast;
import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.my.restaurant.RestTestSupport;
import com.renvolix.delivery.mvp.my.group.adapter.MyAdapter;
import com.renvolix.delivery.mvp.my.group.ui.activity.RestGroupActivity;
import com.renvolix.delivery.mvp.my.group.ui.activity.RestGroupEditActivity;
import com.renvolix.delivery.mvp.my.group.ui.activity.RestGroupListActivity;
import com.renvolix.delivery.mvp.my.group.ui.activity.RestSearchActivity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Restaurant groups. Groups are listed, added and renamed on RestGroupEditActivity and
 * deleted from the list's menu; a group's restaurants are reordered or removed and saved; the
 * group search filters restaurants by name.
 */
@RunWith(RobolectricTestRunner.class)
public class RestGroupJobTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
    }

    /** Runs what the last clicks posted (ButterKnife re-enables clicks that way). */
    @After
    public void tearDown() {
        RestTestSupport.idle();
    }

    /**
     * Creates and binds a fresh holder for the position outside the RecyclerView, so the row can
     * be read or clicked without layout; the holder is never attached to the list.
     */
    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void groupsAreAddedAndTheirRestaurantsReordered() {
        RestGroupListActivity groups = Robolectric.buildActivity(RestGroupListActivity.class).setup().get();
        idle();
        RecyclerView list = groups.findViewById(R.id.id_recyclerView);
        // Two groups exist before any change.
        assertEquals(2, list.getAdapter().getItemCount());
        // Morning group: Green Bowl (35 boxes) and Noodle House (14)
        assertEquals("配送门店2家，配送箱数49", ((TextView) bound(list, 0).itemView.findViewById(R.id.id_desc)).getText().toString());

        // a new group is named on the edit screen
        groups.findViewById(R.id.id_tv_right).performClick();
        idle();
        // The add button started the edit screen; its intent builds that screen and later carries
        // the result back.
        Intent add = shadowOf(groups).getNextStartedActivity();
        RestGroupEditActivity edit = Robolectric.buildActivity(RestGroupEditActivity.class, add).setup().get();
        ((EditText) edit.findViewById(R.id.id_group_name)).setText("Noon group");
        edit.findViewById(R.id.id_sure).performClick();
        idle();
        // A new unique name finishes the edit with RESULT_OK; handing that result to the list
        // makes it show three groups.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        shadowOf(groups).receiveResult(add, Activity.RESULT_OK, null);
        idle();
        assertEquals(3, list.getAdapter().getItemCount());

        // the first group's restaurants are saved in the order shown
        bound(list, 0).itemView.performClick();
        idle();
        Intent open = shadowOf(groups).getNextStartedActivity();
        RestGroupActivity group = Robolectric.buildActivity(RestGroupActivity.class, open).setup().get();
        idle();
        // The detail counts the first group's two restaurants.
        assertEquals(" 2 家", ((TextView) group.findViewById(R.id.id_rest_num)).getText().toString());
        // The first right-button click enters edit mode and the second saves, so the swap between
        // them decides the order saved.
        group.findViewById(R.id.id_tv_right).performClick();
        idle();
        RecyclerView rows = group.findViewById(R.id.recyclerView);
        List<?> data = dataOf((MyAdapter) rows.getAdapter());
        // Swapping the adapter's backing list in place changes what the save sends without
        // notifying the adapter.
        java.util.Collections.swap(data, 0, 1);
        group.findViewById(R.id.id_tv_right).performClick();
        idle();
        List<Long> ids = new ArrayList<>();
        row("restGroups", 1).getAsJsonArray("resIds").forEach(e -> ids.add(e.getAsLong()));
        // Group 1 now stores restaurant 102 before 101.
        assertEquals(List.of(102L, 101L), ids);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> dataOf(MyAdapter adapter) {
        try {
            // Reads MyAdapter's private datas field; if no such field exists the test fails with
            // AssertionError.
            java.lang.reflect.Field datas = MyAdapter.class.getDeclaredField("datas");
            datas.setAccessible(true);
            return (List<Object>) datas.get(adapter);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anEmptyOrTakenNameIsRefusedAndADeletedGroupGoes() {
        RestGroupEditActivity edit = Robolectric.buildActivity(RestGroupEditActivity.class).setup().get();
        // An empty name is refused with a toast and nothing is saved.
        edit.findViewById(R.id.id_sure).performClick();
        idle();
        assertEquals("请输入路线名称", lastToast());
        ((EditText) edit.findViewById(R.id.id_group_name)).setText("Evening group");
        // A name already taken keeps the edit screen open and leaves the table at two groups.
        edit.findViewById(R.id.id_sure).performClick();
        idle();
        assertFalse(edit.isFinishing());
        assertEquals(2, BackendServer.get().store().table("restGroups").size());

        RestGroupListActivity groups = Robolectric.buildActivity(RestGroupListActivity.class).setup().get();
        idle();
        RecyclerView list = groups.findViewById(R.id.id_recyclerView);
        // The second group's more button opens a popup menu; its delete item asks for confirmation
        // in a sheet.
        bound(list, 1).itemView.findViewById(R.id.id_more).performClick();
        idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.id_layout_delete).performClick();
        idle();
        clickSheetItem("确定");
        // Group 2's row is gone from the store and the list shows one group.
        assertNull(row("restGroups", 2));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void deletingTheLastGroupEmptiesTheList() {
        RestGroupListActivity groups = Robolectric.buildActivity(RestGroupListActivity.class).setup().get();
        idle();
        RecyclerView list = groups.findViewById(R.id.id_recyclerView);
        // Deletes from the last position down, so position 0 still exists for the final pass.
        for (int position = 1; position >= 0; position--) {
            bound(list, position).itemView.findViewById(R.id.id_more).performClick();
            idle();
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            menu.getContentView().findViewById(R.id.id_layout_delete).performClick();
            idle();
            clickSheetItem("确定");
        }
        assertEquals(0, BackendServer.get().store().table("restGroups").size());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void theGroupSearchFiltersByName() {
        ArrayList<RestaurantEntity> all = new ArrayList<>();
        for (String name : new String[]{"Green Bowl", "Noodle House"}) {
            // Each entity is parsed from JSON holding only a name, settType 10 and an empty labels
            // array.
            all.add(new com.google.gson.Gson().fromJson("{\"simpleName\":\"" + name + "\",\"settType\":10,\"labels\":[]}", RestaurantEntity.class));
        }
        RestSearchActivity search = Robolectric.buildActivity(RestSearchActivity.class,
                new Intent().putExtra("list", all)).setup().get();
        ((SearchView) search.findViewById(R.id.id_search_view)).setQuery("Sushi", true);
        TextView empty = search.findViewById(R.id.id_empty_tv);
        assertEquals(View.VISIBLE, empty.getVisibility());
        ((SearchView) search.findViewById(R.id.id_search_view)).setQuery("Noodle", true);
        // A matching query hides the empty text and leaves one row.
        assertEquals(View.GONE, empty.getVisibility());
        android.widget.ListView found = search.findViewById(R.id.id_recyclerView);
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("Noodle House", ((TextView) found.getAdapter().getView(0, null, found).findViewById(R.id.name)).getText().toString());
    }
}
