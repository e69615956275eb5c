/*
 * Covers delivery routes end to end under Robolectric: listing them, reading a route's
 * restaurants, reordering and removing them, and picking or searching restaurants that are on no
 * route. Each test drives the screens by clicks and then reads the backend's routes and
 * restaurants rows, so what is saved is checked and not just what is shown. The order of a route
 * is read from the resIds array of its row. Routes 1 and 2 and restaurants 101 and 102 come from
 * the data that setUp seeds.
 */
package com.renvolix.delivery.mvp.my.route;

import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.idle;
import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.lastToast;
import static com.renvolix.delivery.mvp.my.restaurant.RestTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.http.api.RouteService;
import com.renvolix.delivery.mvp.my.restaurant.RestTestSupport;
import com.renvolix.delivery.mvp.my.route.adapter.RouteRestEditAdapter;
import com.renvolix.delivery.mvp.my.route.entity.RouteRestInfo;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteListActivity;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteRestActivity;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteRestEditActivity;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteRestSearchActivity;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteSelectRestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Delivery routes. The Mine tab lists the routes; a route shows its restaurants in
 * delivery order, which is changed on the edit screen and saved; restaurants on no route are
 * picked from RouteSelectRestActivity and found in RouteRestSearchActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteJobTest {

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
     * Copies the route row's resIds array in its stored order. Equality with List.of(...)
     * therefore checks the order as well as the members.
     */
    private static List<Long> resIds(long routeId) {
        List<Long> ids = new ArrayList<>();
        row("routes", routeId).getAsJsonArray("resIds").forEach(e -> ids.add(e.getAsLong()));
        return ids;
    }

    @Test
    public void theOrderOfARoutesRestaurantsIsSaved() {
        // Clicks the route entry on the Mine tab and returns the intent it started.
        Intent fromMine = RestTestSupport.openFromMineTab(R.id.route);
        assertEquals(RouteListActivity.class.getName(), fromMine.getComponent().getClassName());
        RouteListActivity routes = Robolectric.buildActivity(RouteListActivity.class, fromMine).setup().get();
        idle();
        // The title ends with the route count in brackets, here (2).
        assertEquals(routes.getString(R.string.delivery_route) + "(2)", ((TextView) routes.findViewById(R.id.id_title)).getText().toString());
        RecyclerView list = routes.findViewById(R.id.id_recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        // a route opens its restaurants, in delivery order
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(first, 0);
        first.itemView.performClick();
        idle();
        Intent open = shadowOf(routes).getNextStartedActivity();
        assertEquals(RouteRestActivity.class.getName(), open.getComponent().getClassName());
        RouteRestActivity route = Robolectric.buildActivity(RouteRestActivity.class, open).setup().get();
        idle();
        // Route 1 holds two restaurants.
        assertEquals(2, ((RecyclerView) route.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // the edit screen saves the order shown: Noodle House now comes first
        route.findViewById(R.id.ll_sort).performClick();
        idle();
        Intent edit = shadowOf(route).getNextStartedActivity();
        RouteRestEditActivity editor = Robolectric.buildActivity(RouteRestEditActivity.class, edit).setup().get();
        idle();
        RouteRestEditAdapter adapter = (RouteRestEditAdapter) ((RecyclerView) editor.findViewById(R.id.recyclerView)).getAdapter();
        // Swaps the adapter's backing list directly, standing in for a drag. The save sends
        // whatever order that list holds.
        Collections.swap(adapter.getData(), 0, 1);
        editor.findViewById(R.id.id_tv_right).performClick();
        idle();
        assertEquals(List.of(102L, 101L), resIds(1));
        // After saving, the editor starts RouteListActivity again.
        assertEquals(RouteListActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRouteDetailAnswersItsRestaurantsInDeliveryOrder() {
        // Calls the route service through the app's own Retrofit, with no screen involved.
        // blockingFirst works here because the tests run io work inline.
        List<RouteRestInfo> rests = ((MyApplication) RuntimeEnvironment.getApplication()).getAppComponent().retrofit()
                .create(RouteService.class).getRouteDetail(1).blockingFirst().getData();
        assertEquals(2, rests.size());
        // Restaurant 101 comes first and 102 second, the order stored in route 1.
        assertEquals(Integer.valueOf(101), rests.get(0).getResId());
        assertEquals(Integer.valueOf(102), rests.get(1).getResId());
    }

    @Test
    public void removingCheckedRestaurantsTakesThemOffTheRoute() {
        // The editor is opened with a RouteInfo built from route 1's row.
        Intent open = new Intent().putExtra("bean", routeInfo(1));
        RouteRestEditActivity editor = Robolectric.buildActivity(RouteRestEditActivity.class, open).setup().get();
        idle();
        // nothing checked: nothing to remove
        editor.findViewById(R.id.id_tv_delete).performClick();
        idle();
        assertEquals("没有可移除的门店", lastToast());

        RouteRestEditAdapter adapter = (RouteRestEditAdapter) ((RecyclerView) editor.findViewById(R.id.recyclerView)).getAdapter();
        // Select-all checks every row. The next two lines then leave only the first row checked by
        // changing the data objects, without touching the views.
        editor.findViewById(R.id.id_layout_check).performClick();
        idle();
        adapter.getData().get(1).setHasCheck(false);
        adapter.getData().get(0).setHasCheck(true);
        editor.findViewById(R.id.id_tv_delete).performClick();
        idle();
        // The check counter reads "1" after the delete.
        assertEquals("1", ((TextView) editor.findViewById(R.id.id_check_num)).getText().toString());
        // The removal is saved only on completion, which is why the backend rows are checked after
        // this click.
        editor.findViewById(R.id.id_tv_complete).performClick();
        idle();
        assertEquals(List.of(102L), resIds(1));
        // Green Bowl is on no route any more
        assertEquals(0, row("restaurants", 101).get("routeId").getAsLong());
    }

    @Test
    public void restaurantsOnNoRouteArePickedAndSearched() {
        // A restaurant with disId 1 and state 1 but no route is added, and it becomes the only one
        // that the select screen lists.
        JsonObject lone = new JsonObject();
        lone.addProperty("disId", 1);
        lone.addProperty("simpleName", "Lotus Kitchen");
        lone.addProperty("state", 1);
        BackendServer.get().store().insert("restaurants", lone);

        RouteSelectRestActivity select = Robolectric.buildActivity(RouteSelectRestActivity.class).setup().get();
        idle();
        ListView list = select.findViewById(R.id.id_listview);
        assertEquals(1, list.getAdapter().getCount());

        select.findViewById(R.id.id_tv_right1).performClick();
        idle();
        Intent search = shadowOf(select).getNextStartedActivity();
        RouteRestSearchActivity finder = Robolectric.buildActivity(RouteRestSearchActivity.class, search).setup().get();
        ((SearchView) finder.findViewById(R.id.id_search_view)).setQuery("Lotus", true);
        ListView found = finder.findViewById(R.id.id_recyclerView);
        assertEquals(1, found.getAdapter().getCount());
        ((SearchView) finder.findViewById(R.id.id_search_view)).setQuery("Nothing", true);
        // A query that matches nothing shows the empty view.
        assertEquals(View.VISIBLE, finder.findViewById(R.id.id_empty_tv).getVisibility());

        // all are checked and handed back with their ids as resId
        select.findViewById(R.id.id_layout_check).performClick();
        idle();
        select.findViewById(R.id.id_tv_complete).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        List<?> picked = (List<?>) shadowOf(select).getResultIntent().getSerializableExtra("list");
        assertEquals(1, picked.size());
        RouteRestInfo info = (RouteRestInfo) picked.get(0);
        // Each picked entry carries its restaurant id as resId as well as id.
        assertEquals(info.getId(), info.getResId());
        assertTrue(info.getSimpleName().startsWith("Lotus"));
    }

    @Test
    public void selectAllWithNoRestaurantToPickChecksNothing() {
        // every restaurant of the company is on a route
        RouteSelectRestActivity select = Robolectric.buildActivity(RouteSelectRestActivity.class).setup().get();
        idle();
        // Keeps the select-all label as it was before the click. The click must leave it unchanged
        // because there is nothing to check.
        String selectAll = ((TextView) select.findViewById(R.id.id_check_right)).getText().toString();
        select.findViewById(R.id.id_layout_check).performClick();
        idle();
        assertEquals(selectAll, ((TextView) select.findViewById(R.id.id_check_right)).getText().toString());
        assertEquals("0", ((TextView) select.findViewById(R.id.id_check_num)).getText().toString());
    }

    static Serializable routeInfo(long id) {
        // Builds the RouteInfo from JSON holding the route's id and its stored name. It is
        // returned as Serializable so it can go straight into putExtra.
        return new com.google.gson.Gson().fromJson(
                "{\"id\":" + id + ",\"routeName\":\"" + row("routes", id).get("routeName").getAsString() + "\"}",
                com.renvolix.delivery.mvp.my.route.entity.RouteInfo.class);
    }
}
