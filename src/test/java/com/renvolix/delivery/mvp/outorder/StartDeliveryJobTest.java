/*
 * Follows an out order from its release to the start of its delivery, and tests the screens around
 * that path. The main test opens the home popup and takes its first button to the route list. It
 * picks the only route, adds two of the first tableware kind and submits. It then starts the
 * delivery from the new order's detail, reading the order's state from the backend store after
 * each step: 15 after release, 23 after start. The other tests build single screens from hand-made
 * intents: counts handed in, the kind picker's result, the release summary's link, the popup shown
 * for an unfinished order, and cancelling an order that waits for review.
 */
package com.renvolix.delivery.mvp.outorder;

import static com.renvolix.delivery.mvp.outorder.OutOrderTests.idle;
import static com.renvolix.delivery.mvp.outorder.OutOrderTests.next;
import static com.renvolix.delivery.mvp.outorder.OutOrderTests.row;

import static com.renvolix.delivery.mvp.outorder.OutOrderTests.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderTypeEntity;
import com.renvolix.delivery.mvp.outorder.entity.SubmitOutOrderResultEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutEditTbNumActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutOrderDetailActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutRouteListActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutStartCompleteActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectOutOrderTypeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen's quick release leads through the route list and the counts to a new out
 * order, whose detail starts the delivery.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDeliveryJobTest {

    @Before
    public void setUp() throws Exception {
        // No delivery is put in progress here, so the home popup offers a new release; the one
        // test that needs an unfinished order calls inDelivery itself.
        OutOrderTests.setUp();
    }




    @Test
    public void aQuickReleaseMakesAnOutOrderWhoseDeliveryStarts() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // startFabu shows the release popup, and Robolectric's latest popup window is where its
        // buttons are found.
        home.startFabu();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.id_layout_button1));
        // company 1 releases by route: the route list opens with the user's route
        Intent toRoutes = next(home, OutRouteListActivity.class);
        OutRouteListActivity routes = Robolectric.buildActivity(OutRouteListActivity.class, toRoutes).setup().get();
        RecyclerView routeList = routes.findViewById(R.id.id_recyclerView);
        // The list holds exactly one route for the logged-in user, so row 0 is that route.
        assertEquals(1, routeList.getAdapter().getItemCount());
        // row measures and lays the list out first; without that, findViewByPosition has no row
        // view to return.
        click(row(routeList, 0));
        click(routes, R.id.id_tv_next);
        Intent toCounts = next(routes, OutEditTbNumActivity.class);
        // The chosen route ids travel as one string, which is "1" for the single route.
        assertEquals("1", toCounts.getStringExtra("route_ids"));

        OutEditTbNumActivity counts = Robolectric.buildActivity(OutEditTbNumActivity.class, toCounts).setup().get();
        RecyclerView types = counts.findViewById(R.id.cpk_recyclerView);
        // Two tableware kinds are offered, and the plus button of the first row is used.
        assertEquals(2, types.getAdapter().getItemCount());
        View plus = row(types, 0).findViewById(R.id.button_plus);
        click(plus);
        // The extra idle after each tap lets anything posted by the plus handler run before the
        // next tap. Two taps give the total " 2 ", with the spaces the screen adds.
        idle();
        click(plus);
        idle();
        assertEquals(" 2 ", ((TextView) counts.findViewById(R.id.id_tv_tb_number)).getText().toString());
        click(counts, R.id.id_to_next);
        Intent toDetail = next(counts, OutOrderDetailActivity.class);
        // The detail intent carries the new order's id, which is also its key in the outOrders
        // table.
        int id = toDetail.getIntExtra("id", -1);
        JsonObject order = BackendServer.get().store().get("outOrders", id);
        assertEquals(15, order.get("state").getAsInt());
        // The first kind's num in the stored order matches the two taps.
        assertEquals(2, order.getAsJsonArray("types").get(0).getAsJsonObject().get("num").getAsInt());

        OutOrderDetailActivity detail = Robolectric.buildActivity(OutOrderDetailActivity.class, toDetail).setup().get();
        View start = detail.findViewById(R.id.id_tv_start_send);
        assertEquals(View.VISIBLE, start.getVisibility());
        click(start);
        // Starting the delivery moves the stored order from state 15 to 23.
        assertEquals(23, order.get("state").getAsInt());
    }

    @Test
    public void countsHandedInFromHomeAreReleasedWithoutRetyping() {
        ArrayList<OutOrderTypeEntity> given = new ArrayList<>();
        // A kind handed in through typeList with num 3 shows as the total without any tapping, and
        // it is released as the order's first kind with num 3.
        given.add(new Gson().fromJson("{\"typeId\":1,\"typeName\":\"Bowl set\",\"num\":3}", OutOrderTypeEntity.class));
        OutEditTbNumActivity counts = Robolectric.buildActivity(OutEditTbNumActivity.class,
                new Intent().putExtra("route_ids", "1").putExtra("typeList", given)).setup().get();
        assertEquals(" 3 ", ((TextView) counts.findViewById(R.id.id_tv_tb_number)).getText().toString());
        click(counts, R.id.id_to_next);
        int id = next(counts, OutOrderDetailActivity.class).getIntExtra("id", -1);
        JsonObject order = BackendServer.get().store().get("outOrders", id);
        assertEquals(3, order.getAsJsonArray("types").get(0).getAsJsonObject().get("num").getAsInt());
    }

    @Test
    public void theTypePickerReturnsTheChosenKinds() {
        // The picker is opened with ids "1". It lists two kinds, and tapping row 1 and then
        // confirming returns only that kind.
        SelectOutOrderTypeActivity picker = Robolectric.buildActivity(SelectOutOrderTypeActivity.class,
                new Intent().putExtra("ids", "1")).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        click(row(list, 1));
        click(picker, R.id.tv_confirm);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(2, result.getIntExtra("type", 0));
        // The cast is unchecked because getSerializableExtra returns a plain Serializable.
        @SuppressWarnings("unchecked")
        List<OutOrderTypeEntity> chosen = (List<OutOrderTypeEntity>) result.getSerializableExtra("selectList");
        assertEquals(1, chosen.size());
        assertEquals("Cup", chosen.get(0).getTypeName());
    }

    @Test
    public void theReleaseSummaryLeadsToTheOrderDetail() {
        // Only the id matters to the assertion: the summary's end button must open the detail for
        // order 11.
        String json = "{\"id\":11,\"orderSn\":\"CK202405060011\",\"createTime\":\"2024-05-06 07:30:00\",\"outNum\":35,"
                + "\"routeNames\":\"North route\",\"types\":[{\"typeId\":1,\"typeName\":\"Bowl set\",\"num\":35}]}";
        SubmitOutOrderResultEntity released = new Gson().fromJson(json, SubmitOutOrderResultEntity.class);
        OutStartCompleteActivity done = Robolectric.buildActivity(OutStartCompleteActivity.class,
                new Intent().putExtra("bean", released)).setup().get();
        click(done, R.id.id_tv_end_delivery);
        assertEquals(11, next(done, OutOrderDetailActivity.class).getIntExtra("id", -1));
    }
    @Test
    public void withAnOrderUnfinishedTheHomePopupLeadsToItsRestaurantsInsteadOfANewRelease() {
        // A delivery in progress makes the popup's first button show the unfinished order in a
        // second popup instead of the route list.
        DeliverOrderJobTest.inDelivery();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.startFabu();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.id_layout_button1));
        // That second popup is now the latest one, and it shows the unfinished order's number.
        android.widget.PopupWindow unfinished = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("CK202405110016", ((TextView) unfinished.getContentView().findViewById(R.id.id_tv_order_no)).getText().toString());
        click(unfinished.getContentView().findViewById(R.id.id_to_next));
        // Continuing opens the restaurant list for the run's order, and outOrders still holds 7
        // orders, so no new order was made.
        assertEquals(DeliverOrderJobTest.RUN, next(home, com.renvolix.delivery.mvp.outorder.ui.activity.SelectRestActivity.class)
                .getIntExtra("id", -1));
        assertEquals(7, BackendServer.get().store().table("outOrders").size());
    }

    @Test
    public void anOrderWaitingForReviewIsCancelledFromItsDetail() {
        // Order 13 is set to state 0, waiting for review, before its detail loads, so the start
        // button is hidden and cancel is offered.
        JsonObject waiting = BackendServer.get().store().get("outOrders", 13);
        waiting.addProperty("state", 0);
        OutOrderDetailActivity detail = Robolectric.buildActivity(OutOrderDetailActivity.class,
                new Intent().putExtra("id", 13)).setup().get();
        assertEquals(View.GONE, detail.findViewById(R.id.id_tv_start_send).getVisibility());
        click(detail, R.id.id_tv_cancel);
        // Cancel asks for confirmation in a popup, and only its confirm button moves the order to
        // state 5.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.id_sure));
        assertEquals(5, waiting.get("state").getAsInt());
    }
}
