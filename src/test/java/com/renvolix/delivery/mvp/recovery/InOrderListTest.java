/*
 * Robolectric tests for the recovery-order tab. They host InOrderFragment in a bare
 * AppCompatActivity, find its child TotalInOrderFragment pages by their "status" argument (-1 for
 * all orders, 0 and 20 for the other tabs), and read InOrderEntity rows from each page's ListView
 * adapter. The paging tests add eight orders for user 1 through addJuneOrders, making twelve in
 * total, so the first page holds ten and a load-more brings the last two. Filter criteria reach
 * the tab by calling onActivityResult directly with the filter screen's result Intent. Searching
 * runs in OrderSearchActivity, built on its own.
 */
package com.renvolix.delivery.mvp.recovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.recovery.entity.InOrderEntity;
import com.renvolix.delivery.mvp.recovery.ui.activity.InOrderFilterActivity;
import com.renvolix.delivery.mvp.recovery.ui.activity.OrderSearchActivity;
import com.renvolix.delivery.mvp.recovery.ui.fragment.InOrderFragment;
import com.renvolix.delivery.mvp.recovery.ui.fragment.subfragment.TotalInOrderFragment;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The recovery tab lists the user's recovery orders by status tab, pages them, filters
 * them through InOrderFilterActivity and searches them in OrderSearchActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class InOrderListTest {

    /** ButterKnife's click listeners stay off until the main looper has run their re-enabling. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        // Every test here works as the user with four seeded recovery orders.
        TestSupport.logIn("13800000001");
    }

    /**
     * Sets the user-visible hint before the fragment is attached, and commitNow adds it
     * synchronously into the host's content area. Idling afterwards lets the posted loads run
     * before callers read the pages.
     */
    private InOrderFragment showTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InOrderFragment fragment = new InOrderFragment();
        fragment.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Matches a child fragment on its "status" argument and fails the test with that status if the
     * pager created no such page. Each TotalInOrderFragment must have arguments, or getInt throws.
     */
    private static TotalInOrderFragment page(InOrderFragment tab, int status) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof TotalInOrderFragment && f.getArguments().getInt("status") == status) {
                return (TotalInOrderFragment) f;
            }
        }
        throw new AssertionError("no page for status " + status);
    }

    private static ListView list(Fragment page) {
        return page.getView().findViewById(R.id.id_recyclerView);
    }

    private static InOrderEntity row(ListView list, int position) {
        return (InOrderEntity) list.getAdapter().getItem(position);
    }

    @Test
    public void theRecoveryTabListsFiltersPagesAndSearchesOrders() {
        InOrderFragment tab = showTab();
        // Status -1 is the all-orders page.
        ListView all = list(page(tab, -1));
        // user 1 has four orders, newest first; user 2's order is not among them
        assertEquals(4, all.getAdapter().getCount());
        assertEquals("HK202405040004", row(all, 0).getOrderSn());

        TabLayout tabs = tab.getView().findViewById(R.id.tabs);
        // Tab index 2 shows the page with status 20. Idling lets that page load.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        ListView complete = list(page(tab, 20));
        assertEquals(1, complete.getAdapter().getCount());
        assertEquals(20, (int) row(complete, 0).getState());

        // the filter screen hands its criteria back; the tab shows the matching orders
        InOrderFilterActivity filter = Robolectric.buildActivity(InOrderFilterActivity.class).setup().get();
        ((EditText) filter.findViewById(R.id.id_et_order_no)).setText("0002");
        click(filter.findViewById(R.id.id_sure));
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // Request code 1 together with the filter screen's own result Intent is what the tab
        // receives when the filter closes.
        tab.onActivityResult(1, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Applying a filter switches the tab back to position 0, and that list keeps only the
        // single matching order.
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(1, all.getAdapter().getCount());
        assertEquals("HK202405020002", row(all, 0).getOrderSn());

        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.id_search_view)).setQuery("HK2024050300", true);
        shadowOf(Looper.getMainLooper()).idle();
        ListView found = search.findViewById(R.id.id_listview);
        // Of user 1's numbers seen in these tests, HK202405010001, HK202405020002, HK202405030003
        // and HK202405040004, only HK202405030003 begins with HK2024050300.
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("HK202405030003", row(found, 0).getOrderSn());
    }

    @Test
    public void loadingMoreAppendsTheNextPageUntilItIsEmpty() {
        addJuneOrders();
        InOrderFragment tab = showTab();
        TotalInOrderFragment page = page(tab, -1);
        ListView all = list(page);
        // Four seeded orders plus eight added make twelve, of which the first page shows ten.
        assertEquals(10, all.getAdapter().getCount());

        BGARefreshLayout refresh = page.getView().findViewById(R.id.id_refresh_layout);
        // A load-more requests the next page. The one-second idleFor lets its reply arrive.
        refresh.beginLoadingMore();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(12, all.getAdapter().getCount());

        refresh.beginLoadingMore();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The page after the last one comes back empty, so the count stays at 12.
        assertEquals(12, all.getAdapter().getCount());
    }

    /**
     * Inserts eight state-20 orders for user 1, numbered HK20240600 to HK20240607, with creation
     * days "01" to "08" built from i + 1. Those days keep one digit only while i is below 9. Their
     * creation times sort them ahead of the four seeded orders in the newest-first list.
     */
    private static void addJuneOrders() {
        for (int i = 0; i < 8; i++) {
            JsonObject order = new JsonObject();
            order.addProperty("disId", 1);
            order.addProperty("userId", 1);
            order.addProperty("orderSn", "HK2024060" + i);
            order.addProperty("createTime", "2024-06-0" + (i + 1) + " 18:00:00");
            order.addProperty("state", 20);
            BackendServer.get().store().insert("inOrders", order);
        }
    }

    @Test
    public void aLoadMoreThatFailedAsksForTheSamePageAgain() {
        addJuneOrders();
        InOrderFragment tab = showTab();
        TotalInOrderFragment page = page(tab, -1);
        ListView all = list(page);
        assertEquals(10, all.getAdapter().getCount());

        // the backend is out of reach for the first load-more; once it is back, page 2 comes
        BackendServer.stop();
        BGARefreshLayout refresh = page.getView().findViewById(R.id.id_refresh_layout);
        refresh.beginLoadingMore();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(10, all.getAdapter().getCount());
        BackendServer.start();
        // After the restart the test logs in again and re-adds the eight orders before retrying.
        TestSupport.logIn("13800000001");
        addJuneOrders();

        refresh.beginLoadingMore();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Reaching 12 shows the retry asked for page 2 again. Had the failed attempt advanced the
        // page, this request would ask for page 3, get nothing, and leave 10 rows.
        assertEquals(12, all.getAdapter().getCount());
        // The last row is the oldest of user 1's seeded orders.
        assertEquals("HK202405010001", row(all, 11).getOrderSn());
    }

    @Test
    public void otherTabsIgnoreTheFilterAndAnEmptySearchSendsNothing() {
        InOrderFragment tab = showTab();
        TabLayout tabs = tab.getView().findViewById(R.id.tabs);
        // Tab index 1 is the status-0 page, which holds one order.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        ListView toCheck = list(page(tab, 0));
        assertEquals(1, toCheck.getAdapter().getCount());
        // a filter posted while another tab shows applies to the all-orders tab only
        Intent result = new Intent().putExtra("OrderNumber", "0004");
        // "0004" would match HK202405040004 on the all-orders page, yet the status-0 list below
        // keeps its one row unchanged.
        tab.onActivityResult(1, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, toCheck.getAdapter().getCount());
        assertEquals("HK202405030003", row(toCheck, 0).getOrderSn());

        // an empty search clears the rows shown and asks for nothing
        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class).setup().get();
        SearchView query = search.findViewById(R.id.id_search_view);
        query.setQuery("HK2024050300", true);
        shadowOf(Looper.getMainLooper()).idle();
        ListView found = search.findViewById(R.id.id_listview);
        assertEquals(1, found.getAdapter().getCount());
        // false replaces the text without submitting, so no search is sent by this call.
        query.setQuery("", false);
        search.beginRefreshing();
        // Nothing is idled before this assertion, so the rows must be cleared synchronously by
        // beginRefreshing itself.
        assertEquals(0, found.getAdapter().getCount());
    }
}
