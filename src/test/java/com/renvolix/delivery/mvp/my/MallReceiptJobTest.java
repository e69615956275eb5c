/*
 * Checks the mall order and receipt screens of the Mine tab against the seeded backend store,
 * after MineTests.setUp and a login as 13800000001. Mall orders are reached through the tab
 * fragments that MallOrderListActivity holds, found by their status argument. Each order or
 * receipt is opened by building its detail screen from the intent its row started. State changes
 * made through a screen's bottom or review button are checked both in the store rows and in what
 * the screen shows afterwards.
 */
package com.renvolix.delivery.mvp.my;

import static com.renvolix.delivery.mvp.my.MineTests.idle;
import static com.renvolix.delivery.mvp.my.MineTests.row;
import static com.renvolix.delivery.mvp.my.MineTests.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.my.mall.ui.activity.MallOrderDetailActivity;
import com.renvolix.delivery.mvp.my.mall.ui.activity.MallOrderListActivity;
import com.renvolix.delivery.mvp.my.mall.ui.fragment.MallOrderListFragment;
import com.renvolix.delivery.mvp.my.receipt.ReceiptDetailActivity;
import com.renvolix.delivery.mvp.my.receipt.ReceiptListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Mall orders (list by state, detail, picked up and delivered) and receipts (list, detail
 * with its orders, reversing the check of one handed in).
 */
@RunWith(RobolectricTestRunner.class)
public class MallReceiptJobTest {

    @Before
    public void setUp() throws Exception {
        com.renvolix.delivery.mvp.my.MineTests.setUp();
        TestSupport.logIn("13800000001");
    }

    /**
     * Finds the tab by the status argument it was created with, -1 being the tab of all orders. A
     * missing tab fails the test with its status rather than returning null.
     */
    private static MallOrderListFragment tab(MallOrderListActivity list, int status) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallOrderListFragment && f.getArguments().getInt("status") == status) {
                return (MallOrderListFragment) f;
            }
        }
        throw new AssertionError("no tab " + status);
    }

    @Test
    public void aMallOrderIsPickedUpAndDelivered() {
        MallOrderListActivity list = Robolectric.buildActivity(MallOrderListActivity.class).setup().get();
        idle();
        ListView all = tab(list, -1).getView().findViewById(R.id.id_recyclerView);
        assertEquals(2, all.getAdapter().getCount());

        // the newest first: the order delivering, then the one to pick up
        View row = all.getAdapter().getView(1, null, all);
        // A row made by getView is clicked directly, so the click is handled by a listener set on
        // the row itself. It opens mall order 1.
        row.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("id", -1));
        MallOrderDetailActivity detail = Robolectric.buildActivity(MallOrderDetailActivity.class, open).setup().get();
        idle();
        ListView goods = detail.findViewById(R.id.id_listview);
        // two goods lines between the header and the footer
        assertEquals(4, goods.getAdapter().getCount());
        assertEquals(detail.getString(R.string.mall_order_detail_receive),
                ((TextView) detail.findViewById(R.id.id_tv_bottom)).getText().toString());

        // The one bottom button steps the order on: the first click sets orderDelState to 20, the
        // second to 30, after which the button reads as complete.
        detail.findViewById(R.id.id_tv_bottom).performClick();
        idle();
        assertEquals(20, row("mallOrders", 1).get("orderDelState").getAsInt());
        detail.findViewById(R.id.id_tv_bottom).performClick();
        idle();
        assertEquals(30, row("mallOrders", 1).get("orderDelState").getAsInt());
        assertEquals(detail.getString(R.string.mall_order_detail_complete),
                ((TextView) detail.findViewById(R.id.id_tv_bottom)).getText().toString());
    }

    @Test
    public void aReceiptShowsItsOrdersAndItsCheckIsReversed() {
        ReceiptListActivity list = Robolectric.buildActivity(ReceiptListActivity.class).setup().get();
        idle();
        RecyclerView receipts = list.findViewById(R.id.id_recyclerView);
        assertEquals(2, receipts.getAdapter().getItemCount());

        // the older one, 702, was handed in
        Intent open = tapRow(receipts, 1);
        // Position 1 of the two receipts opens receipt 702, whose number the detail shows as
        // SK000702.
        assertEquals(702, open.getIntExtra("id", -1));
        ReceiptDetailActivity detail = Robolectric.buildActivity(ReceiptDetailActivity.class, open).setup().get();
        idle();
        assertEquals("SK000702", ((TextView) detail.findViewById(R.id.id_tv_receipt_no)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.id_tv_review).getVisibility());

        // Clicking the review button of the handed-in receipt sets collections row 702 to state 20
        // and hides the button.
        detail.findViewById(R.id.id_tv_review).performClick();
        idle();
        assertEquals(20, row("collections", 702).get("state").getAsInt());
        assertEquals(View.GONE, detail.findViewById(R.id.id_tv_review).getVisibility());
    }
}
