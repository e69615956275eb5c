/*
 * Drives the declaration screens under Robolectric and checks the results both on screen and in
 * the backend store's "declarations" table. setUp first runs the shared Mine setUp, then logs in
 * and stamps every stored declaration with today's date, giving id 1 a later hour than the rest.
 * Each test builds a screen, clicks, and then calls idle so that posted work and requests have
 * finished before anything is asserted. A screen reached by navigation is built from its started
 * intent through open, which checks the target class first. Confirmation popups are reached
 * through popup(), and the last test moves Rx main-thread answers onto the main looper.
 */
package com.renvolix.delivery.mvp.bd;

import static com.renvolix.delivery.mvp.my.MineTests.idle;
import static com.renvolix.delivery.mvp.my.MineTests.lastToast;
import static com.renvolix.delivery.mvp.my.MineTests.row;
import static com.renvolix.delivery.mvp.my.MineTests.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.mvp.bd.entity.GetBdEntity;
import com.renvolix.delivery.mvp.dateView.CommonTimeActivity;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.my.report.status.TimeStatusHelper;
import com.renvolix.delivery.view.UniversalLoadingView;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Declarations (报单): the list by state, a detail cancelled, and a new declaration from
 * the routes through the restaurants to the numbers sent.
 */
@RunWith(RobolectricTestRunner.class)
public class BdJobTest {

    @Before
    public void setUp() throws Exception {
        com.renvolix.delivery.mvp.my.MineTests.setUp();
        // Every test here acts as account 13800000001.
        TestSupport.logIn("13800000001");
        // the list shows the declarations made since the start of last month
        for (JsonObject d : BackendServer.get().store().table("declarations")) {
            // Id 1 gets 08:00 and every other row gets 07:00, all today, so id 1 is the newest;
            // aDeclarationIsListedAndCancelled relies on that when it opens row 0 and then checks
            // row 1.
            d.addProperty("createTime", TimeUtil.getToday() + (d.get("id").getAsInt() == 1 ? " 08:00:00" : " 07:00:00"));
        }
    }

    /**
     * Asserts that the started intent targets the expected class before building it, so a wrong
     * navigation fails here with both class names; setup runs create, start and resume, and idle
     * lets the screen's first requests answer.
     */
    private static <A extends Activity> A open(Intent intent, Class<A> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        A a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /**
     * Robolectric records each popup the app shows, so the latest one is the confirmation raised
     * by the click just before; call this right after that click.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aDeclarationIsListedAndCancelled() {
        BdListActivity list = Robolectric.buildActivity(BdListActivity.class).setup().get();
        idle();
        BdListFragment all = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // The list activity holds one BdListFragment per state, and the one whose "status"
            // argument is 0 is the tab with every declaration.
            if (f instanceof BdListFragment && f.getArguments().getInt("status") == 0) {
                all = (BdListFragment) f;
            }
        }
        RecyclerView rows = all.getView().findViewById(R.id.id_recyclerView);
        // Both declarations stamped in setUp fall inside the list's window, so the tab shows two
        // rows.
        assertEquals(2, rows.getAdapter().getItemCount());

        // the newest, still to be confirmed, is cancelled from its detail
        BDDetailActivity detail = open(tapRow(rows, 0), BDDetailActivity.class);
        // Row 0 is id 1, and its detail shows the state text 待确认.
        assertEquals("待确认", ((TextView) detail.findViewById(R.id.tv_state)).getText().toString());
        detail.findViewById(R.id.tv_cancel).performClick();
        // Cancel first opens a popup, and only its id_sure button sends the cancellation.
        popup().getContentView().findViewById(R.id.id_sure).performClick();
        idle();
        // Cancelling leaves state 0 on the backend row for id 1.
        assertEquals(0, row("declarations", 1).get("state").getAsInt());
    }

    @Test
    public void theFilterNarrowsTheListToTheDaysPicked() {
        // Moving id 2 to yesterday leaves one declaration today and one yesterday, both still
        // inside the list's window, so the filter has something to separate.
        row("declarations", 2).addProperty("createTime", TimeUtil.getYestoday() + " 07:00:00");
        BdListActivity list = Robolectric.buildActivity(BdListActivity.class).setup().get();
        idle();
        RecyclerView rows = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof BdListFragment && f.getArguments().getInt("status") == 0) {
                rows = f.getView().findViewById(R.id.id_recyclerView);
            }
        }
        assertEquals(2, rows.getAdapter().getItemCount());

        // the filter's quick date 昨天, then 确定
        list.findViewById(R.id.id_tv_right1).performClick();
        idle();
        // The filter is a DialogFragment tagged "filter", and its view is taken once so it can be
        // used again after the picker returns.
        View filter = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("filter")).getView();
        filter.findViewById(R.id.id_tv_create_date).performClick();
        // The date field starts CommonTimeActivity for a result, and the intent is kept so the
        // result can be handed back against the same request.
        Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
        CommonTimeActivity days = open(pick, CommonTimeActivity.class);
        ListView choices = days.findViewById(R.id.id_listView);
        // TimeStatusHelper.Yesterday is used as the child position in the quick-date list.
        choices.getChildAt(TimeStatusHelper.Yesterday).performClick();
        // Robolectric does not route the picker's result back by itself, so receiveResult hands
        // the list the result intent the picker set.
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, shadowOf(days).getResultIntent());
        idle();
        filter.findViewById(R.id.id_sure).performClick();
        idle();
        // only yesterday's declaration is left
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void aNewDeclarationGoesFromTheRoutesToTheList() {
        // the options the home screen gets for a new declaration
        GetBdEntity options = ((MyApplication) RuntimeEnvironment.getApplication()).getAppComponent().retrofit()
                .create(ApiService.class).getBd().blockingFirst().getData();
        BDRouteListActivity routes = open(new Intent(RuntimeEnvironment.getApplication(), BDRouteListActivity.class)
                .putExtra("entity", options), BDRouteListActivity.class);
        RecyclerView routeList = routes.findViewById(R.id.id_recyclerView);
        // Picking the route at row 0 enables the next step; noRouteNoNextStep shows the refusal
        // that happens without a pick.
        tapRow(routeList, 0);
        routes.findViewById(R.id.id_tv_next).performClick();
        idle();
        EditBDNumActivity numbers = open(shadowOf(routes).getNextStartedActivity(), EditBDNumActivity.class);

        // the restaurants of the North route, as a plain list
        SpUtil.put("BD_DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 2);
        // The display mode is written before the restaurant screen is built, so that screen starts
        // as the plain list.
        numbers.findViewById(R.id.tv_xzmd).performClick();
        BdRestListActivity restaurants = open(shadowOf(numbers).getNextStartedActivity(), BdRestListActivity.class);
        RecyclerView restList = restaurants.findViewById(R.id.custom_recyclerView);
        // The North route has two restaurants.
        assertEquals(2, restList.getAdapter().getItemCount());
        // The tap goes to the id_layout_name view inside row 0 rather than to the row itself.
        tapRow(restList, 0, R.id.id_layout_name);
        idle();

        // Green Bowl starts from its last declaration: 20 bowl sets and 10 cups
        numbers.findViewById(R.id.tv_confirm).performClick();
        // Sending asks for confirmation in a popup first.
        popup().getContentView().findViewById(R.id.id_sure).performClick();
        idle();
        List<JsonObject> all = BackendServer.get().store().table("declarations");
        // The new declaration is appended, so it is the last row of the table.
        JsonObject added = all.get(all.size() - 1);
        // A new declaration is stored with state 100, which differs from the 0 that a cancelled
        // one gets above.
        assertEquals(100, added.get("state").getAsInt());
        // resId 101 is the restaurant tapped at row 0.
        assertEquals(101, added.getAsJsonArray("resList").get(0).getAsJsonObject().get("resId").getAsInt());
        assertEquals("North route", added.get("routeName").getAsString());
        // The number screen closes itself once the declaration is sent.
        assertTrue(numbers.isFinishing());
    }

    @Test
    public void noRouteNoNextStep() {
        GetBdEntity options = ((MyApplication) RuntimeEnvironment.getApplication()).getAppComponent().retrofit()
                .create(ApiService.class).getBd().blockingFirst().getData();
        BDRouteListActivity routes = open(new Intent(RuntimeEnvironment.getApplication(), BDRouteListActivity.class)
                .putExtra("entity", options), BDRouteListActivity.class);
        // No route has been tapped, so next only shows the please_select_route toast and starts
        // nothing.
        routes.findViewById(R.id.id_tv_next).performClick();
        idle();
        assertEquals(routes.getString(R.string.please_select_route), lastToast());
        assertEquals(null, shadowOf(routes).getNextStartedActivity());
    }

    @Test
    public void restaurantsThatFailedToLoadAreReloadedFromTheFailureTip() {
        // answers arrive on the main looper, after the loading tip is up, as on a device
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        // BdRestListActivity takes the route ids as a string list under "routeIds", and "1" is the
        // North route.
        ArrayList<String> routeIds = new ArrayList<>();
        routeIds.add("1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BdRestListActivity.class).putExtra("routeIds", routeIds);
        // The North row is kept before the loop deletes it, so each round can insert the same row
        // back.
        JsonObject north = row("routes", 1);
        // as letters, then as a plain list
        for (int mode : new int[]{1, 2}) {
            // the North route is missing for a moment, so its restaurants fail to load
            BackendServer.get().store().delete("routes", 1);
            // Mode 1 and mode 2 are each checked for the retry.
            SpUtil.put("BD_DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, mode);
            // The restaurant request fails while the route is missing, so the loading view is left
            // showing after open.
            BdRestListActivity restaurants = open(open, BdRestListActivity.class);
            UniversalLoadingView state = restaurants.findViewById(R.id.loadingView);
            assertEquals(View.VISIBLE, state.getVisibility());
            // The row is restored before the tap, so the retried request can succeed.
            BackendServer.get().store().insert("routes", north);
            // Clicking the loading view retries, and idle delivers the answer on the main looper,
            // after which the view is hidden.
            state.performClick();
            idle();
            assertEquals(View.GONE, state.getVisibility());
        }
    }
}
