/*
 * Drives the delivery-run screens under Robolectric against the shared BackendServer store, one
 * flow per test. Before each test, setUp runs OutOrderTests.setUp and then inserts out order 16.
 * Most tests build an activity, act on its views and use next(...) to take the intent that screen
 * started, which becomes the input of the next activity they build. Results are checked in the
 * views or in store tables such as "deliverySlips", "psOrders" and "restaurants". The location
 * test swaps in ShadowLocationClient, whose static listener lets the test deliver a fix itself.
 */
package com.renvolix.delivery.mvp.outorder;

import static com.renvolix.delivery.mvp.outorder.OutOrderTests.click;

import static com.renvolix.delivery.mvp.outorder.OutOrderTests.idle;
import static com.renvolix.delivery.mvp.outorder.OutOrderTests.next;
import static com.renvolix.delivery.mvp.outorder.OutOrderTests.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.adapter.EditDeliveryNumberAdapter;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryResultEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryShowEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.AddTablewareNumActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryCompleteActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryDayEditMoneyActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryEditNumberActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DrawbackActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutOrderDetailActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectRestActivity;
import com.renvolix.delivery.mvp.settlement.CollectMoneyTest;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionMoneyConfirmActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RestaurantDetailsCollectionActivity;
import com.renvolix.delivery.mvp.settlement.ui.fragment.SettlementFragment;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.RestDetailsCollectionListFragment;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.TotalSettlementFragment;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * In a delivery run the rider picks a restaurant, counts the tableware and delivers it; the
 * backend keeps the delivery order, which a delivery on account leaves to collect, and a
 * day-settled restaurant that gets more back than it is given ends on the refund screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliverOrderJobTest {

    /**
     * Matches the "id" of the order inDelivery inserts; tests pass it as the "id" extra and look
     * slips up by it as "outOrderId".
     */
    static final int RUN = 16;

    @Before
    public void setUp() throws Exception {
        // Runs before inDelivery so order 16 is added on top of the fixtures OutOrderTests
        // prepares.
        OutOrderTests.setUp();
        inDelivery();
    }

    /** User 1's out order 16 on the North route (Green Bowl, Noodle House), in delivery. */
    static void inDelivery() {
        // State 23 with two tableware types (typeId 1 with 40, typeId 2 with 20); the count screen
        // in the first test is expected to list exactly these two.
        JsonObject o = JsonParser.parseString("{\"id\":16,\"disId\":1,\"userId\":1,\"orderSn\":\"CK202405110016\","
                + "\"createTime\":\"2024-05-11 07:30:00\",\"routeIds\":[1],\"routeNames\":\"North route\",\"state\":23,"
                + "\"hsState\":0,\"types\":[{\"typeId\":1,\"typeName\":\"Bowl set\",\"num\":40},"
                + "{\"typeId\":2,\"typeName\":\"Cup\",\"num\":20}]}").getAsJsonObject();
        BackendServer.get().store().insert("outOrders", o);
    }

    /**
     * Opens the restaurant list for RUN, taps one restaurant and returns the intent the list
     * started for AddTablewareNumActivity, ready to be built by the caller.
     */
    static Intent restaurantScreen(int resId) {
        SelectRestActivity select = Robolectric.buildActivity(SelectRestActivity.class,
                new Intent().putExtra("id", RUN)).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // one header per initial, then the restaurant: G, Green Bowl, N, Noodle House
        assertEquals(4, list.getAdapter().getItemCount());
        // Only two ids are handled: 101 taps position 1, the row under header "G"; every other id
        // taps position 3, Noodle House under "N".
        click(row(list, resId == 101 ? 1 : 3));
        return next(select, AddTablewareNumActivity.class);
    }

    /**
     * Taps the plus button of the given number editor inside one type row, running idle() after
     * every tap so each tap's work is done before the next; zero times taps nothing.
     */
    static void plus(View row, int editor, int times) {
        View button = row.findViewById(editor).findViewById(R.id.button_plus);
        for (int i = 0; i < times; i++) {
            click(button);
            idle();
        }
    }

    @Test
    public void aDeliveryOnAccountIsKeptAndShownInItsDetail() throws Exception {
        // Green Bowl is restaurant 101, so this is row 1 of the list.
        AddTablewareNumActivity count = Robolectric.buildActivity(AddTablewareNumActivity.class, restaurantScreen(101)).setup().get();
        RecyclerView types = count.findViewById(R.id.id_recyclerView);
        assertEquals(2, types.getAdapter().getItemCount());
        // Three taps on the first type's actual-send editor should store actualCountNum 3, checked
        // below.
        plus(row(types, 0), R.id.editor_actual_send, 3);
        // id_to_last finishes the delivery on account and returns to the list for the same run
        // rather than going on to a money screen.
        click(count, R.id.id_to_last);
        Intent back = next(count, SelectRestActivity.class);
        assertEquals(RUN, back.getIntExtra("id", -1));

        // Keeps the last slip whose outOrderId is RUN; if none exists slip stays null and the next
        // assertion fails with a NullPointerException.
        JsonObject slip = null;
        for (JsonObject s : BackendServer.get().store().where("deliverySlips", "outOrderId", RUN)) {
            slip = s;
        }
        // 30 is the state expected while the delivery still waits for collection; after collection
        // below, 40 is expected.
        assertEquals(30, slip.get("state").getAsInt());
        assertEquals(3, slip.getAsJsonArray("types").get(0).getAsJsonObject().get("actualCountNum").getAsInt());

        // The detail screen needs both ids: the slip's own id and the run it belongs to.
        DeliveryOrderDetailActivity detail = Robolectric.buildActivity(DeliveryOrderDetailActivity.class, new Intent()
                .putExtra("deliveryOrderId", slip.get("id").getAsInt()).putExtra("outOrderId", RUN)).setup().get();
        assertEquals(slip.get("orderSn").getAsString(), ((TextView) detail.findViewById(R.id.id_tv_order_no)).getText().toString());

        // the run's detail now counts the delivery
        OutOrderDetailActivity run = Robolectric.buildActivity(OutOrderDetailActivity.class,
                new Intent().putExtra("id", RUN)).setup().get();
        // Checks only that the confirmed-count text contains the digit 1.
        assertTrue(((TextView) run.findViewById(R.id.id_tv_confirm_num)).getText().toString().contains("1"));

        // settlement has the same order: the collection tab adds its 4.50 to Green Bowl's 237.70
        CollectMoneyTest.resetEvents();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Marked visible before it is attached, then committed with commitNow so its view and
        // child pages exist when the loop below searches them.
        SettlementFragment tab = new SettlementFragment();
        tab.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        RecyclerView owing = null;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            // Takes the child page whose "status" argument is 0, the uncollected list; owing stays
            // null if there is none.
            if (f instanceof TotalSettlementFragment && f.getArguments().getInt("status") == 0) {
                owing = f.getView().findViewById(R.id.recyclerView);
            }
        }
        // Row 1 is Green Bowl: 237.70 already owed plus this delivery's 4.50 gives 242.20, shown
        // as "242.2".
        assertEquals("242.2", ((TextView) row(owing, 1).findViewById(R.id.tv_money)).getText().toString());

        // its collect screen lists the order after Green Bowl's three older ones, and it opens by its id
        RestaurantDetailsCollectionActivity collect = Robolectric.buildActivity(RestaurantDetailsCollectionActivity.class,
                new Intent().putExtra("resId", 101).putExtra("resName", "Green Bowl").putExtra("fastDate", -1)).setup().get();
        // Runs main-looper tasks due within one second so the collection pages have loaded before
        // they are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment page = null;
        for (Fragment f : collect.getSupportFragmentManager().getFragments()) {
            if (f instanceof RestDetailsCollectionListFragment && f.getArguments().getInt("status") == 0) {
                page = f;
            }
        }
        RecyclerView orders = page.getView().findViewById(R.id.recyclerView);
        // Row 3 is the new order, after Green Bowl's three older ones; 4.50 uncollected is shown
        // as "4.5".
        assertEquals(5, orders.getAdapter().getItemCount());
        View order = row(orders, 3);
        assertEquals("4.5", ((TextView) order.findViewById(R.id.tv_uncollected)).getText().toString());
        // The row's details area opens the delivery detail by the slip id, not by the out-order
        // id.
        click(order.findViewById(R.id.ll_todetails));
        assertEquals(slip.get("id").getAsInt(), next(collect, DeliveryOrderDetailActivity.class).getIntExtra("deliveryOrderId", -1));

        // collected there, it owes nothing and its delivery order is settled
        click(order);
        // The row is tapped first to select it, then the collect button starts the confirm screen
        // for the selection.
        click(page.getView().findViewById(R.id.tv_collection));
        CollectionMoneyConfirmActivity confirm = Robolectric.buildActivity(CollectionMoneyConfirmActivity.class,
                next(collect, CollectionMoneyConfirmActivity.class)).setup().get();
        ((EditText) confirm.findViewById(R.id.id_actual_get_money)).setText("4.50");
        ((EditText) confirm.findViewById(R.id.id_tv_discount_money)).setText("0");
        // 4.50 received with 0 discount covers the whole 4.50, so the stored order's wsAllPrice
        // should become "0.00".
        click(confirm, R.id.id_to_next);
        assertEquals("0.00", BackendServer.get().store().get("psOrders", slip.get("id").getAsInt()).get("wsAllPrice").getAsString());
        // Reads state from the slip object fetched before collection.
        assertEquals(40, slip.get("state").getAsInt());
    }

    /** Keeps the listener the screens give the location client, to hand it fixes. */
    @Implements(AMapLocationClient.class)
    public static class ShadowLocationClient {
        /**
         * Static so the test can reach the listener without a handle on the client instance the
         * screen created.
         */
        static AMapLocationListener listener;

        /**
         * Replaces setLocationListener so the listener is only stored; fixes reach it only when
         * the test calls onLocationChanged.
         */
        @Implementation
        protected void setLocationListener(AMapLocationListener l) {
            listener = l;
        }
    }

    /**
     * instrumentedPackages makes Robolectric instrument the AMap location classes so the shadow
     * above takes effect.
     */
    @Test
    @Config(shadows = ShadowLocationClient.class, instrumentedPackages = "com.amap.api.location")
    public void aRestaurantWithoutAPlaceTakesTheRidersPlaceAfterADelivery() throws Exception {
        JsonObject noodle = BackendServer.get().store().get("restaurants", 102);
        // Removing both coordinates leaves Noodle House without a place, which is what should make
        // the list offer to keep the rider's.
        noodle.remove("lat");
        noodle.remove("lon");
        ActivityController<SelectRestActivity> select = Robolectric.buildActivity(SelectRestActivity.class,
                new Intent().putExtra("id", RUN)).setup();
        // Position 3 is Noodle House, restaurant 102.
        click(row(select.get().findViewById(R.id.recycler_view), 3));
        AddTablewareNumActivity count = Robolectric.buildActivity(AddTablewareNumActivity.class,
                next(select.get(), AddTablewareNumActivity.class)).setup().get();
        plus(row(count.findViewById(R.id.id_recyclerView), 0), R.id.editor_actual_send, 1);
        click(count, R.id.id_to_last);
        // the list is singleTask: the return reaches the open list, which offers to keep the place
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, select.get().getPackageManager()
                .getActivityInfo(select.get().getComponentName(), 0).launchMode);
        // Because the list is singleTask, the intent back to it is delivered to the open instance
        // through newIntent, which the controller reproduces here.
        select.newIntent(next(count, SelectRestActivity.class));
        // GPS is enabled before the dialog is confirmed.
        shadowOf((LocationManager) select.get().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The latest dialog is the offer to keep the place; confirming it is what sets the
        // location listener that the shadow records.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cjh_modal_confirm));
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.2311);
        fix.setLongitude(121.4751);
        fix.setAddress("8 River Street, Shanghai");
        // Hands the fix straight to the recorded listener; the three values should then be written
        // onto restaurant 102.
        ShadowLocationClient.listener.onLocationChanged(fix);
        idle();
        assertEquals("31.2311", noodle.get("lat").getAsString());
        assertEquals("121.4751", noodle.get("lon").getAsString());
        assertEquals("8 River Street, Shanghai", noodle.get("address").getAsString());
    }

    @Test
    public void moreReturnedThanDeliveredOnADaySettledRestaurantIsARefund() {
        // settType 0 makes Green Bowl day-settled, so a delivery leads to the money screen instead
        // of ending on account.
        BackendServer.get().store().get("restaurants", 101).addProperty("settType", 0);
        AddTablewareNumActivity count = Robolectric.buildActivity(AddTablewareNumActivity.class, restaurantScreen(101)).setup().get();
        RecyclerView types = count.findViewById(R.id.id_recyclerView);
        // Two taps on the editor_tj_t editor of the first type, with nothing delivered, give more
        // back than delivered.
        plus(row(types, 0), R.id.editor_tj_t, 2);
        click(count, R.id.id_to_next);
        Intent toMoney = next(count, DeliveryDayEditMoneyActivity.class);

        DeliveryDayEditMoneyActivity money = Robolectric.buildActivity(DeliveryDayEditMoneyActivity.class, toMoney).setup().get();
        idle();
        // 2 returned at 1.5 each
        assertEquals(View.VISIBLE, money.findViewById(R.id.id_layout_rest_back_money).getVisibility());
        // the whole amount is refunded
        ((EditText) money.findViewById(R.id.id_actual_get_money)).setText("3");
        // Entering the full 3 as the money should lead to DrawbackActivity rather than back to the
        // list.
        click(money, R.id.id_to_next);
        idle();
        Intent toRefund = next(money, DrawbackActivity.class);
        DrawbackActivity refund = Robolectric.buildActivity(DrawbackActivity.class, toRefund).setup().get();
        // The refund screen shows 2 × 1.5 = 3.0.
        assertEquals("3.0", ((TextView) refund.findViewById(R.id.id_all_price)).getText().toString());
        click(refund, R.id.id_to_next);
        assertEquals(RUN, next(refund, SelectRestActivity.class).getIntExtra("id", -1));
        // The first slip of the run is expected at state 40 once the refund is confirmed.
        assertEquals(40, BackendServer.get().store().where("deliverySlips", "outOrderId", RUN).get(0).get("state").getAsInt());
    }

    @Test
    public void theNumberDialogKeepsTheCountInItsRange() {
        // minNum 0 and maxNum 10 bound what the dialog accepts.
        OutDeliveryShowEntity bean = new Gson().fromJson("{\"name\":\"Bowl set\",\"minNum\":0,\"maxNum\":10}", OutDeliveryShowEntity.class);
        DeliveryEditNumberActivity dialog = Robolectric.buildActivity(DeliveryEditNumberActivity.class,
                new Intent().putExtra("bean", bean).putExtra("type", 7)).setup().get();
        EditText input = dialog.findViewById(R.id.id_edit_text);
        // 11 is above maxNum 10, so tapping sure must leave the dialog open.
        input.setText("11");
        click(dialog, R.id.id_sure);
        assertTrue(!dialog.isFinishing());
        // 4 lies in 0..10, so the dialog finishes with RESULT_OK and sends the bean back.
        input.setText("4");
        click(dialog, R.id.id_sure);
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        OutDeliveryShowEntity result = (OutDeliveryShowEntity) shadowOf(dialog).getResultIntent().getSerializableExtra("bean");
        // With "type" 7 the entered count lands in backTCountNum.
        assertEquals(4, (int) result.getBackTCountNum());
    }

    @Test
    public void aCountTooLongForANumberIsRefusedLikeOneAboveTheMaximum() {
        OutDeliveryShowEntity bean = new Gson().fromJson("{\"name\":\"Bowl set\",\"minNum\":0,\"maxNum\":10}", OutDeliveryShowEntity.class);
        DeliveryEditNumberActivity dialog = Robolectric.buildActivity(DeliveryEditNumberActivity.class,
                new Intent().putExtra("bean", bean)).setup().get();
        ((EditText) dialog.findViewById(R.id.id_edit_text)).setText("99999999999");
        click(dialog, R.id.id_sure);
        assertTrue(!dialog.isFinishing());
    }

    @Test
    public void theEditedDeliveryRaisesACountWithItsPlusButton() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Gson gson = new Gson();
        // Two rows: the first has no itemType, the second has itemType 1 with num 2 inside 0..5;
        // only the second row is driven.
        List<OutDeliveryShowEntity> rows = Arrays.asList(
                gson.fromJson("{\"name\":\"Bowl set\",\"num\":5}", OutDeliveryShowEntity.class),
                gson.fromJson("{\"name\":\"Bowl set\",\"itemType\":1,\"num\":2,\"minNum\":0,\"maxNum\":5}", OutDeliveryShowEntity.class));
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        // The count callback does nothing; the test reads the result from the list's entities and
        // the row's text.
        list.setAdapter(new EditDeliveryNumberAdapter(screen, rows, num -> { }));
        screen.setContentView(list);
        click(row(list, 1).findViewById(R.id.id_tv_number_add));
        // Tapping add on row 1 raises num from 2 to 3 in the entity and the shown text.
        assertEquals(3, (int) rows.get(1).getNum());
        assertEquals("3", ((TextView) row(list, 1).findViewById(R.id.id_tv_number)).getText().toString());
    }

    @Test
    public void theRunDetailShowsItsRemarkBlockOnceUnderTheDeliveries() {
        OutOrderDetailActivity run = Robolectric.buildActivity(OutOrderDetailActivity.class,
                new Intent().putExtra("id", RUN)).setup().get();
        ListView list = run.findViewById(R.id.id_listview);
        // An exact 1000 by 5000 measure and layout makes the ListView create its child views,
        // including the headers searched below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        int footers = list.getFooterViewsCount();
        // Adds the footers of any nested list with the same id found in the laid-out children to
        // the outer list's own footer count.
        for (int i = 0; i < list.getChildCount(); i++) {
            // the type counts' own list sits in one of the headers
            View types = list.getChildAt(i).findViewById(R.id.id_listview);
            if (types instanceof ListView) {
                footers += ((ListView) types).getFooterViewsCount();
            }
        }
        assertEquals(1, list.getFooterViewsCount());
        // One footer in total means the remark block is attached to the outer list and nowhere
        // else.
        assertEquals(1, footers);
    }

    @Test
    public void endingARunTheServerNoLongerHasOpensNoEndPopup() {
        OutOrderDetailActivity run = Robolectric.buildActivity(OutOrderDetailActivity.class,
                new Intent().putExtra("id", RUN)).setup().get();
        // The order is deleted after the screen has loaded it, so the end button acts on an order
        // the store no longer has.
        BackendServer.get().store().delete("outOrders", RUN);
        click(run, R.id.id_tv_end_delivery);
        // No popup window may have been shown by the tap.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void theCompleteScreenGoesBackToTheRun() {
        // outOrderDetailId 16 equals RUN, the run the complete screen must return to.
        OutDeliveryResultEntity done = new Gson().fromJson("{\"id\":1,\"resId\":101,\"settType\":1,\"resName\":\"Green Bowl\","
                + "\"outOrderDetailId\":16}", OutDeliveryResultEntity.class);
        DeliveryCompleteActivity complete = Robolectric.buildActivity(DeliveryCompleteActivity.class,
                new Intent().putExtra("bean", done)).setup().get();
        click(complete, R.id.id_to_next);
        assertEquals(RUN, next(complete, OutOrderDetailActivity.class).getIntExtra("id", -1));
    }
}
