/*
 * Checks what each web screen hands its WebView, read back through Robolectric's ShadowWebView,
 * and exercises the map page's JavaScript bridge. setUp keeps the login token because the map and
 * fee URLs must carry it. Bridge calls run on a separate thread, as the page makes them, and the
 * location notice they raise is read from the application's latest popup window.
 */
package com.renvolix.delivery.mvp.my;

import static com.renvolix.delivery.mvp.my.MineTests.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.my.setting.ui.activity.WebViewActivity;
import com.renvolix.delivery.mvp.my.ui.activity.DeliveryMapActivity;
import com.renvolix.delivery.mvp.my.ui.activity.NoTitleWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web pages load what the code builds (no page is fetched in the tests): the
 * agreements from the backend, the delivery map and the pages given by URL with the token.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobTest {

    /**
     * Token of the logged-in account, compared against the URLs the screens load.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        com.renvolix.delivery.mvp.my.MineTests.setUp();
        token = TestSupport.logIn("13800000001");
    }

    /**
     * Shadow of the id_web_view, whose last loaded URL or last data with base URL the tests read.
     */
    private static ShadowWebView web(android.app.Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.id_web_view));
    }

    @Test
    public void eachPageLoadsTheAddressOrTextTheCodeBuilds() {
        // type 2 selects the privacy agreement, which is loaded as data with a base URL rather
        // than by address.
        WebViewActivity privacy = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        idle();
        assertEquals(privacy.getString(R.string.user_private_agreement),
                ((TextView) privacy.findViewById(R.id.id_title)).getText().toString());
        assertTrue(web(privacy).getLastLoadDataWithBaseURL().data.contains("Privacy policy"));

        DeliveryMapActivity map = Robolectric.buildActivity(DeliveryMapActivity.class).setup().get();
        idle();
        // The map address ends with platform=android and then the session token.
        assertEquals("https://file.delivery.example/h5/statis/del/v150/map/index.html?platform=android&token=" + token,
                web(map).getLastLoadedUrl());

        // A page given by the url extra must load unchanged, token included.
        String url = "https://portal.example/delivery/feesSpend?token=" + token + "&platform=android&from=ps";
        NoTitleWebViewActivity page = Robolectric.buildActivity(NoTitleWebViewActivity.class,
                new Intent().putExtra("url", url)).setup().get();
        idle();
        assertEquals(url, web(page).getLastLoadedUrl());
    }

    /** Calls the map page's bridge as the page does, on a thread of its own; null when it did not throw. */
    private static Throwable onPageThread(Runnable call) throws InterruptedException {
        // A one-slot array carries the throwable out of the lambda, which cannot assign a local
        // variable.
        Throwable[] failed = new Throwable[1];
        Thread page = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        page.start();
        // join waits for the bridge call to end, then idle() runs what it posted, so the popup
        // exists when the caller looks.
        page.join();
        idle();
        return failed[0];
    }

    @Test
    public void theMapPageAsksToTurnOnLocationFromItsBridgeThread() throws Exception {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, asking for the location must raise the location notice.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        DeliveryMapActivity map = Robolectric.buildActivity(DeliveryMapActivity.class).setup().get();
        idle();
        // The bridge object the map screen registered under jsInAndroid.
        DeliveryMapActivity.AndroidtoJs bridge = (DeliveryMapActivity.AndroidtoJs) web(map).getJavascriptInterface("jsInAndroid");
        // getCurrentLocation must not throw when called off the main thread.
        assertNull(onPageThread(bridge::getCurrentLocation));
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(map.getString(R.string.location_notice_title),
                ((TextView) ask.getContentView().findViewById(R.id.id_content)).getText().toString());
        // Dismissed so the next check sees a popup raised by the navigation call, and that it is
        // attached to a window.
        ask.dismiss();
        // navigating to a restaurant asks the same (the bridge swallows what it throws)
        onPageThread(() -> bridge.startMapNavigation("{\"lon\":\"120.1\",\"lat\":\"30.2\",\"address\":\"Green Bowl\"}"));
        ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ask.getContentView().isAttachedToWindow());
        assertEquals(map.getString(R.string.location_notice_title),
                ((TextView) ask.getContentView().findViewById(R.id.id_content)).getText().toString());
    }

    @Test
    public void theCompanyPageIsTheDefault() {
        // With no type extra the screen shows the company information page.
        WebViewActivity company = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        idle();
        assertEquals(company.getString(R.string.company_info),
                ((TextView) company.findViewById(R.id.id_title)).getText().toString());
        assertTrue(web(company).getLastLoadDataWithBaseURL().data.contains("Renvolix Fresh Delivery"));
    }
}
