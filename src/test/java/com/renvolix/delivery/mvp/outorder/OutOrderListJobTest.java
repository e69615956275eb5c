/*
 * Exercises the out-order tab and its filter and search screens under Robolectric, using the
 * fixtures OutOrderTests.setUp puts in the store. showTab hosts OutOrderFragment in a plain
 * AppCompatActivity and runs pending main-looper work. page then finds a child
 * TotalOutOrderFragment by its "status" argument, and list and row read that page's ListView and
 * adapter items. The filter result is passed to the tab by calling onActivityResult directly, so
 * the filter screen and the tab are never linked through a real activity result.
 */
package com.renvolix.delivery.mvp.outorder;

import static com.renvolix.delivery.mvp.outorder.OutOrderTests.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.CommonOrderSearchActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.OrderSearchActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutOrderFilterActivity;
import com.renvolix.delivery.mvp.outorder.ui.fragment.OutOrderFragment;
import com.renvolix.delivery.mvp.outorder.ui.fragment.subfragment.TotalOutOrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The out-order tab lists the user's out orders by status tab, five a page with load more,
 * filters them through OutOrderFilterActivity and searches them.
 */
@RunWith(RobolectricTestRunner.class)
public class OutOrderListJobTest {

    @Before
    public void setUp() throws Exception {
        OutOrderTests.setUp();
    }

    /**
     * Marks the fragment visible, attaches it with commitNow so its view exists at once, then
     * idles the main looper so work posted during attach runs before the caller reads the pages.
     */
    private OutOrderFragment showTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OutOrderFragment fragment = new OutOrderFragment();
        fragment.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Returns the first child page whose "status" argument equals status, with -1 for the all tab
     * and 40 for the completed tab; a missing page throws AssertionError so the test fails with a
     * clear message.
     */
    private static TotalOutOrderFragment page(OutOrderFragment tab, int status) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof TotalOutOrderFragment && f.getArguments().getInt("status") == status) {
                return (TotalOutOrderFragment) f;
            }
        }
        throw new AssertionError("no page for status " + status);
    }

    private static ListView list(Fragment page) {
        return page.getView().findViewById(R.id.id_recyclerView);
    }

    /**
     * Reads the adapter item itself, not a row view, so positions are adapter positions.
     */
    private static OutOrderEntity row(ListView list, int position) {
        return (OutOrderEntity) list.getAdapter().getItem(position);
    }

    @Test
    public void theTabPagesFiltersAndSearchesTheOutOrders() {
        OutOrderFragment tab = showTab();
        TabLayout tabs = tab.getView().findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());

        // user 1's six orders and six more of May 2024, newest first, ten a page
        TotalOutOrderFragment allPage = page(tab, -1);
        ListView all = list(allPage);
        // The fixtures give user 1 six orders, CK202405100015 being the newest.
        assertEquals(6, all.getAdapter().getCount());
        assertEquals("CK202405100015", row(all, 0).getOrderSn());
        // Adds six completed orders for user 1, CK20240520 to CK20240525, created 2024-05-20 to
        // 2024-05-25, so there are twelve in all.
        for (int i = 0; i < 6; i++) {
            com.google.gson.JsonObject o = new com.google.gson.JsonObject();
            o.addProperty("disId", 1);
            o.addProperty("userId", 1);
            o.addProperty("orderSn", "CK2024052" + i);
            o.addProperty("createTime", "2024-05-2" + i + " 07:30:00");
            o.addProperty("state", 40);
            com.renvolix.backend.BackendServer.get().store().insert("outOrders", o);
        }
        // Refreshing reloads the first page, which holds 10 of the 12.
        allPage.beginRefreshing();
        assertEquals(10, all.getAdapter().getCount());
        // Loading more adds the remaining 2, ending with the oldest order, CK202405010001, at
        // position 11.
        allPage.beginLoadingMore();
        assertEquals(12, all.getAdapter().getCount());
        assertEquals("CK202405010001", row(all, 11).getOrderSn());
        // A further load with nothing left should add exactly one footer view.
        allPage.beginLoadingMore();
        assertEquals(1, all.getFooterViewsCount());

        // Position 3 is the completed tab (status 40); idling lets its page load its 10 rows.
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        ListView complete = list(page(tab, 40));
        assertEquals(10, complete.getAdapter().getCount());
        assertEquals(40, row(complete, 0).getState());

        // the filter screen hands back the order number; the first tab shows the match
        OutOrderFilterActivity filter = Robolectric.buildActivity(OutOrderFilterActivity.class).setup().get();
        ((EditText) filter.findViewById(R.id.id_et_order_no)).setText("0012");
        // Tapping sure with order number "0012" should finish the filter with RESULT_OK.
        click(filter, R.id.id_sure);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // Request code 1 is passed together with the filter's result intent.
        tab.onActivityResult(1, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tabs.getSelectedTabPosition());
        // Footers are subtracted because the adapter count includes them; one match is left, an
        // order in state 10.
        assertEquals(1, all.getAdapter().getCount() - all.getFooterViewsCount());
        assertEquals(10, row(all, 0).getState());

        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.id_search_view)).setQuery("CK20240509", true);
        // Submitting the query with true runs the search; idling lets its results reach the list,
        // expected to be only CK202405090014.
        shadowOf(Looper.getMainLooper()).idle();
        ListView found = search.findViewById(R.id.id_listview);
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("CK202405090014", row(found, 0).getOrderSn());
    }

    @Test
    public void endingAnOrderTheServerNoLongerHasOpensNoEndPopup() {
        // Adds order 16, which as the newest becomes row 0 of the all tab.
        DeliverOrderJobTest.inDelivery();
        ListView all = list(page(showTab(), -1));
        assertEquals(DeliverOrderJobTest.RUN, row(all, 0).getId());
        com.renvolix.backend.BackendServer.get().store().delete("outOrders", DeliverOrderJobTest.RUN);
        // A fresh row view is built from the adapter for position 0 and its end button is tapped
        // after the order was deleted from the store.
        click(all.getAdapter().getView(0, null, all).findViewById(R.id.id_tv_end_delivery));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void theCommonSearchHandsBackTheTypedNumberAndCancelClearsIt() {
        // The same intent is used twice below, so both screens open with "CK2024" already in the
        // search box.
        Intent in = new Intent().putExtra("key", "CK2024");
        CommonOrderSearchActivity search = Robolectric.buildActivity(CommonOrderSearchActivity.class, in).setup().get();
        SearchView view = search.findViewById(R.id.id_search_view);
        assertEquals("CK2024", view.getQuery().toString());
        // Submitting finishes the screen and hands back the submitted text as "key".
        view.setQuery("CK20240510", true);
        assertTrue(search.isFinishing());
        assertEquals("CK20240510", shadowOf(search).getResultIntent().getStringExtra("key"));

        CommonOrderSearchActivity cancelled = Robolectric.buildActivity(CommonOrderSearchActivity.class, in).setup().get();
        // Cancel hands back an empty "key" instead of the text the screen was opened with.
        click(cancelled, R.id.id_tv_cancel);
        assertEquals("", shadowOf(cancelled).getResultIntent().getStringExtra("key"));
    }

    @Test
    public void theFilterShowsTheCompanyRoutesAndReturnsTheChosenOnes() {
        OutOrderFilterActivity filter = Robolectric.buildActivity(OutOrderFilterActivity.class,
                new Intent().putExtra("RouteIds", "1")).setup().get();
        click(filter, R.id.id_sure);
        assertEquals("1", shadowOf(filter).getResultIntent().getStringExtra("RouteIds"));
    }

    @Test
    public void theFilterKeepsTheQuickDateItWasOpenedWith() {
        // FastDate 3 goes in with a start and end date, and sure should return the same FastDate.
        OutOrderFilterActivity filter = Robolectric.buildActivity(OutOrderFilterActivity.class, new Intent()
                .putExtra("StartDate", "2024-05-01").putExtra("EndDate", "2024-05-31").putExtra("FastDate", 3)).setup().get();
        click(filter, R.id.id_sure);
        assertEquals(3, shadowOf(filter).getResultIntent().getIntExtra("FastDate", -1));
    }
}
