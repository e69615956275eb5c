/*
 * Builds HomeActivity to see whether it starts GpsService, then drives a built service by handing
 * AMapLocation positions straight to its locationListener and reading what reached the backend's
 * "locations" table for user 1. collectPositions sets getDelLbs on "dis" row 1, and that value
 * decides whether home starts the service. setUp logs in and grants both location permissions
 * before any screen is built, and startedByHome returns null when home never starts the service.
 */
package com.renvolix.delivery.mvp.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.backend.Rows;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * Job: location reporting. The home screen starts GpsService when the company collects the
 * deliverymen's positions, and the service reports its fixes to the backend, skipping moves of
 * less than 80 m.
 */
@RunWith(RobolectricTestRunner.class)
public class GpsServiceTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static void collectPositions(int getDelLbs) {
        // getDelLbs 1 makes home start the service and 0 leaves it off, as the two home tests
        // show.
        BackendServer.get().store().find("dis", 1).addProperty("getDelLbs", getDelLbs);
    }

    private Intent startedByHome() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Two seconds of main-looper time let home's start-up requests and posted work run before
        // the started services are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent started;
        // Each call takes the next started service off Robolectric's queue, so the loop skips
        // other services until GpsService appears.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (GpsService.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    private static AMapLocation fix(double lat, double lon) {
        // Only latitude and longitude are set, and the provider name is "gps".
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        return location;
    }

    private static List<JsonObject> reported() {
        return BackendServer.get().store().where("locations", "userId", 1);
    }

    @Test
    public void homeStartsTheServiceAndItsFixesReachTheBackend() throws Exception {
        collectPositions(1);
        Intent start = startedByHome();
        assertNotNull(start);

        // startCommand runs onStartCommand with the intent home sent, using flags 0 and start id
        // 1.
        GpsService service = Robolectric.buildService(GpsService.class, start).create().startCommand(0, 1).get();
        // locationClient is private, so it is read by reflection to check that the start command
        // created the client.
        Field client = GpsService.class.getDeclaredField("locationClient");
        client.setAccessible(true);
        assertNotNull(client.get(service));
        // Positions go straight to the listener, bypassing the location client.
        service.locationListener.onLocationChanged(fix(31.2304, 121.4737));
        assertEquals(1, reported().size());
        assertEquals("31.2304", Rows.str(reported().get(0), "lat"));
        assertEquals("121.4737", Rows.str(reported().get(0), "lon"));

        // About 30 m further: not reported; about 150 m from the reported point: reported.
        service.locationListener.onLocationChanged(fix(31.2306, 121.4739));
        assertEquals(1, reported().size());
        service.locationListener.onLocationChanged(fix(31.2317, 121.4743));
        assertEquals(2, reported().size());
        // The users row carries the latitude of the latest reported position.
        assertEquals("31.2317", Rows.str(BackendServer.get().store().find("users", 1), "lat"));
    }

    @Test
    public void homeLeavesTheServiceOffWhenTheCompanyDoesNotCollectPositions() {
        collectPositions(0);
        assertNull(startedByHome());
    }

    @Test
    public void aZeroFixIsNotReportedAndTheNextFixCountsAsTheFirst() {
        // This service is built without home and without a start command.
        GpsService service = Robolectric.buildService(GpsService.class).create().get();
        // A latitude of 0 is refused, so nothing is stored and the next position is reported as
        // the first.
        service.locationListener.onLocationChanged(fix(0, 121.4737));
        assertEquals(0, reported().size());
        service.locationListener.onLocationChanged(fix(31.2304, 121.4737));
        assertEquals(1, reported().size());
    }
}
