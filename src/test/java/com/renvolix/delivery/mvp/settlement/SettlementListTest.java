/*
 * Drives the settlement screens under Robolectric against the local BackendServer, logged in with
 * one phone number before each test. showTab hosts a SettlementFragment in a bare
 * AppCompatActivity, page finds the child TotalSettlementFragment for a given status, and list
 * reaches that page's RecyclerView. Screens the code under test would open are read from the
 * shadow's next started intent and then built by hand from it. Filter results reach the tab
 * through direct onActivityResult calls that pass the filter's result intent. Steps that load data
 * are followed by idling the main looper, so replies and posted work land before the asserts.
 */
package com.renvolix.delivery.mvp.settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.settlement.entity.SettlementListEntity;
import com.renvolix.delivery.mvp.settlement.ui.activity.OrderSearchActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementFilterActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementOrderDetailActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionFilterActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RestaurantDetailsCollectionActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RestaurantDetailsWaitingAccountListActivity;
import com.renvolix.delivery.mvp.settlement.ui.fragment.SettlementFragment;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.SettRestFragment;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.SettTabFragment;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.TotalSettlementFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settlement tab lists what restaurants owe, the collections to hand in and the
 * hand-ins; its filter narrows a list; settlement orders are searched and opened.
 */
@RunWith(RobolectricTestRunner.class)
public class SettlementListTest {

    @Before
    public void setUp() throws Exception {
        com.renvolix.delivery.mvp.settlement.CollectMoneyTest.resetEvents();
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
    }

    private static void idle() {
        // Runs only the tasks already due on the main looper and does not move the clock, so
        // anything posted with a delay stays queued. Tests that need a delay to pass use idleFor
        // instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The connection to the backend is lost: requests fail as they do offline. */
    static void backendDown() {
        BackendServer.stop();
    }

    /** The connection is back, with the same account logged in. */
    static void backendBack() {
        BackendServer.start();
        TestSupport.logIn("13800000001");
    }

    static SettlementFragment showTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettlementFragment fragment = new SettlementFragment();
        fragment.setUserVisibleHint(true);
        // commitNow applies the transaction before it returns, so the fragment's view exists
        // afterwards; the idle after it lets the first loads reach the lists.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    static Fragment page(SettlementFragment tab, int status) {
        // The first child TotalSettlementFragment whose 'status' argument equals status wins, e.g.
        // 0 for the owing list and 20 for the to-hand-in list. With no match the test fails, and
        // the message names the status.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof TotalSettlementFragment && f.getArguments().getInt("status") == status) {
                return f;
            }
        }
        throw new AssertionError("no page for status " + status);
    }

    static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void theSettlementTabListsFiltersAndSearches() {
        SettlementFragment tab = showTab();
        // three restaurants owe money, one under each initial: a header and a row each
        RecyclerView owing = list(page(tab, 0));
        assertEquals(6, owing.getAdapter().getItemCount());

        TabLayout tabs = tab.getView().findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        idle();
        RecyclerView toHandIn = list(page(tab, 20));
        assertEquals(1, toHandIn.getAdapter().getItemCount());
        // A RecyclerView makes no view holders until it is measured and laid out, and nothing lays
        // it out here. Without these calls findViewHolderForAdapterPosition would return null;
        // 1000 by 2000 px leaves room for the single row.
        toHandIn.measure(0, 0);
        toHandIn.layout(0, 0, 1000, 2000);
        toHandIn.findViewHolderForAdapterPosition(0).itemView.performClick();
        // In Robolectric the click only records the intent. The test reads it back and builds the
        // detail screen from it, so that screen gets the extras the row put there.
        Intent detail = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(RestaurantDetailsWaitingAccountListActivity.class.getName(), detail.getComponent().getClassName());
        RestaurantDetailsWaitingAccountListActivity orders = Robolectric.buildActivity(
                RestaurantDetailsWaitingAccountListActivity.class, detail).setup().get();
        assertEquals(1, ((RecyclerView) orders.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // the collection filter narrows the owing restaurants to one name
        tabs.getTabAt(0).select();
        idle();
        // The collection filter is built on its own, and its name field is filled and confirmed.
        // Its result intent then goes to the tab by hand with request code 2.
        CollectionFilterActivity filter = Robolectric.buildActivity(CollectionFilterActivity.class).setup().get();
        ((EditText) filter.findViewById(R.id.id_et_restaurant_name)).setText("Green");
        filter.findViewById(R.id.id_sure).performClick();
        tab.onActivityResult(2, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // The clock moves one second instead of only running due tasks, so work posted with a
        // delay after the result also runs. A count of 2 then means one header plus the one
        // restaurant whose name matches.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(2, owing.getAdapter().getItemCount());

        // The query is submitted (second argument true), so the activity's submit handling runs as
        // it does when the user presses search; the idle lets the reply fill the list.
        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.id_search_view)).setQuery("Noodle", true);
        idle();
        ListView found = search.findViewById(R.id.id_listview);
        assertEquals(1, found.getAdapter().getCount());
        SettlementListEntity row = (SettlementListEntity) found.getAdapter().getItem(0);
        assertEquals("JS202405010002", row.getOrderSn());

        Intent open = new Intent().putExtra("id", row.getId());
        SettlementOrderDetailActivity shown = Robolectric.buildActivity(SettlementOrderDetailActivity.class, open).setup().get();
        assertEquals("JS202405010002", ((TextView) shown.findViewById(R.id.id_tv_order_no)).getText().toString());
    }

    @Test
    public void aRestaurantOfTheOwingListOpensItsCollectionScreen() {
        SettlementFragment tab = showTab();
        RecyclerView owing = list(page(tab, 0));
        owing.measure(0, 0);
        owing.layout(0, 0, 1000, 4000);
        // position 1: the row under the first header (Green Bowl)
        owing.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.all).performClick();
        // The click is on the row's R.id.all child, not on the row itself. The intent should carry
        // the restaurant's id under 'resId', which is 101 for Green Bowl in the backend's data; -1
        // would mean the extra is missing.
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(RestaurantDetailsCollectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("resId", -1));
    }

    @Test
    public void theSettlePageFiltersThroughTheSettlementFilterAndKeepsItsChoice() {
        SettlementFragment tab = showTab();
        TabLayout tabs = tab.getView().findViewById(R.id.tabs);
        tabs.getTabAt(3).select();
        idle();
        tab.getView().findViewById(R.id.id_img_search).performClick();
        idle();
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(SettlementFilterActivity.class.getName(), open.getComponent().getClassName());

        // The filter is built from the started intent, so it gets the extras the tab passed. The
        // typed order number is confirmed, and the result intent goes back to the tab with request
        // code 1.
        SettlementFilterActivity filter = Robolectric.buildActivity(SettlementFilterActivity.class, open).setup().get();
        ((EditText) filter.findViewById(R.id.id_et_order_no)).setText("JS2024");
        filter.findViewById(R.id.id_sure).performClick();
        tab.onActivityResult(1, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        idle();
        // opened again, the filter shows the previous choice
        tab.getView().findViewById(R.id.id_img_search).performClick();
        Intent again = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals("JS2024", again.getStringExtra("OrderNumber"));
    }

    @Test
    public void theOrderStateSectionOfTheSettlementFilterFoldsAndUnfolds() {
        SettlementFilterActivity filter = Robolectric.buildActivity(SettlementFilterActivity.class).setup().get();
        View arrow = filter.findViewById(R.id.id_img_check_order_state);
        // The arrow's tag stands for the section state: '1' at start, null after one click, '1'
        // again after the next. Only the tag is checked, not whether the section is visible.
        assertEquals("1", arrow.getTag());
        arrow.performClick();
        idle();
        assertNull(arrow.getTag());
        arrow.performClick();
        idle();
        assertEquals("1", arrow.getTag());
    }

    @Test
    public void theSettlePageLoadsMoreAfterItsFirstLoadFailed() {
        // The settle page is created while the server is down, so its first load fails. The server
        // is back before loading more, and beginLoadingMore is called directly in place of a
        // scroll to the end.
        backendDown();
        SettRestFragment others = otherSettlePage();
        backendBack();
        // pulled up, the rows that come are shown
        others.beginLoadingMore();
        idle();
        ListView restaurants = others.getView().findViewById(R.id.id_recyclerView);
        assertEquals(3, restaurants.getAdapter().getCount());
    }

    /** Opens the settle tab on its page of the restaurants not settled daily. */
    public static SettRestFragment otherSettlePage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettTabFragment tab = new SettTabFragment();
        tab.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        tab.getView().findViewById(R.id.tab_unday).performClick();
        idle();
        // Keeps the last SettRestFragment whose 'isDay' argument is false. It stays null when
        // there is none, and the caller then fails on first use.
        SettRestFragment others = null;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof SettRestFragment && !f.getArguments().getBoolean("isDay")) {
                others = (SettRestFragment) f;
            }
        }
        return others;
    }
}
