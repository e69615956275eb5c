/*
 * Exercises the scan button of the restaurant list and of the scan-failure screen. A click starts
 * CaptureActivity, and the test hands a scan result back to the screen with receiveResult. The
 * next started screen then shows where the code led. A code that is not a RES_INFO restaurant code
 * leads to QRCodeFailActivity, which can scan again. A restaurant code leads to the tableware
 * counts, carrying the restaurant id and the run's out order id.
 */
package com.renvolix.delivery.mvp.outorder;

import static com.renvolix.delivery.mvp.outorder.OutOrderTests.click;

import static com.renvolix.delivery.mvp.outorder.DeliverOrderJobTest.RUN;
import static com.renvolix.delivery.mvp.outorder.OutOrderTests.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderSubmitEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.AddTablewareNumActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.QRCodeFailActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectRestActivity;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A restaurant's QR code scanned in the restaurant list opens its tableware counts; a code
 * that is not a restaurant's goes to QRCodeFailActivity, which scans again; a restaurant the
 * backend does not know for the company cannot be delivered to.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeJobTest {

    /**
     * A scan payload in the RES_INFO shape naming restaurant 101, the restaurant the counts screen
     * is expected to open for.
     */
    private static final String GREEN_BOWL = "{\"type\":\"RES_INFO\",\"resId\":\"101\"}";

    @Before
    public void setUp() throws Exception {
        OutOrderTests.setUp();
        DeliverOrderJobTest.inDelivery();
        // The camera permission is granted up front, so the scan buttons go straight to the
        // scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Scans with the scanner stand-in and returns what it gave back to the screen. */
    private static void scan(Activity screen, int button, String code) {
        click(screen.findViewById(button));
        Intent toScanner = next(screen, CaptureActivity.class);
        // The scanner screen never runs; its result reaches the screen as an OK result with the
        // code under CaptureActivity.CODED_CONTENT.
        shadowOf(screen).receiveResult(toScanner, Activity.RESULT_OK,
                new Intent().putExtra(CaptureActivity.CODED_CONTENT, code));
    }

    private static SelectRestActivity restaurants() {
        // The list is opened for the run's out order RUN, passed under the key "id".
        return Robolectric.buildActivity(SelectRestActivity.class, new Intent().putExtra("id", RUN)).setup().get();
    }

    @Test
    public void aRestaurantCodeOpensItsCountsAndAnyOtherCodeTheFailScreen() {
        SelectRestActivity select = restaurants();
        scan(select, R.id.id_tv_right, "https://example.invalid/not-a-restaurant");
        // The failure screen keeps the order id, so a later scan from it can still deliver for
        // that order.
        Intent toFail = next(select, QRCodeFailActivity.class);
        assertEquals(RUN, toFail.getIntExtra("orderId", -1));

        QRCodeFailActivity fail = Robolectric.buildActivity(QRCodeFailActivity.class, toFail).setup().get();
        // Rescanning from the failure screen with a valid code goes straight to the counts, with
        // restaurant 101 and the run's out order id filled in.
        scan(fail, R.id.id_tv_sm, GREEN_BOWL);
        OutOrderSubmitEntity bean = (OutOrderSubmitEntity) next(fail, AddTablewareNumActivity.class).getSerializableExtra("bean");
        assertEquals(101, (int) bean.getResId());
        assertEquals(RUN, (int) bean.getOutOrderId());

        // The same code scanned from the list reaches the counts too; a GONE loading view after
        // setup is the loaded case, in contrast with the empty-or-fail state of the next test.
        scan(select, R.id.id_tv_right, GREEN_BOWL);
        Intent toCount = next(select, AddTablewareNumActivity.class);
        AddTablewareNumActivity count = Robolectric.buildActivity(AddTablewareNumActivity.class, toCount).setup().get();
        assertEquals(android.view.View.GONE, count.findViewById(R.id.loadingView).getVisibility());
    }

    @Test
    public void aRestaurantOfAnotherCompanyIsRejectedByTheBackend() {
        SelectRestActivity select = restaurants();
        // The scan still opens the counts screen for restaurant 201; the rejection shows only as
        // the loading view's empty-or-fail state once the screen has loaded.
        scan(select, R.id.id_tv_right, "{\"type\":\"RES_INFO\",\"resId\":\"201\"}");
        AddTablewareNumActivity count = Robolectric.buildActivity(AddTablewareNumActivity.class,
                next(select, AddTablewareNumActivity.class)).setup().get();
        assertTrue(((UniversalLoadingView) count.findViewById(R.id.loadingView)).isEmptyOrFailState());
    }
}
