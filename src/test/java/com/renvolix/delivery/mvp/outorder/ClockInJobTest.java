/*
 * Drives the clock-in screen with Robolectric. Each test writes the rider's latitude and longitude
 * into the out-order entity that the tableware screen is built from. It then taps that screen's
 * clock-in row and builds the clock-in screen from the intent that tap started. Finally it checks
 * which clock-in label shows and what the backend's resClocks table holds. Setup logs in and puts
 * a delivery in progress before every test, and the boundary test changes the company's
 * clockDistance before the screen is built.
 */
package com.renvolix.delivery.mvp.outorder;

import static com.renvolix.delivery.mvp.outorder.OutOrderTests.click;

import static com.renvolix.delivery.mvp.outorder.OutOrderTests.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderSubmitEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.AddTablewareNumActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.ClockInRestaurantActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * At a restaurant that asks for it, the rider clocks in from the tableware screen; inside
 * the company's radius (300 m) it is a location clock-in, outside it a photo is needed.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockInJobTest {

    @Before
    public void setUp() throws Exception {
        // OutOrderTests.setUp must run first, so the login and the location preference are in
        // place before the delivery step that follows.
        OutOrderTests.setUp();
        DeliverOrderJobTest.inDelivery();
    }

    /** The clock-in screen as the tableware screen opens it, with the rider at lat/lon. */
    private static ClockInRestaurantActivity clockIn(String lat, String lon) {
        Intent toCount = DeliverOrderJobTest.restaurantScreen(101);
        OutOrderSubmitEntity bean = (OutOrderSubmitEntity) toCount.getSerializableExtra("bean");
        // The rider's position is set on the entity before the tableware screen is built from
        // toCount.
        bean.setLat(lat);
        bean.setLon(lon);
        AddTablewareNumActivity count = Robolectric.buildActivity(AddTablewareNumActivity.class, toCount).setup().get();
        View clock = count.findViewById(R.id.ll_clock);
        // Checking visibility first makes the test fail here if restaurant 101 does not ask for
        // clock-in, rather than later in the next() lookup.
        assertEquals(View.VISIBLE, clock.getVisibility());
        click(clock);
        // next skips any other screens the tableware screen started until it finds the clock-in
        // one, and throws if there is none.
        return Robolectric.buildActivity(ClockInRestaurantActivity.class, next(count, ClockInRestaurantActivity.class)).setup().get();
    }

    /**
     * The table is read from the store on every call, so its size reflects what the last click
     * wrote.
     */
    private static List<JsonObject> clocks() {
        return BackendServer.get().store().table("resClocks");
    }

    @Test
    public void insideTheRadiusTheRiderClocksInByLocation() {
        // Green Bowl is at 31.2304, 121.4737; this is about 15 m away
        ClockInRestaurantActivity clock = clockIn("31.2305", "121.4738");
        assertEquals(View.VISIBLE, clock.findViewById(R.id.tv_enable_clock).getVisibility());
        click(clock, R.id.ll_to_clock);
        // One tap writes exactly one record; clockType 1 is the value this location clock-in is
        // expected to carry, and it is tied to the run's out order.
        assertEquals(1, clocks().size());
        assertEquals(1, clocks().get(0).get("clockType").getAsInt());
        assertEquals(DeliverOrderJobTest.RUN, clocks().get(0).get("outOrderId").getAsInt());
        assertEquals(View.VISIBLE, clock.findViewById(R.id.ll_clock_suc).getVisibility());
    }

    @Test
    public void outsideTheRadiusAClockInNeedsAPhoto() {
        // about 2.5 km away
        ClockInRestaurantActivity clock = clockIn("31.2500", "121.4900");
        assertEquals(View.VISIBLE, clock.findViewById(R.id.tv_unenable_clock).getVisibility());
        click(clock, R.id.ll_to_clock);
        // Outside the radius the tap writes no record, and the success panel stays hidden.
        assertTrue(clocks().isEmpty());
        assertEquals(View.GONE, clock.findViewById(R.id.ll_clock_suc).getVisibility());
    }

    @Test
    public void exactlyOnTheRadiusStillCountsAsInside() {
        // Company 1's settings record is changed in place before the screen is built, so the
        // radius the screen reads is 15 rather than the default.
        JsonObject settings = BackendServer.get().store().first("outSettings", "disId", 1);
        settings.addProperty("clockDistance", 15);
        ClockInRestaurantActivity clock = clockIn("31.2305", "121.4738");
        assertEquals(View.VISIBLE, clock.findViewById(R.id.tv_enable_clock).getVisibility());
    }
}
