/*
 * Tests the restaurant list screen and the filter and search screens it uses, against the
 * restaurants stored for company 1. Screens are built directly, and a screen's result is passed
 * back with receiveResult and the intent the list started, as the system would. Checks read the
 * count at the end of the title, the grouped adapter's item count, the layout manager's pending
 * scroll target and the result intents. Tests that change the store do so before setup() runs the
 * list's first load.
 */
package com.renvolix.delivery.mvp.my.restaurant;

import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.idle;
import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.lastToast;
import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.indexlistview.SideBar;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestScreeEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestDetailNewActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestListActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestSearchActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestaurantFilterActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.ScreeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The restaurant list of the Mine tab, grouped by initials with an index bar, filtered
 * through RestaurantFilterActivity (and the older ScreeActivity panel) and searched in
 * RestSearchActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class RestListJobTest {

    /**
     * Logs in as the company-1 user. The counts and names below come from that company's stored
     * restaurants.
     */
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
     * The list title is the my_restaurant_list string, then a space and the count. With no
     * restaurants it is the bare string, as the last test asserts.
     */
    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.id_title)).getText().toString();
    }

    /**
     * This RecyclerView holds one item per initial group. Three restaurants with different
     * initials give three items.
     */
    private static RecyclerView groups(RestListActivity activity) {
        return activity.findViewById(R.id.listView);
    }

    /** The position the list was last told to scroll to, before it lays out again. */
    private static int pendingScroll(RecyclerView list) {
        try {
            java.lang.reflect.Field field = LinearLayoutManager.class.getDeclaredField("mPendingScrollPosition");
            field.setAccessible(true);
            return field.getInt(list.getLayoutManager());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theListGroupsFiltersIndexesAndSearchesRestaurants() {
        // Builds the list from the intent the Mine tab's restaurant entry started, so any extras
        // that entry adds reach the screen.
        Intent fromMine = RestTestSupport.openFromMineTab(R.id.restaurant);
        assertEquals(RestListActivity.class.getName(), fromMine.getComponent().getClassName());
        RestListActivity list = Robolectric.buildActivity(RestListActivity.class, fromMine).setup().get();
        idle();
        // company 1 has three approved restaurants: Green Bowl, Noodle House, Sunny Dumplings
        assertEquals(list.getString(R.string.my_restaurant_list) + " 3", title(list));
        assertEquals(3, groups(list).getAdapter().getItemCount());

        // the index bar jumps to the group of the letter touched: S is the third of G, N, S
        SideBar bar = list.findViewById(R.id.side_bar);
        // A single ACTION_DOWN at x 5 and y height − 1, the bar's bottom edge, is enough to jump.
        // No MOVE or UP event is sent.
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, bar.getHeight() - 1, 0));
        // Position 2 is the third group, the one for S.
        assertEquals(2, pendingScroll(groups(list)));

        // the filter screen hands back a name; the list shows what matches it
        list.findViewById(R.id.id_tv_right).performClick();
        idle();
        // The list's right-hand button starts the filter screen. The same intent is later used as
        // the request when its result is delivered.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(RestaurantFilterActivity.class.getName(), open.getComponent().getClassName());
        RestaurantFilterActivity filter = Robolectric.buildActivity(RestaurantFilterActivity.class, open).setup().get();
        idle();
        ((EditText) filter.findViewById(R.id.id_et_restaurant_name)).setText("noodle");
        filter.findViewById(R.id.id_sure).performClick();
        idle();
        // The filter's sure button sets RESULT_OK. Its result intent is then handed to the list
        // unchanged.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        idle();
        assertEquals(list.getString(R.string.my_restaurant_list) + " 1", title(list));

        // the search screen finds by name and opens the detail of the chosen restaurant
        RestSearchActivity search = Robolectric.buildActivity(RestSearchActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.id_search_view)).setQuery("Green", true);
        idle();
        ListView found = search.findViewById(R.id.id_recyclerView);
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("Green Bowl", ((RestaurantEntity) found.getAdapter().getItem(0)).getSimpleName());
        // performClick on the view from getView calls that view's own click listener, not the
        // ListView's item click listener. The started detail shows the row sets one.
        found.getAdapter().getView(0, null, found).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(RestDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        // Green Bowl's id, 101, travels under the Constant.RestaurantId key.
        assertEquals(101, detail.getIntExtra(Constant.RestaurantId, -1));

        // the older filter panel hands its choice back as a RestScreeEntity
        ScreeActivity scree = Robolectric.buildActivity(ScreeActivity.class).setup().get();
        idle();
        ((EditText) scree.findViewById(R.id.id_et_restaurant_name)).setText("Sunny");
        // Only the name was set, so the entity handed back under "screeEntity" carries the name
        // and leaves the cost type null.
        scree.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(scree).getResultCode());
        RestScreeEntity chosen = (RestScreeEntity) shadowOf(scree).getResultIntent().getSerializableExtra("screeEntity");
        assertEquals("Sunny", chosen.getSimpleName());
        assertNull(chosen.getInCostType());
    }

    @Test
    public void theFiltersHandBackWhatTheyWereOpenedWith() {
        // opened on "all" cost types and states, one option unchecked and checked again: "all"
        Intent open = new Intent().putExtra(RestaurantFilterActivity.EXTRA_COST_TYPE_ID, -1)
                .putExtra(RestaurantFilterActivity.EXTRA_FROZEN_ID, -1);
        RestaurantFilterActivity filter = Robolectric.buildActivity(RestaurantFilterActivity.class, open).setup().get();
        idle();
        for (int options : new int[]{R.id.filter_layout_cost_type, R.id.filter_layout_frozen}) {
            // The second child of each option layout is tapped twice, which unchecks it and checks
            // it again.
            android.view.View option = ((ViewGroup) filter.findViewById(options)).getChildAt(1);
            option.performClick();
            option.performClick();
        }
        filter.findViewById(R.id.id_sure).performClick();
        idle();
        Intent result = shadowOf(filter).getResultIntent();
        // getIntExtra defaults to 0 here, not -1, so a missing extra would fail rather than pass.
        assertEquals(-1, result.getIntExtra(RestaurantFilterActivity.EXTRA_COST_TYPE_ID, 0));
        assertEquals(-1, result.getIntExtra(RestaurantFilterActivity.EXTRA_FROZEN_ID, 0));

        // the older panel keeps the saved category, routes and settlement types it was not asked
        // to change, also when the settlement heading was tapped
        RestScreeEntity saved = new RestScreeEntity();
        saved.setCategoryId(5);
        saved.setCategoryName("Noodles");
        saved.setRouteId("1,2");
        saved.setSettType("2");
        ScreeActivity scree = Robolectric.buildActivity(ScreeActivity.class,
                new Intent().putExtra("screeEntity", saved)).setup().get();
        idle();
        // Tapping the settlement heading must not clear the saved settlement type. The assertions
        // check that all four saved fields come back.
        scree.findViewById(R.id.id_layout_check_settlement).performClick();
        idle();
        scree.findViewById(R.id.btnSubmit).performClick();
        idle();
        RestScreeEntity chosen = (RestScreeEntity) shadowOf(scree).getResultIntent().getSerializableExtra("screeEntity");
        // The expected 5 is boxed so assertEquals compares it with the Integer the getter returns.
        assertEquals(Integer.valueOf(5), chosen.getCategoryId());
        assertEquals("Noodles", chosen.getCategoryName());
        assertEquals("1,2", chosen.getRouteId());
        assertEquals("2", chosen.getSettType());
    }

    @Test
    public void frozenRestaurantsAreLeftOutAndWaitingOnesAreNotCounted() {
        // Noodle House, row 102, gets freezeState 0 before the list loads. The count below shows
        // it is left out.
        JsonObject noodle = row("restaurants", 102);
        noodle.addProperty("freezeState", 0);
        // A new company-1 restaurant with state 0, the waiting one, is added with only a name, no
        // id.
        JsonObject waiting = new JsonObject();
        waiting.addProperty("disId", 1);
        waiting.addProperty("simpleName", "Apple Cafe");
        waiting.addProperty("state", 0);
        BackendServer.get().store().insert("restaurants", waiting);

        RestListActivity list = Robolectric.buildActivity(RestListActivity.class).setup().get();
        idle();
        // Green Bowl and Sunny Dumplings are listed and counted; the waiting one heads the list
        assertEquals(list.getString(R.string.my_restaurant_list) + " 2", title(list));
        // The title counts 2: Green Bowl and Sunny Dumplings. There are 3 groups, because the
        // waiting Apple Cafe gets its own group at the top.
        assertEquals(3, groups(list).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyListOffersToAddAndRefusesTheFilter() {
        // Removes every company-1 row from the table list in place, so the list loads empty.
        BackendServer.get().store().table("restaurants").removeIf(r -> r.get("disId").getAsLong() == 1);
        RestListActivity list = Robolectric.buildActivity(RestListActivity.class).setup().get();
        idle();
        // With no restaurants the title shows no count.
        assertEquals(list.getString(R.string.my_restaurant_list), title(list));
        list.findViewById(R.id.id_tv_right).performClick();
        idle();
        // The filter button starts nothing on an empty list and shows notice1 instead.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(list.getString(R.string.notice1), lastToast());
    }
}
